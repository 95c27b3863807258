/*
 * Converts a List of Pairs into a Map and keeps the order: each List_Cons becomes a
 * Map_InsertAssoc of its head pair onto the map built from the tail, and List_Nil becomes
 * Map_EmptyMap.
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

public final class map_f implements ABSFunction{

private map_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue,B extends ABSValue> Map<A,B> apply(List<Pair<A,B>> pl){
    return new Case(){
    public  Map<A,B> of(List<Pair<A,B>> pl , List<Pair<A,B>> _case){
        PatternBinding patternBinding;
        if(new PatternConstructor(List_Nil.class, new Pattern[0]).match(_case)!=null){
          return new Object(){public  Map<A,B>  execute() { return new Map_EmptyMap <A,B>(); }}
          .execute();
        }
        else if((patternBinding = new PatternConstructor
         (List_Cons.class, new Pattern[]{new PatternVariable("hd"), new PatternVariable
         ("tl")}).match(_case))!=null){
          // Duplicate keys are not removed, so the list [(1,a),(1,b)] yields a map in which
          // lookup_f finds a first and (1,b) is shadowed behind it. The recursion depth grows with
          // the list length.
          return new Object(){public  Map<A,B>  execute( Pair<A,B>  hd,  List<Pair<A,B>>  tl) { return new Map_InsertAssoc <A,B>(hd,map_f.<A,B>apply(tl)); }}
          .execute((Pair<A,B> )patternBinding.getBinding( 0), (List<Pair<A,B>> )patternBinding.getBinding( 1));
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:219:3:  value " + _case + " did not match any pattern.");}}


      }
    .of(pl , pl);
  }
}
