/*
 * Returns the map's values as a list, outermost entry first, through ValuesCase.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class values_f implements ABSFunction
{
  private values_f() {}
  @SuppressWarnings("unchecked")
  public static <A extends ABSValue,B extends ABSValue> List<B> apply(final Map<A,B> map) {
    return new ValuesCase().of(map,map);
  }
}
