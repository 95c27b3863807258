/*
 * Unwraps the rational number held in a Time_Time for timeValue_f, which passes the same Time
 * twice. Only the second argument is matched, and TimeValueResult returns the binding.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSRational;

class TimeValueCase extends Case
{
  public ABSRational of(final Time t,final Time _arg1)
  {
    // The single bound field is cast to ABSRational before it is handed on, since the result type
    // is rational.
    PatternBinding _PatternBinding3 = new PatternConstructor(Time_Time.class,new Pattern[] {new PatternVariable("res")}).match(_arg1);
    if( _PatternBinding3 != null ) return new TimeValueResult(this).execute((ABSRational)_PatternBinding3.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:343:18: " + " value " + _arg1 + " did not match any pattern.");
  }
}
