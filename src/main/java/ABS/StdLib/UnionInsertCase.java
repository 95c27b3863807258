/*
 * Forwards the first set's head e1 and rest ss1 to UnionInsertMatchCase, passing the second set
 * twice so it is both kept and matched.
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class UnionInsertCase
{
  final UnionCase outer;
  UnionInsertCase(UnionCase outer,final Set set2,final Set set1) { this.outer = outer; this.set2 = set2; this.set1 = set1; }
  final private Set set2;
  final private Set set1;
  public Set execute(final ABSValue e1,final Set ss1)
  {
    return new UnionInsertMatchCase(this).of(ss1,set2,set1,e1,set2);
  }
}
