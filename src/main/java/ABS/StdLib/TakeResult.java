/*
 * Returns the element bound by TakeCase, unchanged.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class TakeResult
{
  final TakeCase outer;
  TakeResult(TakeCase outer) { this.outer = outer; }
  public ABSValue execute(final ABSValue e)
  {
    return e;
  }
}
