/*
 * Subtracts n from a Duration; the same duration is passed twice because SubtractCase matches only
 * its third argument.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSRational;

public final class subtractFromDuration_f implements ABSFunction
{
  private subtractFromDuration_f() {}
  public static Duration apply(final Duration dur,final ABSRational n) {
    return new SubtractCase().of(dur,n,dur);
  }
}
