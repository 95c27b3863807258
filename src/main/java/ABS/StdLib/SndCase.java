/*
 * Pulls the second field out of a Pair. snd_f passes the pair twice, only the second copy is
 * matched, and SndResult returns the bound value unchanged.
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

class SndCase extends Case
{
  public ABSValue of(final Pair _val,final Pair _arg1)
  {
    // The pattern skips the first field and binds only the second, so binding index 0 is that
    // field; a null binding means the value did not match.
    PatternBinding _PatternBinding5 = (new PatternConstructor(Pair_Pair.class,
    								new Pattern[]{
    									new AnyPattern(),
    									new PatternVariable("res")}).match(_arg1 )
    									);
    if( _PatternBinding5 != null ) return new SndResult(this).execute(_PatternBinding5.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:47:31: " + " value " + _arg1 + " did not match any pattern.");
  }
}
