/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

import abs.backend.java.lib.types.ABSValue;

/** A pattern of a case arm. */
public abstract class Pattern {
	/** The bindings of a match, or null when the value does not match. */
	public PatternBinding match(ABSValue value) {
		PatternBinding binding = new PatternBinding();
		return match(value, binding) ? binding : null;
	}

	/** Matches value, adding what it binds to binding. */
	public abstract boolean match(ABSValue value, PatternBinding binding);
}
