package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * Triple has one constructor, Triple, holding three values.
 */
public abstract class Triple<A extends ABSValue,B extends ABSValue,C extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
