/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

/** A case expression whose value matched no arm; the message gives the source position. */
public class UnmatchedCaseException extends RuntimeException {
	public UnmatchedCaseException(String message) {
		super(message);
	}
}
