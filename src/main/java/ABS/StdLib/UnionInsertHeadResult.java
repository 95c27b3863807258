/*
 * Handles equal heads: e1 is kept once and the union continues on both rests, so union({1,2},{1})
 * yields Insert(1, union({2},{})).
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class UnionInsertHeadResult
{
  final UnionInsertMatchCase outer;
  UnionInsertHeadResult(UnionInsertMatchCase outer,final ABSValue e1,final Set ss1) { this.outer = outer; this.e1 = e1; this.ss1 = ss1; }
  final private ABSValue e1;
  final private Set ss1;
  public Set execute(final Set ss2)
  {
    return new Set_Insert(e1,union_f.apply(ss1,ss2));
  }
}
