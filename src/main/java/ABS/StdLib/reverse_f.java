/*
 * Reverses list l by first reversing its tail and then passing that result, together with the
 * head, to appendright_f. The Cons pattern is tested before Nil. On Nil a fresh empty list is
 * returned rather than l itself.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class reverse_f implements ABSFunction {
	private reverse_f() { }
	public static <A extends ABSValue> List<A> apply(final List<A> l) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	List<A> of(final List<A> l, List<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(List_Cons.class,
					new abs.backend.java.lib.expr.PatternVariable("hd"),new abs.backend.java.lib.expr.PatternVariable("tl"));
				// Binding 0 is hd and binding 1 is tl, in the order the pattern variables appear.
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	List<A> execute(final A hd, final List<A> tl) {
							// Example: [1,2,3] reverses [2,3] to [3,2] and hands it with 1 to
							// appendright_f. The recursion goes as deep as the list is long, one
							// level per element.
							return appendright_f.apply(reverse_f.apply(tl),hd);
						}
					}).execute((A) b0.getBinding(0), (List<A>) b0.getBinding(1));
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(List_Nil.class);
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	List<A> execute() {
							return new List_Nil<A>();
						}
					}).execute();
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:201:3:  value "+caseVar+" did not match any pattern.");
			}
		}).of(l, l);
	}
}
