/*
 * Pulls the third field out of a Triple for trd_f, which passes the triple twice. Only the second
 * argument is matched, and TrdResult returns the binding.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.AnyPattern;
import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSValue;

class TrdCase extends Case
{
  public ABSValue of(final Triple _val,final Triple _arg1)
  {
    // The first two fields are wildcards, so the only binding, index 0, is the third field; a
    // non-matching value throws with the value in the message.
    PatternBinding _PatternBinding6 = (new PatternConstructor(
    								Triple_Triple.class, 
    								new Pattern[]{
    								new AnyPattern(),
    								new AnyPattern(),
    								new PatternVariable("res")
    								}).match(_arg1 )
    							);
    if( _PatternBinding6 != null ) return new TrdResult(this).execute(_PatternBinding6.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:49:47: " + " value " + _arg1 + " did not match any pattern.");
  }
}
