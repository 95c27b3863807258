/*
 * Extracts the payload of an Either_Left value. Any other value has no matching branch and raises
 * UnmatchedCaseException, with the value in its message.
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

public final class left_f implements ABSFunction{

private left_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue,B extends ABSValue> A apply(Either<A,B> e){
    // The Case returns ABSValue, so the result is cast back to A; the cast is unchecked, which is
    // why apply carries the suppression.
    return (A  )new Case(){
    public  ABSValue of(Either<A,B> e , Either<A,B> _case){
        PatternBinding patternBinding;
        if((patternBinding = new PatternConstructor
         (Either_Left.class, new Pattern[]{new PatternVariable("res")}).match(_case))
         !=null){
          return new Object(){public  ABSValue  execute(A  res) { return res; }}
          .execute((A )patternBinding.getBinding( 0));
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:39:26:  value " + _case + " did not match any pattern.");}}


      }
    .of(e , e);
  }
}
