/*
 * Empty list with no fields: getArgs is empty, eq is true only against another Nil, and match
 * needs only the constructor class to agree.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class List_Nil<A extends ABSValue> extends List<A> {
	protected ABSValue[] getArgs() {
		return new ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "Nil";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// With no fields to compare, any Nil equals any other Nil.
		if (!(value instanceof List_Nil))
			return ABSBool.FALSE;
		return ABSBool.TRUE;
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// With no sub-patterns to check, a class match is a full match.
		return true;
	}
}
