/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.expr;

/** Base of a case expression; each arm is tried in order by the subclass's of(...). */
public class Case {
}
