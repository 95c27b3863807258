/*
 * Prepends one value a to the values of the remaining map m, computed by recursing through
 * values_f.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class ValuesConsResult
{
  final ValuesCase outer;
  ValuesConsResult(ValuesCase outer) { this.outer = outer; }
  public List execute(final ABSValue a,final Map m)
  {
    return new List_Cons(a,values_f.apply(m));
  }
}
