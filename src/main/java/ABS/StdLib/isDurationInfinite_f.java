/*
 * Reports whether a Duration value is the infinite variant: a Duration_Duration carrying any value
 * yields false, and a Duration_InfDuration yields true. The anonymous Case subclass tests the
 * constructor patterns in order, and a value matching neither raises UnmatchedCaseException.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.AnyPattern;
import abs.backend.java.lib.expr.Case;
import abs.backend.java.lib.expr.Pattern;
import abs.backend.java.lib.expr.PatternConstructor;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSFunction;

public final class isDurationInfinite_f implements ABSFunction{

private isDurationInfinite_f(){}

public static  ABSBool apply(Duration d){
    return new Case(){
    public  ABSBool of(Duration d , Duration _case){
        // The single AnyPattern accepts any payload, so every Duration_Duration gives false
        // whatever number it holds.
        if(new PatternConstructor(Duration_Duration.class, new Pattern[]{new AnyPattern()}).match(_case)!=null){
          return new Object(){public  ABSBool  execute() { return ABSBool.FALSE; }}
          .execute();
        }
        else if(new PatternConstructor(Duration_InfDuration.class,
         new Pattern[0]).match(_case)!=null){
          return new Object(){public  ABSBool  execute() { return ABSBool.TRUE; }}
          .execute();
        }
        else {
          throw new UnmatchedCaseException("abslang.abs:356:3:  value " + _case + " did not match any pattern.");}}


      }
    .of(d , d);
  }
}
