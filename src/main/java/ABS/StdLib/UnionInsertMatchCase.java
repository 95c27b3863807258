/*
 * Matches the second set once the first set's head e1 is known, choosing one of three result
 * objects in a fixed order. An empty second set returns the whole first set. A head equal to e1 is
 * tried next and goes to UnionInsertHeadResult, so a shared element appears once. Any other head
 * goes to UnionCompareResult, which orders the two heads by lt.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternValue;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSValue;

class UnionInsertMatchCase extends Case
{
  final UnionInsertCase outer;
  UnionInsertMatchCase(UnionInsertCase outer) { this.outer = outer; }
  /**
   * Arguments arrive as the first set's rest, the second set, the whole first set, e1, and the
   * second set again as the matched value.
   */
  public Set of(final Set set2,final Set set1,final Set set,final ABSValue e1,final Set _arg0)
  {
    ABSValue _ABSVal = _arg0;
    PatternBinding _PatternBinding1 = new PatternConstructor(Set_EmptySet.class,new Pattern[] {}).match(_ABSVal);
    if( _PatternBinding1 != null ) return new UnionNestedEmptyResult(this, set).execute();
    PatternBinding _PatternBinding5 = new PatternConstructor(Set_Insert.class,new Pattern[] {new PatternValue(e1), new PatternVariable("ss2")}).match(_ABSVal);
    if( _PatternBinding5 != null ) return new UnionInsertHeadResult(this, e1, set2).execute((Set)_PatternBinding5.getBinding(0));
    PatternBinding _PatternBinding6 = new PatternConstructor(Set_Insert.class,new Pattern[] {new PatternVariable("e2"), new PatternVariable("ss2")}).match(_ABSVal);
    if( _PatternBinding6 != null ) return new UnionCompareResult(this, e1, set2, set1, set).execute(_PatternBinding6.getBinding(0),(Set)_PatternBinding6.getBinding(1));
    else throw new UnmatchedCaseException("abslang.abs:93:27: " + " value " + _ABSVal + " did not match any pattern.");
  }
}
