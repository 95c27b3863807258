/*
 * Static entry point that returns a Triple's middle field, cast to B from the triple's type
 * parameters.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class sndT_f implements ABSFunction
{
		private sndT_f(){}
		@SuppressWarnings("unchecked")
		public static <A extends ABSValue,B extends ABSValue,C extends ABSValue> B apply(final Triple<A,B,C> t) { return (B) new SndTCase().of(t,t );}
}
