/*
 * One element in front of the rest of the set. This constructor checks neither order nor
 * duplicates; the ascending, duplicate-free order comes from insertElement, not from here.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Set_Insert<A extends ABSValue> extends Set<A> {
	private final A element;
	private final Set<A> set;

	public Set_Insert(final A element, final Set<A> set) {
		this.element = element;
		this.set = set;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { element, set };
	}

	public java.lang.String getConstructorName() {
		return "Insert";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Insert whose arguments are each equal.
		if (!(value instanceof Set_Insert))
			return ABSBool.FALSE;
		final Set_Insert<?> other = (Set_Insert<?>) value;
		// The comparison is structural, so two sets with the same elements are equal only when
		// both store them in the same order. That holds when both were built by insertElement.
		return BinOp.eq(element, other.element).and(BinOp.eq(set, other.set));
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(element, binding)
				&& pattern.subpattern[1].match(set, binding);
	}
}
