package ABS.StdLib;

/**
 * Duration has two constructors: Duration, a finite length of time, and InfDuration, no bound.
 */
public abstract class Duration
	extends
		abs.backend.java.lib.types.ABSDataType
{
}
