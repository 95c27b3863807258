package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.lib.types.ABSRational;

public final class Time_Time extends Time {
	private final ABSRational value;

	public Time_Time(final ABSRational value) {
		this.value = value;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { value };
	}

	public java.lang.String getConstructorName() {
		return "Time";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Time whose arguments are each equal.
		if (!(value instanceof Time_Time))
			return ABSBool.FALSE;
		final Time_Time other = (Time_Time) value;
		return BinOp.eq(this.value, other.value);
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(value, binding);
	}
}
