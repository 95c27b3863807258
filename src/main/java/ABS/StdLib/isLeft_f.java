/*
 * Tests whether an Either is the Left variant, returning true for Either_Left and false for
 * anything else. The first pattern binds the Left payload as x. The fallback AnyPattern accepts
 * every remaining value, so the UnmatchedCaseException branch is reached only if AnyPattern.match
 * returns null.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.AnyPattern;
import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class isLeft_f implements ABSFunction{

private isLeft_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue,B extends ABSValue> ABSBool apply(Either<A,B> e){
    return new Case(){
    public  ABSBool of(Either<A,B> e , Either<A,B> _case){
        PatternBinding patternBinding;
        if((patternBinding = new PatternConstructor
         (Either_Left.class, new Pattern[]{new PatternVariable("x")}).match(_case))
         !=null){
          return new Object(){public  ABSBool  execute(A  x) { return ABSBool.TRUE; }}
          .execute((A )patternBinding.getBinding( 0));
        }
        else if(new AnyPattern().match(_case)!=null){
          return new Object(){public  ABSBool  execute() { return ABSBool.FALSE; }}
          .execute();
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:42:5:  value " + _case + " did not match any pattern.");}}


      }
    .of(e , e);
  }
}
