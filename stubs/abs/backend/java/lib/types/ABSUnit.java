/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

/** The one value of type Unit. */
public final class ABSUnit implements ABSValue {
	public static final ABSUnit UNIT = new ABSUnit();

	private ABSUnit() {
	}

	public ABSBool eq(ABSValue other) {
		return ABSBool.fromBoolean(other instanceof ABSUnit);
	}

	public ABSBool lt(ABSValue other) {
		return ABSBool.ltByKind(this, other);
	}

	@Override
	public String toString() {
		return "Unit";
	}
}
