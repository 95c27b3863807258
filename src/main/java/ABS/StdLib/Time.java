package ABS.StdLib;

/**
 * Time has one constructor, Time, holding a point in time as a rational.
 */
public abstract class Time
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
