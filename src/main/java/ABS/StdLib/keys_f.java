/*
 * Builds the Set of keys of a Map by walking its Map_InsertAssoc chain recursively down to
 * Map_EmptyMap. Each step takes the first component of the head Pair, computes the keys of the
 * tail, then adds the key with insertElement_f. The recursion depth equals the number of
 * associations.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.AnyPattern;
import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class keys_f implements ABSFunction{

private keys_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue,B extends ABSValue> Set<A> apply(Map<A,B> m){
    return new Case(){
    public  Set<A> of(Map<A,B> m , Map<A,B> _case){
        PatternBinding patternBinding;
        if(new PatternConstructor(Map_EmptyMap.class, new Pattern[0]).match(_case)!=null){
          return new Object(){public  Set<A>  execute() { return new Set_EmptySet <A>(); }}
          .execute();
        }
        else if((patternBinding = new PatternConstructor
         (Map_InsertAssoc.class, new Pattern[]{new PatternConstructor(Pair_Pair.class,
         new Pattern[]{new PatternVariable("a"), new AnyPattern()}), new PatternVariable
         ("tail")}).match(_case))!=null){
          return new Object(){public  Set<A>  execute( A  a,  Map<A,B>  m) { return insertElement_f.<A>apply(keys_f.<A,B>apply(m),a); }}
          .execute((A )patternBinding.getBinding( 0), (Map<A,B> )patternBinding.getBinding( 1));
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:243:3:  value " + _case + " did not match any pattern.");}}


      }
    .of(m , m);
  }
}
