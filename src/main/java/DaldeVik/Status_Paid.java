/*
 * The Paid status variant, a constructor with no arguments, with ABS equality and pattern
 * matching.
 */
package DaldeVik;

import abs.backend.java.lib.types.ABSBool;

public final class Status_Paid extends Status {

	/**
	 * Paid has no fields, so its argument array is always empty.
	 */
	protected abs.backend.java.lib.types.ABSValue[] getArgs() {
		return new abs.backend.java.lib.types.ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "Paid";
	}

	@Override
	public abs.backend.java.lib.types.ABSBool eq(
			abs.backend.java.lib.types.ABSValue value) {
		// Only the type is compared: every Status_Paid equals every other Status_Paid, and
		// Waiting, Shipped or Cancel values give FALSE.
		if (!(value instanceof Status_Paid))
			return ABSBool.FALSE;
		final Status_Paid other = (Status_Paid) value;
		return ABSBool.TRUE;
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		// Matching needs the pattern's constructor class to equal Status_Paid exactly, and there
		// are no subvalues to bind.
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		return true;
	}
}
