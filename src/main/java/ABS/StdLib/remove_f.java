/*
 * Removes elem from a set held as a chain of Insert nodes, relying on the chain being in ascending
 * order under lt. The empty set gives a new empty set. A head equal to elem is dropped by
 * returning the rest. Otherwise, if elem is less than the head, elem cannot occur further on and
 * the set is returned untouched. Else the head is kept and removal continues in the rest.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class remove_f implements ABSFunction {
	private remove_f() { }
	public static <A extends ABSValue> Set<A> apply(final Set<A> set, final A elem) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	Set<A> of(final A elem, final Set<A> set, Set<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(Set_EmptySet.class);
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	Set<A> execute() {
							return new Set_EmptySet<A>();
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(Set_Insert.class,
					new abs.backend.java.lib.expr.PatternValue(elem),new abs.backend.java.lib.expr.PatternVariable("ss"));
				// Matches only when the head equals elem. Binding 0 is the rest, ss.
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	Set<A> execute(final Set<A> ss) {
							return ss;
						}
					}).execute((Set<A>) b1.getBinding(0));
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p2 = new abs.backend.java.lib.expr.PatternConstructor(Set_Insert.class,
					new abs.backend.java.lib.expr.PatternVariable("x"),new abs.backend.java.lib.expr.PatternVariable("ss"));
				abs.backend.java.lib.expr.PatternBinding b2  = p2.match(caseVar);
							
				if (b2 != null) {
					return (new Object() {
				
						public	Set<A> execute(final A x, final Set<A> ss) {
							// set is the set this call received, whose first node is x, so the
							// early exit drops nothing. Example: removing 2 from {1,3}. 1 is kept,
							// and the recursion on {3} finds 2 < 3 and returns {3}, giving {1,3}.
							return elem.lt(x).toBoolean()?set:new Set_Insert<A>(x,remove_f.apply(ss,elem));
						}
					}).execute((A) b2.getBinding(0), (Set<A>) b2.getBinding(1));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:118:3:  value "+caseVar+" did not match any pattern.");
			}
		}).of(elem, set, set);
	}
}
