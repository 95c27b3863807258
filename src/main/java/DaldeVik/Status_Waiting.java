/*
 * The Waiting status variant, a constructor with no arguments, with ABS equality and pattern
 * matching.
 */
package DaldeVik;

import abs.backend.java.lib.types.ABSBool;

public final class Status_Waiting extends Status {

	/**
	 * Waiting holds no arguments, so an empty array is returned.
	 */
	protected abs.backend.java.lib.types.ABSValue[] getArgs() {
		return new abs.backend.java.lib.types.ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "Waiting";
	}

	@Override
	public abs.backend.java.lib.types.ABSBool eq(
			abs.backend.java.lib.types.ABSValue value) {
		// Any Status_Waiting equals any other Status_Waiting, and a value of any other class, such
		// as Status_Paid, gives FALSE.
		if (!(value instanceof Status_Waiting))
			return ABSBool.FALSE;
		final Status_Waiting other = (Status_Waiting) value;
		return ABSBool.TRUE;
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		// The match succeeds only for a pattern whose constructor class is exactly Status_Waiting,
		// and nothing is bound because the variant has no arguments.
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		return true;
	}
}
