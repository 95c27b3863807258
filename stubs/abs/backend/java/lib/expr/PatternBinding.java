/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

import java.util.ArrayList;
import java.util.List;

import abs.backend.java.lib.types.ABSValue;

/** The values that a match bound to its pattern variables, in pattern order. */
public class PatternBinding {
	private final List<ABSValue> bindings = new ArrayList<ABSValue>();

	void addBinding(ABSValue value) {
		bindings.add(value);
	}

	public ABSValue getBinding(int i) {
		return bindings.get(i);
	}
}
