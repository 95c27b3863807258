/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

import abs.backend.java.lib.expr.PatternBinding;
import abs.backend.java.lib.expr.PatternConstructor;

/**
 * Base of every data type; each constructor is a subclass. Shown as the constructor name, followed
 * by the arguments in parentheses when it has any.
 */
public abstract class ABSDataType implements ABSValue {
	protected abstract ABSValue[] getArgs();

	public abstract String getConstructorName();

	public abstract boolean match(PatternConstructor pattern, PatternBinding binding);

	/** By constructor name, then by the arguments from the first on. */
	public ABSBool lt(ABSValue other) {
		if (!(other instanceof ABSDataType))
			return ABSBool.ltByKind(this, other);
		ABSDataType o = (ABSDataType) other;
		int c = getConstructorName().compareTo(o.getConstructorName());
		if (c != 0)
			return ABSBool.fromBoolean(c < 0);
		ABSValue[] a = getArgs(), b = o.getArgs();
		for (int i = 0; i < Math.min(a.length, b.length); i++) {
			if (a[i] == null || b[i] == null) {
				if (a[i] != b[i])
					return ABSBool.fromBoolean(a[i] == null);
			} else if (a[i].lt(b[i]).toBoolean())
				return ABSBool.TRUE;
			else if (b[i].lt(a[i]).toBoolean())
				return ABSBool.FALSE;
		}
		return ABSBool.fromBoolean(a.length < b.length);
	}

	@Override
	public String toString() {
		ABSValue[] args = getArgs();
		if (args.length == 0)
			return getConstructorName();
		StringBuilder s = new StringBuilder(getConstructorName()).append('(');
		for (int i = 0; i < args.length; i++)
			s.append(i == 0 ? "" : ", ").append(args[i]);
		return s.append(')').toString();
	}
}
