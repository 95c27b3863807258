/*
 * Returns a fresh infinite Duration, whatever amount was subtracted.
 */
package ABS.StdLib;

class SubtractInfResult
{
  final SubtractCase outer;
  SubtractInfResult(SubtractCase outer) { this.outer = outer; }
  public Duration execute()
  {
    return new Duration_InfDuration();
  }
}
