/*
 * Returns a list's first element by matching the list against Cons(p, _). The tail goes to an
 * AnyPattern, which binds nothing, so the only binding, at index 0, is the head. With only this
 * one arm, Nil falls through to the throw, which the tests expect as UnmatchedCaseException.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class head_f implements ABSFunction {
	private head_f() { }
	/**
	 * The first element of the list. An empty list matches no arm and throws.
	 */
	public static <A extends ABSValue> A apply(final List<A> l) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	A of(final List<A> l, List<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(List_Cons.class,
					new abs.backend.java.lib.expr.PatternVariable("p"),new abs.backend.java.lib.expr.AnyPattern());
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	A execute(final A p) {
							return p;
						}
					}).execute((A) b0.getBinding(0));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:142:35:  value "+caseVar+" did not match any pattern.");
			}
		}).of(l, l);
	}
}
