/*
 * Holds two values of possibly different types, both fixed once built. getArgs, eq and match all
 * treat them in the order first then second, so sub-pattern 0 goes with first and sub-pattern 1
 * with second.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Pair_Pair<A extends ABSValue,B extends ABSValue> extends Pair<A,B> {
	private final A first;
	private final B second;

	public Pair_Pair(final A first, final B second) {
		this.first = first;
		this.second = second;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { first, second };
	}

	public java.lang.String getConstructorName() {
		return "Pair";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Pair whose arguments are each equal.
		if (!(value instanceof Pair_Pair))
			return ABSBool.FALSE;
		final Pair_Pair<?,?> other = (Pair_Pair<?,?>) value;
		// Both BinOp.eq calls run before and combines them, so second is compared even when first
		// already differs.
		return BinOp.eq(first, other.first).and(BinOp.eq(second, other.second));
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(first, binding)
				&& pattern.subpattern[1].match(second, binding);
	}
}
