/*
 * Finite Duration holding one rational value. eq and match let the runtime compare it and take it
 * apart in case patterns, while getArgs and getConstructorName give the argument list and name
 * that a Duration(3) prints with.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.lib.types.ABSRational;

public final class Duration_Duration extends Duration {
	private final ABSRational value;

	public Duration_Duration(final ABSRational value) {
		this.value = value;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { value };
	}

	public java.lang.String getConstructorName() {
		return "Duration";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Duration whose arguments are each equal.
		if (!(value instanceof Duration_Duration))
			return ABSBool.FALSE;
		final Duration_Duration other = (Duration_Duration) value;
		// The two rationals are compared with BinOp.eq, so a Duration(3) built by subtraction
		// equals a new Duration(3), as the tests check.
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
