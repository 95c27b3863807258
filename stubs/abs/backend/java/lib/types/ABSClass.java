/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

/** Marks a class of the model. */
public interface ABSClass {
}
