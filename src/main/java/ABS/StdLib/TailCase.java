/*
 * Returns all but the first element of a list. tail_f passes the list twice, the second copy is
 * matched against List_Cons, and TailResult hands back the bound rest.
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

class TailCase extends Case
{
  public List of(final List list,final List _arg1)
  {
    final ABSValue _ABSVal = _arg1;
    PatternBinding _PatternBinding1 = new PatternConstructor(List_Cons.class,
    									new Pattern[] {
    										new AnyPattern(),
    										new PatternVariable("res")}).match(_ABSVal);
    // An empty list has no Cons to match, so it raises UnmatchedCaseException naming the value.
    if ( _PatternBinding1 != null ) return new TailResult(this).execute((List)_PatternBinding1.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:144:35: " + " value " + _ABSVal + " did not match any pattern.");
  }
}
