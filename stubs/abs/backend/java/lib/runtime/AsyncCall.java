/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import java.util.List;

import abs.backend.java.lib.types.ABSValue;

/** A call that a task runs on its target. */
public interface AsyncCall<T extends ABSObject> {
	T getTarget();

	List<ABSValue> getArgs();

	/** Gives the call itself, ready to be queued. */
	AsyncCall<?> init();

	String methodName();

	Object execute();
}
