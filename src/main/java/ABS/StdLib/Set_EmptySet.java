/*
 * Empty set with no fields: getArgs is empty, eq is true only against another EmptySet, and match
 * needs only the constructor class to agree.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Set_EmptySet<A extends ABSValue> extends Set<A> {
	protected ABSValue[] getArgs() {
		return new ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "EmptySet";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// With no fields to compare, any EmptySet equals any other EmptySet.
		if (!(value instanceof Set_EmptySet))
			return ABSBool.FALSE;
		return ABSBool.TRUE;
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// With no sub-patterns, the class check decides the match.
		return true;
	}
}
