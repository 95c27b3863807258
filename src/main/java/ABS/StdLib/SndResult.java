/*
 * Returns the value that SndCase bound as the Pair's second field.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class SndResult
{
  final SndCase outer;
  SndResult(SndCase outer) { this.outer = outer; }
  public ABSValue execute(final ABSValue res)
  {
    return res;
  }
}
