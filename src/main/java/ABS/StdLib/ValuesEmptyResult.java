/*
 * Ends the values recursion with an empty list for an empty map.
 */
package ABS.StdLib;

class ValuesEmptyResult
{
  final ValuesCase outer;
  ValuesEmptyResult(ValuesCase outer) { this.outer = outer; }
  public List execute()
  {
    return new List_Nil();
  }
}
