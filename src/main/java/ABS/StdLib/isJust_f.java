/*
 * Tests whether a Maybe holds a value: Maybe_Just gives true and Maybe_Nothing gives false. apply
 * passes m twice to the anonymous Case, once as a parameter and once as the value being matched.
 * Each branch runs in a small anonymous object whose execute method receives the variables its
 * pattern bound.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.PatternVariable;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSFunction;
import abs.backend.java.lib.types.ABSValue;

public final class isJust_f implements ABSFunction{

private isJust_f(){}

@SuppressWarnings("unchecked")
public static <A extends ABSValue> ABSBool apply(Maybe<A> m){
    return new Case(){
    public  ABSBool of(Maybe<A> m , Maybe<A> _case){
        PatternBinding patternBinding;
        // match returns null on a mismatch; otherwise binding 0 holds the Just payload, which
        // execute takes but does not use.
        if((patternBinding = new PatternConstructor
         (Maybe_Just.class, new Pattern[]{new PatternVariable("j")}).match(_case))
         !=null){
          return new Object(){public  ABSBool  execute(A  j) { return ABSBool.TRUE; }}
          .execute((A )patternBinding.getBinding( 0));
        }
        else if(new PatternConstructor(Maybe_Nothing.class,
         new Pattern[0]).match(_case)!=null){
          return new Object(){public  ABSBool  execute() { return ABSBool.FALSE; }}
          .execute();
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:37:5:  value " + _case + " did not match any pattern.");}}


      }
    .of(m , m);
  }
}
