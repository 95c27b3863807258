/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

/** Base of every interface of the model. */
public interface ABSInterface extends ABSValue {
}
