/*
 * Unwraps the value inside a Result_Value for val_f, which passes the Result twice. Only the
 * second argument is matched, and ValResult returns the binding; any other Result constructor
 * throws UnmatchedCaseException.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSValue;

class ValCase extends Case
{
  public ABSValue of(final Result r,final Result _arg1)
  {
    PatternBinding _PatternBinding1 = new PatternConstructor(Result_Value.class, new Pattern[]{new PatternVariable("res")}).match(_arg1);
    if( _PatternBinding1 != null ) return new ValResult(this).execute(_PatternBinding1.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:12:24: " + " value " + _arg1 + " did not match any pattern.");
  }
}
