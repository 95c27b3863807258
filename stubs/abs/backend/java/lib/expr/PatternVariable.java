/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

import abs.backend.java.lib.types.ABSValue;

/** Matches any value and binds it. */
public class PatternVariable extends Pattern {
	/** The name is the source's; bindings are numbered in pattern order. */
	public PatternVariable(String name) {
	}

	public boolean match(ABSValue value, PatternBinding binding) {
		binding.addBinding(value);
		return true;
	}
}
