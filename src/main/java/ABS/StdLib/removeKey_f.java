/*
 * Removes the entry for key from a map by walking its InsertAssoc chain. An empty map is returned
 * as it is. The first entry whose key equals key is dropped by returning its tail m. Every entry
 * before it is rebuilt around the recursive result. The search stops at the first match, so if the
 * chain held key twice, the later entry stays.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class removeKey_f implements ABSFunction {
	private removeKey_f() { }
	public static <A extends ABSValue,B extends ABSValue> Map<A,B> apply(final Map<A,B> mp, final A key) {
		return  (new abs.backend.java.lib.expr.Case() {
			
			public	Map<A,B> of(final Map<A,B> mp, final A key, Map<A,B> caseVar) {
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p0 = new abs.backend.java.lib.expr.PatternConstructor(Map_EmptyMap.class);
				abs.backend.java.lib.expr.PatternBinding b0  = p0.match(caseVar);
							
				if (b0 != null) {
					return (new Object() {
				
						public	Map<A,B> execute() {
							// mp is the empty map in this branch, so the result is the same object
							// that was passed in rather than a new empty map.
							return mp;
						}
					}).execute();
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p1 = new abs.backend.java.lib.expr.PatternConstructor(Map_InsertAssoc.class,
					new abs.backend.java.lib.expr.PatternConstructor(Pair_Pair.class,new abs.backend.java.lib.expr.PatternValue(key),new abs.backend.java.lib.expr.AnyPattern()),new abs.backend.java.lib.expr.PatternVariable("m"));
				// Matches when the first pair's key equals key, whatever its value. Binding 0 is
				// the rest of the map, m.
				abs.backend.java.lib.expr.PatternBinding b1  = p1.match(caseVar);
							
				if (b1 != null) {
					return (new Object() {
				
						public	Map<A,B> execute(final Map<A,B> m) {
							return m;
						}
					}).execute((Map<A,B>) b1.getBinding(0));
				}
				
				// </Pattern>
				// <Pattern>
				
				abs.backend.java.lib.expr.Pattern p2 = new abs.backend.java.lib.expr.PatternConstructor(Map_InsertAssoc.class,
					new abs.backend.java.lib.expr.PatternVariable("pair"),new abs.backend.java.lib.expr.PatternVariable("tail"));
				abs.backend.java.lib.expr.PatternBinding b2  = p2.match(caseVar);
							
				if (b2 != null) {
					return (new Object() {
				
						public	Map<A,B> execute(final Pair<A,B> pair, final Map<A,B> tail) {
							// Example: removing b from [(a,1),(b,2),(c,3)]. (a,1) is kept, and the
							// recursion hits (b,2) and returns [(c,3)], giving [(a,1),(c,3)]. If
							// key is absent, the recursion reaches the empty case and the map is
							// rebuilt with the same entries.
							return new Map_InsertAssoc<A,B>(pair,removeKey_f.apply(tail,key));
						}
					}).execute((Pair<A,B>) b2.getBinding(0), (Map<A,B>) b2.getBinding(1));
				}
				
				// </Pattern>
				
				throw new abs.backend.java.lib.expr.UnmatchedCaseException("abslang.abs:226:3:  value "+caseVar+" did not match any pattern.");
			}
		}).of(mp, key, mp);
	}
}
