package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * Maybe has two constructors: Nothing, and Just, holding one value.
 */
public abstract class Maybe<A extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
