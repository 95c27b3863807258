/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.scheduling;

/**
 * A scheduling strategy that a caller may hand to a new COG. Nothing in this project implements
 * it or calls a member of it; a COG of this stand-in runs its tasks in the order they were queued.
 */
public interface UserSchedulingStrategy {
}
