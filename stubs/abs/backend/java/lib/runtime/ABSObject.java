/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import java.util.List;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;

/**
 * An object of the model. It lives in one COG: the current one when it is built, or the one given.
 * Objects are equal only to themselves and are ordered by when they were built.
 */
public abstract class ABSObject implements ABSValue {
	private static long built;

	private final COG cog;
	private final long serial = ++built;

	protected ABSObject() {
		this(ABSRuntime.getCurrentCOG());
	}

	protected ABSObject(COG cog) {
		this.cog = cog;
	}

	public COG getCOG() {
		return cog;
	}

	public ABSRuntime __ABS_getRuntime() {
		return cog.getRuntime();
	}

	/** A synchronous call is only allowed from a task of the object's own COG. */
	protected void __ABS_checkSameCOG() {
		if (ABSRuntime.getCurrentCOG() != cog)
			throw new IllegalStateException("synchronous call to " + getClassName() + ", an object of another COG");
	}

	protected void __ABS_init() {
	}

	protected ABSValue getFieldValue(String fieldName) throws NoSuchFieldException {
		throw new NoSuchFieldException(fieldName);
	}

	public abstract String getClassName();

	public abstract List<String> getFieldNames();

	/** The main block; an object of a class that has none does nothing. */
	public ABSUnit run() {
		return ABSUnit.UNIT;
	}

	public ABSBool eq(ABSValue other) {
		return ABSBool.fromBoolean(this == other);
	}

	public ABSBool lt(ABSValue other) {
		if (other instanceof ABSObject)
			return ABSBool.fromBoolean(serial < ((ABSObject) other).serial);
		return ABSBool.ltByKind(this, other);
	}

	@Override
	public String toString() {
		return getClassName();
	}
}
