/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import java.util.ArrayDeque;
import java.util.Deque;

import abs.backend.java.scheduling.UserSchedulingStrategy;

/**
 * Runs the tasks of every COG on one thread, one at a time, in the order they were queued.
 */
public class ABSRuntime {
	private static ABSRuntime current;

	private final boolean debugging;
	private final ABSThread thread = new ABSThread();
	private final Deque<Task<?>> tasks = new ArrayDeque<Task<?>>();

	ABSRuntime(boolean debugging) {
		this.debugging = debugging;
		current = this;
	}

	public static ABSRuntime getCurrentRuntime() {
		return current;
	}

	public static ABSThread getCurrentThread() {
		return current.thread;
	}

	public static COG getCurrentCOG() {
		return current.thread.cog;
	}

	public static Task<?> getCurrentTask() {
		return current.thread.task;
	}

	/** A call on a null reference fails here. */
	public static <T> T checkForNull(T value) {
		if (value == null)
			throw new NullPointerException("call on a null reference");
		return value;
	}

	public COG createCOG(Class<?> forClass) {
		return new COG(this);
	}

	/** The strategy has no member to call, so the new COG runs its tasks in the order they came. */
	public COG createCOG(Class<?> forClass, UserSchedulingStrategy strategy) {
		return createCOG(forClass);
	}

	/** Nothing in this project watches new COGs; the stand-in records nothing. */
	public void cogCreated(ABSObject object) {
	}

	/** Queues the call on its target's COG; its future holds the result once the call has run. */
	@SuppressWarnings("unchecked")
	public <V> ABSFut<V> asyncCall(AsyncCall<?> call) {
		Task<?> task = new Task<Object>(call);
		task.getCOG().getScheduler().addTask(task);
		return (ABSFut<V>) task.getFuture();
	}

	void queue(Task<?> task) {
		tasks.add(task);
	}

	/** Runs every queued task, and those they queue, until none is left. */
	void run() {
		while (!tasks.isEmpty())
			tasks.poll().run(thread);
	}

	public boolean debuggingEnabled() {
		return debugging;
	}

	/** The stand-in's debugger reports local variables only, not source positions. */
	public void nextStep(String fileName, int line) {
	}
}
