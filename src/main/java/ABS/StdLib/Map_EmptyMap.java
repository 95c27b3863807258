/*
 * Empty map with no fields: getArgs is empty, eq is true only against another EmptyMap, and match
 * needs only the constructor class to agree.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Map_EmptyMap<A extends ABSValue,B extends ABSValue> extends Map<A,B> {
	protected ABSValue[] getArgs() {
		return new ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "EmptyMap";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// With no fields to compare, any EmptyMap equals any other EmptyMap.
		if (!(value instanceof Map_EmptyMap))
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
