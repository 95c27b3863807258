/*
 * Counts the elements of a List by structural recursion: List_Nil gives 0, and each List_Cons adds
 * 1 to the length of its tail. The count is built from ABSInteger values parsed from decimal
 * strings, and the call depth grows with the list length.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSValue;

public final class length_f implements ABSFunction{

private length_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue> ABSInteger apply(List<A> l){
    return new Case(){
    public  ABSInteger of(List<A> l , List<A> _case){
        PatternBinding patternBinding;
        if(new PatternConstructor(List_Nil.class, new Pattern[0]).match(_case)!=null){
          return new Object(){public  ABSInteger  execute() { return ABSInteger.fromString("0"); }}
          .execute();
        }
        else if((patternBinding = new PatternConstructor
         (List_Cons.class, new Pattern[]{new PatternVariable("p"), new PatternVariable
         ("l")}).match(_case))!=null){
          // For a three-element list this evaluates 1 + (1 + (1 + 0)) = 3, with the additions
          // completing on the way back out of the recursion; the head p is bound but unused.
          return new Object(){public  ABSInteger  execute(ABSValue  p,  List<A>  l) { return ABSInteger.fromString("1").add(length_f.<A>apply(l)); }}
          .execute(patternBinding.getBinding( 0), (List<A> )patternBinding.getBinding( 1));
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:152:4:  value " + _case + " did not match any pattern.");}}


      }
    .of(l , l);
  }
}
