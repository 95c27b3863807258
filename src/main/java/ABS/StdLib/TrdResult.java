/*
 * Returns the third Triple field bound by TrdCase, unchanged.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class TrdResult
{
  final TrdCase outer;
  TrdResult(TrdCase outer) { this.outer = outer; }
  public ABSValue execute(final ABSValue res)
  {
    return res;
  }
}
