/*
 * Lists the values of a Map, outermost entry first, for values_f, recursing once per entry. An
 * empty map gives List_Nil through ValuesEmptyResult; an InsertAssoc entry is matched with a
 * nested Pair pattern and goes to ValuesConsResult.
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

class ValuesCase extends Case
{
  public List of(final Map map1,final Map _arg0)
  {
    final ABSValue _ABSVal = _arg0;
    PatternBinding _PatternBinding1 = new PatternConstructor(Map_EmptyMap.class,new Pattern[] {}).match(_ABSVal);
    if( _PatternBinding1 != null ) return new ValuesEmptyResult(this).execute();
    // The nested Pair pattern drops the key and binds the value as binding 0, with the rest of the
    // map as binding 1; entries k1 to a then k2 to b give Cons(a, Cons(b, Nil)).
    PatternBinding _PatternBinding2 = new PatternConstructor(Map_InsertAssoc.class,new Pattern[]{ new PatternConstructor(Pair_Pair.class,new Pattern[]{new AnyPattern(),new PatternVariable("elem")}),
      new PatternVariable("tail")}).match(_ABSVal);
    if( _PatternBinding2 != null ) return new ValuesConsResult(this).execute(_PatternBinding2.getBinding(0),(Map)_PatternBinding2.getBinding(1));
    else throw new UnmatchedCaseException("abslang.abs:234:3: " + " value " + _ABSVal + " did not match any pattern.");
  }
}
