/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

/** True and False; False orders before True. */
public final class ABSBool implements ABSValue {
	public static final ABSBool TRUE = new ABSBool(true);
	public static final ABSBool FALSE = new ABSBool(false);

	private final boolean value;

	private ABSBool(boolean value) {
		this.value = value;
	}

	public static ABSBool fromBoolean(boolean b) {
		return b ? TRUE : FALSE;
	}

	public boolean toBoolean() {
		return value;
	}

	public ABSBool and(ABSBool other) {
		return fromBoolean(value && other.value);
	}

	public ABSBool eq(ABSValue other) {
		return fromBoolean(other instanceof ABSBool && ((ABSBool) other).value == value);
	}

	public ABSBool lt(ABSValue other) {
		if (!(other instanceof ABSBool))
			return ltByKind(this, other);
		return fromBoolean(!value && ((ABSBool) other).value);
	}

	/** The order between values of different kinds: by the name of their kind. */
	public static ABSBool ltByKind(ABSValue a, ABSValue b) {
		return fromBoolean(b != null && kind(a).compareTo(kind(b)) < 0);
	}

	/** Numbers, strings, booleans, Unit and data values are kinds of their own; objects are one more. */
	private static String kind(ABSValue v) {
		for (Class<?> kind : new Class<?>[] { ABSRational.class, ABSString.class, ABSBool.class, ABSUnit.class, ABSDataType.class })
			if (kind.isInstance(v))
				return kind.getName();
		return ABSValue.class.getName();
	}

	@Override
	public String toString() {
		return value ? "True" : "False";
	}
}
