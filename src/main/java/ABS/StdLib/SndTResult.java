/*
 * Returns the middle Triple field bound by SndTCase, unchanged.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class SndTResult
{
  final SndTCase outer;
  SndTResult(SndTCase outer) { this.outer = outer; }
  public ABSValue execute(final ABSValue res)
  {
    return res;
  }
}
