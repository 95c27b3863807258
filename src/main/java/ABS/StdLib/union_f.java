/*
 * Merges two sets through UnionCase. The second set is passed first and the first set twice, so
 * UnionCase matches on the first set.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class union_f implements ABSFunction
{
	private union_f(){}
	@SuppressWarnings("unchecked")
	public static <A extends ABSValue> Set<A> apply(final Set<A> set,final Set<A> set2)
	{
        final Set _local_set1 = set;
        final Set _local_set2 = set2;
        return new UnionCase().of(_local_set2,_local_set1,_local_set1);
	}
}
