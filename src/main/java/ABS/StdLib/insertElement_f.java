/*
 * Adds an element to an ascending, duplicate-free set by walking it from the smallest element. An
 * empty set gives a one-element set, and a head equal to e returns the set unchanged. Otherwise e
 * goes in front of the first larger element, and each smaller head is rebuilt around the recursive
 * call. The arms are tried in order, and that order is what keeps both rules.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class insertElement_f implements ABSFunction {
	private insertElement_f() { }
	/**
	 * Inserts e into a set kept in ascending order. An element that is already there leaves the
	 * set as it is. For example, insertElement({1,3}, 2) gives {1,2,3}.
	 */
	public static <A extends ABSValue> Set<A> apply(final Set<A> xs, final A e) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	Set<A> of(final Set<A> xs, final A e, Set<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(Set_EmptySet.class);
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	Set<A> execute() {
							return new Set_Insert<A>(e, new Set_EmptySet<A>());
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(Set_Insert.class,
					new abs.backend.java.lib.expr.PatternValue(e),new abs.backend.java.lib.expr.AnyPattern());
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	Set<A> execute() {
							// Here xs is the parameter of of, which is the same set passed in,
							// returned unchanged.
							return xs;
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p2 = new abs.backend.java.lib.expr.PatternConstructor(Set_Insert.class,
					new abs.backend.java.lib.expr.PatternVariable("x"),new abs.backend.java.lib.expr.PatternVariable("ss"));
				abs.backend.java.lib.expr.PatternBinding b2  = p2.match(caseVar);
							
				if (b2 != null) {
					return (new Object() {
				
						// For insertElement({1,3}, 5): 5 < 1 is false, giving Insert(1,
						// insertElement({3}, 5)); 5 < 3 is false, giving Insert(3,
						// insertElement({}, 5)); the empty arm then yields {5}, for {1,3,5} in
						// all.
						public	Set<A> execute(final A x, final Set<A> ss) {
							// Below x, e goes first; otherwise it goes further on.
							return e.lt(x).toBoolean()?new Set_Insert<A>(e,xs):new Set_Insert<A>(x,insertElement_f.apply(ss,e));
						}
					}).execute((A) b2.getBinding(0), (Set<A>) b2.getBinding(1));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:103:3:  value "+caseVar+" did not match any pattern.");
			}
		}).of(xs, e, xs);
	}
}
