/*
 * The Cancel status variant, a constructor with no arguments, with ABS equality and pattern
 * matching.
 */
package DaldeVik;

import abs.backend.java.lib.types.ABSBool;

public final class Status_Cancel extends Status {

	/**
	 * Cancel takes no arguments, so an empty array is returned.
	 */
	protected abs.backend.java.lib.types.ABSValue[] getArgs() {
		return new abs.backend.java.lib.types.ABSValue[] {};
	}

	public java.lang.String getConstructorName() {
		return "Cancel";
	}

	@Override
	public abs.backend.java.lib.types.ABSBool eq(
			abs.backend.java.lib.types.ABSValue value) {
		// Equality rests on type alone: any two Status_Cancel values are equal, and any other
		// value, including another Status variant, gives FALSE.
		if (!(value instanceof Status_Cancel))
			return ABSBool.FALSE;
		final Status_Cancel other = (Status_Cancel) value;
		return ABSBool.TRUE;
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		// A pattern matches only if its constructor class is exactly this class, and because there
		// are no arguments nothing is added to the binding.
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		return true;
	}
}
