/*
 * Static entry point that returns a Pair's second field through SndCase, cast to B from the pair's
 * type.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class snd_f implements ABSFunction
{
		private snd_f(){}
		@SuppressWarnings("unchecked")
		public static <A extends ABSValue,B extends ABSValue> B apply(final Pair<A,B> t) {return (B)new SndCase().of(t, t);}
}
