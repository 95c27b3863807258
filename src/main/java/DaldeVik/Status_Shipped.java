/*
 * The Shipped status variant, a constructor with no arguments, with ABS equality and pattern
 * matching.
 */
package DaldeVik;

import abs.backend.java.lib.types.ABSBool;

public final class Status_Shipped extends Status {

	/**
	 * Shipped carries no arguments, so the returned array has length zero.
	 */
	protected abs.backend.java.lib.types.ABSValue[] getArgs() {
		return new abs.backend.java.lib.types.ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "Shipped";
	}

	@Override
	public abs.backend.java.lib.types.ABSBool eq(
			abs.backend.java.lib.types.ABSValue value) {
		// Two values are equal exactly when both are Status_Shipped, because the variant holds no
		// data to compare further.
		if (!(value instanceof Status_Shipped))
			return ABSBool.FALSE;
		final Status_Shipped other = (Status_Shipped) value;
		return ABSBool.TRUE;
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		// A pattern fits only when its constructor class is Status_Shipped itself, and the binding
		// is left untouched because there are no arguments.
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		return true;
	}
}
