/*
 * Returns the rest of the list bound by TailCase, unchanged.
 */
package ABS.StdLib;

class TailResult
{
  final TailCase outer;
  TailResult(TailCase outer) { this.outer = outer; }
  public List execute(final List t)
  {
    return t;
  }
}
