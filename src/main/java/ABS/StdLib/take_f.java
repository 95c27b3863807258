/*
 * Returns the element of the set's outermost insert; an empty set throws UnmatchedCaseException.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class take_f implements ABSFunction
{
  private take_f() {}
  public static <A extends ABSValue> A apply(final Set<A> set) {
    return (A) new TakeCase().of(set,set);
  }
}
