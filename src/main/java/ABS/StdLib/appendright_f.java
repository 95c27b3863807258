/*
 * Appends one element to the end of a list by rebuilding it. A Case tries the Nil arm, then the
 * Cons arm, which recurses on the tail, so each call copies every cell and leaves the input list
 * as it was. The recursion is as deep as the list is long: appendright([b], c) gives Cons(b,
 * appendright(Nil, c)), which is Cons(b, Cons(c, Nil)).
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class appendright_f implements ABSFunction {
	private appendright_f() { }
	/**
	 * The list with p added at the end. For example, appendright([a,b], c) gives [a,b,c].
	 */
	public static <A extends ABSValue> List<A> apply(final List<A> l, final A p) {
		// The list is passed to of twice: once as the value the arms use, and once as caseVar, the
		// value the patterns are matched against.
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	List<A> of(final List<A> l, final A p, List<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(List_Nil.class);
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	List<A> execute() {
							return new List_Cons<A>(p, new List_Nil<A>());
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(List_Cons.class,
					new abs.backend.java.lib.expr.PatternVariable("hd"),new abs.backend.java.lib.expr.PatternVariable("tl"));
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					// getBinding indexes follow the order of the pattern variables, 0 for hd and 1
					// for tl; the casts to A and List<A> are unchecked.
					return (new Object() {
				
						public	List<A> execute(final A hd, final List<A> tl) {
							return new List_Cons<A>(hd, appendright_f.apply(tl, p));
						}
					}).execute((A) b1.getBinding(0), (List<A>) b1.getBinding(1));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:185:3:  value "+caseVar+" did not match any pattern.");
			}
		}).of(l, p, l);
	}
}
