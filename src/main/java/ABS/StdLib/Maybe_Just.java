package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Maybe_Just<A extends ABSValue> extends Maybe<A> {
	private final A value;

	public Maybe_Just(final A value) {
		this.value = value;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { value };
	}

	public java.lang.String getConstructorName() {
		return "Just";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Just whose arguments are each equal.
		if (!(value instanceof Maybe_Just))
			return ABSBool.FALSE;
		final Maybe_Just<?> other = (Maybe_Just<?>) value;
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
