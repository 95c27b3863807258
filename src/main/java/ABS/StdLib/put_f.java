/*
 * Builds a map in which key is bound to val by walking the chain of InsertAssoc entries from the
 * front. An empty map yields a one-entry map. An entry whose pair has key as its key is replaced,
 * and the rest ts is kept unchanged. Any other entry is kept while the search continues in its
 * tail. The patterns are tried in order, so the replace case must come before the general entry
 * case. Otherwise the old pair would be kept, and the recursion would add a second pair for key at
 * the end.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class put_f implements ABSFunction {
	private put_f() { }
	public static <A extends ABSValue,B extends ABSValue> Map<A,B> apply(final Map<A,B> mp, final A key, final B val) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			// Parameter order here differs from apply, with val before key. The call at the end
			// passes them in this order, and mp is passed twice, the second time as the value
			// being matched.
			public	Map<A,B> of(final Map<A,B> mp, final B val, final A key, Map<A,B> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(Map_EmptyMap.class);
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	Map<A,B> execute() {
							return new Map_InsertAssoc<A,B>(new Pair_Pair<A,B>(key,val), new Map_EmptyMap<A,B>());
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(Map_InsertAssoc.class,
					new abs.backend.java.lib.expr.PatternConstructor(Pair_Pair.class,new abs.backend.java.lib.expr.PatternValue(key),new abs.backend.java.lib.expr.AnyPattern()),new abs.backend.java.lib.expr.PatternVariable("ts"));
				// The nested pattern matches only when the first pair's key equals key, whatever
				// its old value. Binding 0 is the remaining map ts.
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	Map<A,B> execute(final Map<A,B> ts) {
							return new Map_InsertAssoc<A,B>(new Pair_Pair<A,B>(key,val),ts);
						}
					}).execute((Map<A,B>) b1.getBinding(0));
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p2 = new abs.backend.java.lib.expr.PatternConstructor(Map_InsertAssoc.class,
					new abs.backend.java.lib.expr.PatternVariable("p"),new abs.backend.java.lib.expr.PatternVariable("ts"));
				abs.backend.java.lib.expr.PatternBinding b2  = p2.match(caseVar);
							
				if (b2 != null) {
					return (new Object() {
				
						public	Map<A,B> execute(final Pair<A,B> p, final Map<A,B> ts) {
							// Example: put on [(a,1),(b,2)] with key b and val 9. (a,1) falls into
							// this case and is kept. The recursion on [(b,2)] hits the replace
							// case, giving [(a,1),(b,9)]. Only the entries before the matching one
							// are rebuilt.
							return new Map_InsertAssoc<A,B>(p,put_f.apply(ts,key,val));
						}
					}).execute((Pair<A,B>) b2.getBinding(0), (Map<A,B>) b2.getBinding(1));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:292:3:  value "+caseVar+" did not match any pattern.");
			}
		}).of(mp, val, key, mp);
	}
}
