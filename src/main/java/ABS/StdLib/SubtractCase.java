/*
 * Subtracts a rational amount from a Duration for subtractFromDuration_f, choosing a result object
 * by the constructor of the third argument. An infinite duration stays infinite through
 * SubtractInfResult, while a finite one goes to SubtractDurationResult with n captured.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSValue;

class SubtractCase extends Case
{
  /**
   * dur is not read here; _arg0 carries the same Duration and decides the branch.
   */
  public Duration of(final Duration dur,final ABSRational n,final Duration _arg0)
  {
    final ABSValue _ABSVal = _arg0;
    PatternBinding _PatternBinding1 = new PatternConstructor(Duration_InfDuration.class,new Pattern[] {}).match(_ABSVal);
    if( _PatternBinding1 != null ) return new SubtractInfResult(this).execute();
    // Tried only after the infinite pattern failed; x binds the finite duration's rational value.
    PatternBinding _PatternBinding2 = new PatternConstructor(Duration_Duration.class,new Pattern[] {new PatternVariable("x")}).match(_ABSVal);
    if( _PatternBinding2 != null ) return new SubtractDurationResult(this, n).execute((ABSRational)_PatternBinding2.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:382:3: " + " value " + _ABSVal + " did not match any pattern.");
  }
}
