/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

/**
 * Every value of the language: data values, numbers, strings, booleans and objects.
 */
public interface ABSValue {
	/** Equality: structural for data values, identity for objects. */
	ABSBool eq(ABSValue other);

	/** A fixed order for values of one kind; values of different kinds are ordered by kind. */
	ABSBool lt(ABSValue other);
}
