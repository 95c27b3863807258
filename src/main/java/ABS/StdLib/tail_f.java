/*
 * Returns the list without its first element; an empty list makes TailCase throw
 * UnmatchedCaseException.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class tail_f implements ABSFunction
{
  private tail_f() {}
  @SuppressWarnings("unchecked")
  public static <A extends ABSValue> List<A> apply(final List<A> list) {
    return new TailCase().of(list,list);
  }
}
