/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

import abs.backend.java.lib.types.ABSValue;

/** Matches a value equal to the one given. */
public class PatternValue<T extends ABSValue> extends Pattern {
	private final T value;

	public PatternValue(T value) {
		this.value = value;
	}

	public boolean match(ABSValue other, PatternBinding binding) {
		return BinOp.eq(value, other).toBoolean();
	}
}
