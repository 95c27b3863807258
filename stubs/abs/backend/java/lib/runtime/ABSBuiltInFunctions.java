/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSValue;

/** The language's built-in functions that this project calls. */
public class ABSBuiltInFunctions {
	/** The text form of a value: a string as it is, a data value with its arguments, an object as its class name. */
	public static <T extends ABSValue> ABSString toString(T value) {
		return ABSString.fromString(String.valueOf(value));
	}
}
