/*
 * Empty Maybe with no fields: getArgs is empty, eq is true only against another Nothing, and match
 * needs only the constructor class to agree.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Maybe_Nothing<A extends ABSValue> extends Maybe<A> {
	protected ABSValue[] getArgs() {
		return new ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "Nothing";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// With no fields to compare, any Nothing equals any other Nothing.
		if (!(value instanceof Maybe_Nothing))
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
