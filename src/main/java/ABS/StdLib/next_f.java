/*
 * Splits a non-empty Set into its remaining elements and one element, and returns them as a Pair
 * with the rest first and the element second. Only a Set_Insert value matches; any other value
 * raises UnmatchedCaseException.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class next_f implements ABSFunction{

private next_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue> Pair<Set<A>,A> apply(Set<A> set){
    return new Case(){
    public  Pair<Set<A>,A> of(Set<A> set , Set<A> _case){
        PatternBinding patternBinding;
        if((patternBinding = new PatternConstructor
         (Set_Insert.class, new Pattern[]{new PatternVariable("e"), new PatternVariable
         ("set2")}).match(_case))!=null){
          // The chosen element is the one at the outermost Set_Insert node, so Insert(4, Insert(7,
          // Set_EmptySet)) gives Pair(Insert(7, Set_EmptySet), 4).
          return new Object(){public  Pair<Set<A>,A>  execute( A  e,  Set<A>  set2) { return new Pair_Pair <Set<A>,A>(set2,e); }}
          .execute((A )patternBinding.getBinding( 0), (Set<A> )patternBinding.getBinding( 1));
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:139:4:  value " + _case + " did not match any pattern.");}}


      }
    .of(set , set);
  }
}
