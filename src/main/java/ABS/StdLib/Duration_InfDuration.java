/*
 * Unbounded Duration with no argument: getArgs is empty, eq holds for any other InfDuration, and
 * match succeeds on the class check alone.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Duration_InfDuration extends Duration {
	protected ABSValue[] getArgs() {
		return new ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "InfDuration";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// With no fields to compare, any InfDuration equals any other InfDuration.
		if (!(value instanceof Duration_InfDuration))
			return ABSBool.FALSE;
		return ABSBool.TRUE;
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		// This is an exact class comparison, and there are no sub-patterns to try after it.
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		return true;
	}
}
