/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

/**
 * A group of objects whose tasks run one at a time, in the order they were queued.
 */
public class COG {
	private final ABSRuntime runtime;
	private final TaskScheduler scheduler = new TaskScheduler();

	COG(ABSRuntime runtime) {
		this.runtime = runtime;
	}

	ABSRuntime getRuntime() {
		return runtime;
	}

	public TaskScheduler getScheduler() {
		return scheduler;
	}

	/** Nothing in this project watches objects being created; the stand-in records nothing. */
	public void objectCreated(ABSObject object) {
	}

	/** Nothing in this project watches objects being initialized; the stand-in records nothing. */
	public void objectInitialized(ABSObject object) {
	}

	/** Queues the COG's tasks on the runtime, which runs them in the order they came. */
	public class TaskScheduler {
		public void addTask(Task<?> task) {
			runtime.queue(task);
		}
	}
}
