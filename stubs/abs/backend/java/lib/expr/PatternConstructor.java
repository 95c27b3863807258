/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

import abs.backend.java.lib.types.ABSDataType;
import abs.backend.java.lib.types.ABSValue;

/** Matches a data value built by one constructor whose arguments match the sub-patterns. */
public class PatternConstructor extends Pattern {
	public final Class<?> constructorClass;
	public final Pattern[] subpattern;

	public PatternConstructor(Class<?> constructorClass, Pattern... subpattern) {
		this.constructorClass = constructorClass;
		this.subpattern = subpattern;
	}

	public boolean match(ABSValue value, PatternBinding binding) {
		return value instanceof ABSDataType && ((ABSDataType) value).match(this, binding);
	}
}
