/*
 * Handles heads that differ: the smaller by lt goes first and the union recurses on the remainder.
 * For first {1,3} and second {2}, 1 lt 2 gives Insert(1, union({3},{2})); then 3 not lt 2 gives
 * Insert(2, union({3},{})).
 */
package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

class UnionCompareResult
{
  final UnionInsertMatchCase outer;
  UnionCompareResult(UnionInsertMatchCase outer,final ABSValue e1,final Set ss1,final Set set2,final Set set1) { this.outer = outer; this.e1 = e1; this.ss1 = ss1; this.set2 = set2; this.set1 = set1; }
  final private ABSValue e1;
  final private Set ss1;
  final private Set set2;
  final private Set set1;
  public Set execute(final ABSValue e2,final Set ss2)
  {
    return (e1.lt(e2).toBoolean()) ? (new Set_Insert(e1,union_f.apply(ss1,set2))) : (new Set_Insert(e2,union_f.apply(set1,ss2)));
  }
}
