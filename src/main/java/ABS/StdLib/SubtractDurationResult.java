/*
 * Builds the finite result of a subtraction: x minus the captured n goes to max_f together with
 * the integer 0, and that result is wrapped in a new Duration_Duration; for x = 5 and n = 2, max_f
 * gets 3 and 0.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSRational;

class SubtractDurationResult
{
  final SubtractCase outer;
  SubtractDurationResult(SubtractCase outer,final ABSRational n) { this.outer = outer; this.n = n; }
  final private ABSRational n;
  public Duration execute(final ABSRational x)
  {
    return new Duration_Duration(max_f.apply(x.subtract(n),ABSInteger.fromString("0")));
  }
}
