/*
 * Picks one element out of a Set for take_f. The set's outermost Set_Insert is matched, and its
 * element is returned through TakeResult.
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

class TakeCase extends Case
{
  public ABSValue of(final Set _val,final Set _arg1)
  {
    final ABSValue _ABSVal = _arg1;
    // An empty set matches no pattern and throws UnmatchedCaseException, so callers need a
    // non-empty set.
    PatternBinding _PatternBinding1 = new PatternConstructor(Set_Insert.class, new Pattern[] {new PatternVariable("e"), new AnyPattern()}).match(_ABSVal);
    if( _PatternBinding1 != null ) return new TakeResult(this).execute(_PatternBinding1.getBinding(0));
    else throw new UnmatchedCaseException("abslang.abs:130:3: " + " value " + _ABSVal + " did not match any pattern.");
  }
}
