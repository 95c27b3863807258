/*
 * Returns the second operand unchanged when union_f's first set is empty.
 */
package ABS.StdLib;

class UnionEmptyResult
{
  final UnionCase outer;
  UnionEmptyResult(UnionCase outer,final Set set) { this.outer = outer; this.set = set; }
  final private Set set;
  public Set execute()
  {
    return set;
  }
}
