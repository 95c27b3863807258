/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

/** The thread that runs the tasks: it holds the current COG and the current task. */
public class ABSThread {
	COG cog;
	Task<?> task;

	public void setCOG(COG cog) {
		this.cog = cog;
	}
}
