package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Result_Value<A extends ABSValue> extends Result<A> {
	private final A value;

	public Result_Value(final A value) {
		this.value = value;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { value };
	}

	public java.lang.String getConstructorName() {
		return "Value";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Value whose arguments are each equal.
		if (!(value instanceof Result_Value))
			return ABSBool.FALSE;
		final Result_Value<?> other = (Result_Value<?>) value;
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
