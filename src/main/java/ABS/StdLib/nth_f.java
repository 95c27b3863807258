/*
 * Returns the element at zero-based position n of list l by counting n down to zero while stepping
 * down the list. The value being matched is n itself, not the list. When n equals 0, l is handed
 * to head_f. For any other n, the call recurses on tail_f of l with n minus 1.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSValue;

public final class nth_f implements ABSFunction {
	private nth_f() { }
	public static <A extends ABSValue> A apply(final List<A> l, final ABSInteger n) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	A of(final List<A> l, final ABSInteger n, ABSInteger caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternValue(ABSInteger.fromString("0"));
				// The value pattern matches only a caseVar equal to 0. A non-null binding means
				// the match succeeded.
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	A execute() {
							return head_f.apply(l);
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.AnyPattern p1 = new abs.backend.java.lib.expr.AnyPattern();
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	A execute() {
							// Example: n = 2 recurses with 1 and then 0, dropping two list heads
							// through tail_f before head_f is reached. A negative n never reaches
							// 0 by decrementing, so the result then rests on what tail_f and
							// head_f do.
							return nth_f.apply(tail_f.apply(l),n.subtract(ABSInteger.fromString("1")));
						}
					}).execute();
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:166:3:  value "+caseVar+" did not match any pattern.");
			}
		}).of(l, n, n);
	}
}
