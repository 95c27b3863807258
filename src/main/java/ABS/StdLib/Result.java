package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * Result has two constructors: Value, holding a value, and Error, holding a message.
 */
public abstract class Result<A extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
