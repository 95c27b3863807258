/*
 * Non-empty list cell holding a head and the rest of the list, fixed once built. getArgs gives
 * them in the order head then tail, and match pairs them with sub-patterns 0 and 1 in that same
 * order.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class List_Cons<A extends ABSValue> extends List<A> {
	private final A head;
	private final List<A> tail;

	public List_Cons(final A head, final List<A> tail) {
		this.head = head;
		this.tail = tail;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { head, tail };
	}

	public java.lang.String getConstructorName() {
		return "Cons";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another Cons whose arguments are each equal.
		if (!(value instanceof List_Cons))
			return ABSBool.FALSE;
		final List_Cons<?> other = (List_Cons<?>) value;
		// Java evaluates the argument of and before the call, so BinOp.eq on the tails runs even
		// when the heads already differ.
		return BinOp.eq(head, other.head).and(BinOp.eq(tail, other.tail));
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(head, binding)
				&& pattern.subpattern[1].match(tail, binding);
	}
}
