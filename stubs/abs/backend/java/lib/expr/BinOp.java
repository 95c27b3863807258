/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

/** Binary operators of the language. */
public class BinOp {
	/** Null-safe equality: structural for data values, identity for objects. */
	public static ABSBool eq(ABSValue a, ABSValue b) {
		return a == null ? ABSBool.fromBoolean(b == null) : a.eq(b);
	}
}
