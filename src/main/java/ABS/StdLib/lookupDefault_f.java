/*
 * Looks up key k in an association-list Map and returns its value, or the default d when k is
 * absent. The branches are tried in order: a head pair whose key matches k, then any other
 * Map_InsertAssoc, which recurses into its tail, then Map_EmptyMap. Because the first matching
 * pair wins, an earlier association shadows later ones with the same key.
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

public final class lookupDefault_f implements ABSFunction{

private lookupDefault_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue,B extends ABSValue> B apply(Map<A,B> m , A k , B d){
    return (B )new Case(){
    // of receives d, m and k alongside the matched value so that the branch bodies can reach them;
    // the call below passes m twice, the second time as the scrutinee.
    public  ABSValue of(B d , Map<A,B> m , A k , Map<A,B> _case){
        PatternBinding patternBinding;
        if((patternBinding = new PatternConstructor
         (Map_InsertAssoc.class, new Pattern[]{new PatternConstructor(Pair_Pair.class,
         new Pattern[]{new PatternValue(k), new PatternVariable("y")}), new AnyPattern()
         }).match(_case))!=null){
          return new Object(){public  B  execute( B  y) { return y; }}
          .execute((B )patternBinding.getBinding( 0));
        }
        else if((patternBinding = new PatternConstructor
         (Map_InsertAssoc.class, new Pattern[]{new AnyPattern(), new PatternVariable
         ("tm")}).match(_case))!=null){
          return new Object(){public  B  execute( Map<A,B>  tm) { return lookupDefault_f.<A,B>apply(tm,k,d); }}
          .execute((Map<A,B> )patternBinding.getBinding( 0));
        }
        else if(new PatternConstructor(Map_EmptyMap.class, new Pattern[0]).match(_case)!=null){
          return new Object(){public  B  execute() { return d; }}
          .execute();
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:275:3:  value " + _case + " did not match any pattern.");}}


      }
    .of(d , m , k , m);
  }
}
