/*
 * Builds a set from list l by converting the tail first and then adding the head with
 * insertElement_f. An empty list gives a new empty set. How duplicates and ordering are handled is
 * left to insertElement_f.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class set_f implements ABSFunction {
	private set_f() { }
	public static <A extends ABSValue> Set<A> apply(final List<A> l) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	Set<A> of(final List<A> l, List<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(List_Nil.class);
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
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(List_Cons.class,
					new abs.backend.java.lib.expr.PatternVariable("x"),new abs.backend.java.lib.expr.PatternVariable("xs"));
				// Binding 0 is the head x and binding 1 is the rest xs, in pattern-variable order.
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	Set<A> execute(final A x, final List<A> xs) {
							// Elements are added from the last one backwards. Example: for [3,1],
							// the empty set receives 1 first and then 3. The recursion goes as
							// deep as the list is long.
							return insertElement_f.apply(set_f.apply(xs),x);
						}
					}).execute((A) b1.getBinding(0), (List<A>) b1.getBinding(1));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:61:5:  value "+caseVar+" did not match any pattern.");
			}
		}).of(l, l);
	}
}
