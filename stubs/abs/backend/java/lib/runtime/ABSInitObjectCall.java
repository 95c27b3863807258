/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import java.util.Collections;
import java.util.List;

import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;

/** The task that initializes an object made in a new COG. */
public class ABSInitObjectCall<T extends ABSObject> implements AsyncCall<T> {
	private final T target;

	public ABSInitObjectCall(Task<?> sender, ABSObject source, T target) {
		this.target = target;
	}

	public T getTarget() {
		return target;
	}

	public List<ABSValue> getArgs() {
		return Collections.emptyList();
	}

	public AsyncCall<?> init() {
		return this;
	}

	public String methodName() {
		return "init";
	}

	public Object execute() {
		target.__ABS_init();
		return ABSUnit.UNIT;
	}
}
