/*
 * Holds three values of possibly different types, fixed once built. getArgs, eq and match all
 * treat them in the order first, second, third.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Triple_Triple<A extends ABSValue,B extends ABSValue,C extends ABSValue> extends Triple<A,B,C> {
	private final A first;
	private final B second;
	private final C third;

	public Triple_Triple(final A first, final B second, final C third) {
		this.first = first;
		this.second = second;
		this.third = third;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { first, second, third };
	}

	public java.lang.String getConstructorName() {
		return "Triple";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Triple whose arguments are each equal.
		if (!(value instanceof Triple_Triple))
			return ABSBool.FALSE;
		final Triple_Triple<?,?,?> other = (Triple_Triple<?,?,?>) value;
		// The and calls nest to the right, so second and third are combined first and the result
		// is then joined with first; all three BinOp.eq calls run whatever their results.
		return BinOp.eq(first, other.first).and(BinOp.eq(second, other.second).and(BinOp.eq(third, other.third)));
	}

	/**
	 * Sub-patterns 0, 1 and 2 go with first, second and third, and && stops at the first one that
	 * fails, so later ones are not tried.
	 */
	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(first, binding)
				&& pattern.subpattern[1].match(second, binding)
				&& pattern.subpattern[2].match(third, binding);
	}
}
