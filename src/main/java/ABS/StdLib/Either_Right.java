package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Either_Right<A extends ABSValue,B extends ABSValue> extends Either<A,B> {
	private final B right;

	public Either_Right(final B right) {
		this.right = right;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { right };
	}

	public java.lang.String getConstructorName() {
		return "Right";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Right whose arguments are each equal.
		if (!(value instanceof Either_Right))
			return ABSBool.FALSE;
		final Either_Right<?,?> other = (Either_Right<?,?>) value;
		return BinOp.eq(right, other.right);
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(right, binding);
	}
}
