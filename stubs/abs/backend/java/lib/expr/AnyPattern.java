/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

import abs.backend.java.lib.types.ABSValue;

/** Matches any value and binds nothing. */
public class AnyPattern extends Pattern {
	public boolean match(ABSValue value, PatternBinding binding) {
		return true;
	}
}
