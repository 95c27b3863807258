/*
 * Counts the elements of a set by walking its Insert chain. The empty set counts 0, and each
 * Insert node adds 1 to the size of its rest. Elements are never compared, so the count is the
 * number of Insert nodes in the chain.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSValue;

public final class size_f implements ABSFunction {
	private size_f() { }
	public static <A extends ABSValue> ABSInteger apply(final Set<A> set) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	ABSInteger of(final Set<A> set, Set<A> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(Set_EmptySet.class);
				// The empty case ends the recursion and is checked before the Insert case.
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	ABSInteger execute() {
							return ABSInteger.fromString("0");
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(Set_Insert.class,
					new abs.backend.java.lib.expr.PatternVariable("s"),new abs.backend.java.lib.expr.PatternVariable("ss"));
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	ABSInteger execute(final A s, final Set<A> ss) {
							// Example: Insert(a, Insert(b, EmptySet)) gives 1 + (1 + 0) = 2. The
							// element s is bound but not used, since only the rest affects the
							// count.
							return ABSInteger.fromString("1").add(size_f.apply(ss));
						}
					}).execute((A) b1.getBinding(0), (Set<A>) b1.getBinding(1));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:85:4:  value "+caseVar+" did not match any pattern.");
			}
		}).of(set, set);
	}
}
