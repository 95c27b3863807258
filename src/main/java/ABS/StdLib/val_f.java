/*
 * Returns the value inside a Result_Value; any other Result form makes ValCase throw.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class val_f implements ABSFunction
{
		private val_f(){}
		@SuppressWarnings("unchecked")
		public static <A extends ABSValue> A apply(final Result<A> r) { return  (A) new ValCase().of(r, r);}
}
