/*
 * Starts the merge of two sets for union_f, which passes the second set, then the first set twice;
 * the third argument is the one matched. An empty first set returns the second set through
 * UnionEmptyResult. Otherwise the first set's head e1 and rest ss1 go to UnionInsertCase along
 * with both whole sets.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSValue;

class UnionCase extends Case
{
  /**
   * Despite the names, set holds the second operand, and set1 and _arg0 hold the first.
   */
  public Set of(final Set set,final Set set1,final Set _arg0)
  {
    ABSValue _ABSVal = _arg0;
    PatternBinding _PatternBinding1 = new PatternConstructor(Set_EmptySet.class,new Pattern[] {}).match(_ABSVal);
    if( _PatternBinding1 != null ) return new UnionEmptyResult(this, set).execute();
    PatternBinding _PatternBinding2 = new PatternConstructor(Set_Insert.class,new Pattern[] {new PatternVariable("e1"), new PatternVariable("ss1")}).match(_ABSVal);
    if( _PatternBinding2 != null ) return new UnionInsertCase(this, set, set1).execute(_PatternBinding2.getBinding(0),(Set)_PatternBinding2.getBinding(1));
    else throw new UnmatchedCaseException("abslang.abs:91:4: " + " value " + _ABSVal + " did not match any pattern.");
  }
}
