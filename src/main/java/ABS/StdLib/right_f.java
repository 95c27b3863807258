/*
 * Extracts the value carried by an Either_Right. Any value that does not match Either_Right raises
 * UnmatchedCaseException naming that value.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class right_f implements ABSFunction {
	private right_f() { }
	public static <A extends ABSValue,B extends ABSValue> B apply(final Either<A,B> res) {
		// of is declared to return ABSValue rather than B, so the cast back to B is unchecked and
		// relies on the Right payload being of type B.
		return (B) (new abs.backend.java.lib.expr.Case() {
			
			public	ABSValue of(final Either<A,B> res, Either<A,B> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(Either_Right.class,
					new abs.backend.java.lib.expr.PatternVariable("res"));
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						// This res shadows the outer parameter and holds the bound payload of the
						// Right.
						public	ABSValue execute(final ABSValue res) {
							return res;
						}
					}).execute(b0.getBinding(0));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:39:42:  value "+caseVar+" did not match any pattern.");
			}
		}).of(res, res);
	}
}
