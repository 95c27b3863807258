package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * Set has two constructors: EmptySet, and Insert, one element before the rest. The functions keep
 * the elements in ascending order, without duplicates.
 */
public abstract class Set<A extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
