/*
 * Finds the value stored under key i in a Map and wraps it in Maybe_Just, or returns Maybe_Nothing
 * when the chain of Map_InsertAssoc nodes ends in Map_EmptyMap without a match. The first
 * association whose key matches i wins, so later duplicates are never reached.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.AnyPattern;
import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternValue;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class lookup_f implements ABSFunction{

private lookup_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue,B extends ABSValue> Maybe<B> apply(Map<A,B> m , A i){
    return new Case(){
    public  Maybe<B> of(Map<A,B> m , A i , Map<A,B> _case){
        PatternBinding patternBinding;
        // PatternValue(i) makes this branch match only when the head pair's key matches i, and the
        // pair's value becomes binding 0. Otherwise the next branch skips the head and recurses on
        // the tail, so a map with keys 3 then 5, searched for 5, takes one recursive step before
        // returning Just.
        if((patternBinding = new PatternConstructor
         (Map_InsertAssoc.class, new Pattern[]{new PatternConstructor(Pair_Pair.class,
         new Pattern[]{new PatternValue(i), new PatternVariable("y")}), new AnyPattern
         ()}).match(_case))!=null){
          return new Object(){public  Maybe<B>  execute( B  y) { return new Maybe_Just <B>(y); }}
          .execute((B )patternBinding.getBinding( 0));
        }
        else if((patternBinding = new PatternConstructor
         (Map_InsertAssoc.class, new Pattern[]{new AnyPattern(), new PatternVariable
         ("tm")}).match(_case))!=null){
          return new Object(){public  Maybe<B>  execute( Map<A,B>  tm) { return lookup_f.<A,B>apply(tm,i); }}
          .execute((Map<A,B> )patternBinding.getBinding( 0));
        }
        else if(new PatternConstructor(Map_EmptyMap.class, new Pattern[0]).match(_case)!=null){
          return new Object(){public  Maybe<B>  execute() { return new Maybe_Nothing <B>(); }}
          .execute();
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:252:3:  value " + _case + " did not match any pattern.");}}


      }
    .of(m , i , m);
  }
}
