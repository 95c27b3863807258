package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * Pair has one constructor, Pair, holding two values.
 */
public abstract class Pair<A extends ABSValue,B extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
