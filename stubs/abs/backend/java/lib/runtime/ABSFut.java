/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

/** The future of an asynchronous call: it holds the call's result once the call has run. */
public class ABSFut<V> {
	private boolean resolved;
	private V value;

	@SuppressWarnings("unchecked")
	void resolve(Object value) {
		this.value = (V) value;
		this.resolved = true;
	}

	public V get() {
		if (!resolved)
			throw new IllegalStateException("the call of this future has not run yet");
		return value;
	}
}
