/*
 * Pulls the middle field out of a Triple for sndT_f, which passes the triple twice. Only the
 * second argument is matched, and SndTResult returns the binding.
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

class SndTCase extends Case
{
  @SuppressWarnings("unchecked")
public ABSValue of(final Triple _val,final Triple _arg1)
  {
    // Wildcards on both sides leave one variable, so getBinding(0) is the middle field; a value
    // that is not a Triple_Triple throws, with the source position and the value in the message.
    PatternBinding _PatternBinding5 = (new PatternConstructor(
    									Triple_Triple.class, 
    									new Pattern[]{
    									new AnyPattern(),
    									new PatternVariable("res"),
    									new AnyPattern()
    									}).match(_arg1 )
    								);
    if( _PatternBinding5 != null ) return new SndTResult(this).execute(_PatternBinding5.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:49:39: " + " value " + _arg1 + " did not match any pattern.");
  }
}
