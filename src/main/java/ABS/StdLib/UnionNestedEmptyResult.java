/*
 * Returns the whole first set when the second set is empty, ending the merge.
 */
package ABS.StdLib;

class UnionNestedEmptyResult
{
  final UnionInsertMatchCase outer;
  UnionNestedEmptyResult(UnionInsertMatchCase outer,final Set set) { this.outer = outer; this.set = set; }
  final private Set set;
  public Set execute()
  {
    return set;
  }
}
