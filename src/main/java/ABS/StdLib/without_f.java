/*
 * Removes matching elements from an ABS list by recursion: an anonymous Case tests the list
 * against three patterns in turn (empty, a cons whose head equals $x, any other cons) and rebuilds
 * the list from the heads it keeps. Recursion depth equals list length, so a very long list can
 * overflow the Java stack.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternValue;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class without_f implements ABSFunction {
	private without_f() {}

	// Returns the list with every element equal to $x removed.
	public static <A extends ABSValue> List<A> apply(final List<A> $a, final A $x) {
		return new Case() {
			List<A> of(A $x, List<A> $a, List<A> $arg0) {
				if (new PatternConstructor(List_Nil.class).match($arg0) != null) {
					return new Object() {
						List<A> execute() {
							return new List_Nil<A>();
						}
					}.execute();
				}
				{
					// This head-equals-$x pattern must come before the general cons pattern,
					// otherwise matching heads would be kept; for [1,2,1] with $x = 1 the heads 1
					// are dropped, giving [2].
					PatternBinding binding = new PatternConstructor(List_Cons.class, new PatternValue<A>($x), new PatternVariable("tail")).match($arg0);
					if (binding != null) {
						return new Object() {
							List<A> execute(List<A> $tail) {
								return without_f.<A>apply($tail, $x);
							}
						}.execute((List<A>)binding.getBinding(0));
					}
				}
				{
					PatternBinding binding = new PatternConstructor(List_Cons.class, new PatternVariable("x"), new PatternVariable("tail")).match($arg0);
					if (binding != null) {
						return new Object() {
							List<A> execute(A $head, List<A> $tail) {
								return new List_Cons<A>($head, without_f.<A>apply($tail, $x));
							}
						}.execute((A)binding.getBinding(0), (List<A>)binding.getBinding(1));
					}
				}
				// Reached only when the value is neither List_Nil nor List_Cons.
				throw new UnmatchedCaseException("abslang.abs" + ":" + "175" + ":" + "3" + ":  value " + $arg0 + " did not match any pattern.");
			}
		}.<A>of($x, $a, $a);
	}
}
