/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

/** A string; its text form is the text as it is, with no quotes. */
public final class ABSString implements ABSValue {
	private final String value;

	private ABSString(String value) {
		this.value = value;
	}

	public static ABSString fromString(String s) {
		return new ABSString(s);
	}

	public ABSString add(ABSString other) {
		return new ABSString(value + other.value);
	}

	public String getString() {
		return value;
	}

	public ABSBool eq(ABSValue other) {
		return ABSBool.fromBoolean(other instanceof ABSString && ((ABSString) other).value.equals(value));
	}

	public ABSBool lt(ABSValue other) {
		if (!(other instanceof ABSString))
			return ABSBool.ltByKind(this, other);
		return ABSBool.fromBoolean(value.compareTo(((ABSString) other).value) < 0);
	}

	@Override
	public String toString() {
		return value;
	}
}
