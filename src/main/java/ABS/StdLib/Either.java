package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * Either has two constructors: Left and Right, each holding one value.
 */
public abstract class Either<A extends ABSValue,B extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
