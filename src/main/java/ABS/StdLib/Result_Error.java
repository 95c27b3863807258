/*
 * Failed Result holding an ABSString message instead of a value of type A. No field uses A, so an
 * Error reads the same for any A.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.lib.types.ABSString;

public final class Result_Error<A extends ABSValue> extends Result<A> {
	private final ABSString error;

	public Result_Error(final ABSString error) {
		this.error = error;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { error };
	}

	public java.lang.String getConstructorName() {
		return "Error";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Error whose arguments are each equal.
		if (!(value instanceof Result_Error))
			return ABSBool.FALSE;
		final Result_Error<?> other = (Result_Error<?>) value;
		// The instanceof test cannot see the type argument, so two Errors with equal messages are
		// equal whatever A each was built with.
		return BinOp.eq(error, other.error);
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(error, binding);
	}
}
