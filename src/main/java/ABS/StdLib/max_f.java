package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class max_f implements ABSFunction
{
  private max_f() {}
  /**
   * The greater of a and b; b when they are equal.
   */
  public static <A extends ABSValue> A apply(final A a,final A b) {
    return b.lt(a).toBoolean() ? a : b;
  }
}
