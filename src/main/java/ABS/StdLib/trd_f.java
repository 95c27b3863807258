/*
 * Static entry point that returns a Triple's third field, cast to C from the triple's type
 * parameters.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class trd_f implements ABSFunction
{
		private trd_f(){}
		@SuppressWarnings("unchecked")
		public static <A extends ABSValue,B extends ABSValue,C extends ABSValue> C apply(final Triple<A,B,C> t) { return (C)new TrdCase().of(t, t);}
}
