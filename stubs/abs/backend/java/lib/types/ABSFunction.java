/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

/** Marks a function of the model; each is a class with a static apply. */
public interface ABSFunction {
}
