/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

/**
 * A method call sent to target. Source, deadline, cost and criticality are not used: the stand-in
 * runs tasks in the order they were queued.
 */
public abstract class AbstractAsyncCallRT<T extends ABSObject> implements AsyncCall<T> {
	protected final T target;

	public AbstractAsyncCallRT(ABSObject source, T target, ABSValue deadline, ABSValue cost, ABSBool critical) {
		this.target = target;
	}

	public T getTarget() {
		return target;
	}

	public AsyncCall<?> init() {
		return this;
	}
}
