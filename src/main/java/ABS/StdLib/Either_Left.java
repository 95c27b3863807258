package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Either_Left<A extends ABSValue,B extends ABSValue> extends Either<A,B> {
	private final A left;

	public Either_Left(final A left) {
		this.left = left;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { left };
	}

	public java.lang.String getConstructorName() {
		return "Left";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Left whose arguments are each equal.
		if (!(value instanceof Either_Left))
			return ABSBool.FALSE;
		final Either_Left<?,?> other = (Either_Left<?,?>) value;
		return BinOp.eq(left, other.left);
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(left, binding);
	}
}
