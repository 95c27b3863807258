/*
 * Returns the string held by a Result_Error value. Any other Result raises UnmatchedCaseException
 * naming that value.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSValue;

public final class s_f implements ABSFunction {
	private s_f() { }
	public static <A extends ABSValue> ABSString apply(final Result<A> r) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	ABSString of(final Result<A> r, Result<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(Result_Error.class,
					new abs.backend.java.lib.expr.PatternVariable("res"));
				// The pattern variable res captures the Error payload as binding 0.
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					// The binding is cast to ABSString before execute is called, so a payload of
					// another type fails with a ClassCastException at that cast.
					return (new Object() {
				
						public	ABSString execute(final ABSString res) {
							return res;
						}
					}).execute((ABSString) b0.getBinding(0));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:12:37:  value "+caseVar+" did not match any pattern.");
			}
		}).of(r, r);
	}
}
