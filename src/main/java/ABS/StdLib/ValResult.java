/*
 * Returns the value bound by ValCase, unchanged.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class ValResult
{
  final ValCase outer;
  ValResult(ValCase outer) { this.outer = outer; }
  public ABSValue execute(final ABSValue a)
  {
    return a;
  }
}
