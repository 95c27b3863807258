package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * List has two constructors: Nil, the empty list, and Cons, a head before the rest of the list.
 */
public abstract class List<A extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
