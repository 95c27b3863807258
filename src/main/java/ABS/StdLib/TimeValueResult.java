/*
 * Returns the rational value bound by TimeValueCase, with no conversion.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSRational;

class TimeValueResult
{
  final TimeValueCase outer;
  TimeValueResult(TimeValueCase outer) { this.outer = outer; }
  public ABSRational execute(final ABSRational res)
  {
    return res;
  }
}
