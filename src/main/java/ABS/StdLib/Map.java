package ABS.StdLib;

import abs.backend.java.lib.types.ABSValue;

/**
 * Map has two constructors: EmptyMap, and InsertAssoc, one key/value pair before the rest of the map.
 */
public abstract class Map<A extends ABSValue,B extends ABSValue>
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
