/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import abs.backend.java.lib.types.ABSValue;

/**
 * One call to run in its target's COG, with its future and the stack frames that the debugger
 * reports. With debugging on, each local variable set is printed as "frame: name = value".
 */
public class Task<T> {
	private final AsyncCall<?> call;
	private final ABSFut<Object> future = new ABSFut<Object>();
	private final Deque<String> frames = new ArrayDeque<String>();

	public Task(AsyncCall<?> call) {
		this.call = call;
	}

	ABSFut<Object> getFuture() {
		return future;
	}

	COG getCOG() {
		return call.getTarget().getCOG();
	}

	/** Runs the call with its target's COG and this task as current. */
	void run(ABSThread thread) {
		COG oldCOG = thread.cog;
		Task<?> oldTask = thread.task;
		thread.cog = getCOG();
		thread.task = this;
		try {
			future.resolve(call.execute());
		} finally {
			thread.cog = oldCOG;
			thread.task = oldTask;
		}
	}

	public void newStackFrame(ABSObject object, String name) {
		frames.push(name);
	}

	public void popStackFrame() {
		frames.pop();
	}

	public void setLocalVariable(String name, Object value) {
		String frame = frames.isEmpty() ? call.methodName() : frames.peek();
		System.out.println(frame + ": " + name + " = " + show(value, true));
	}

	/** The text form of a value; an object also lists its fields, one level deep. */
	private static String show(Object value, boolean withFields) {
		if (!(value instanceof ABSObject) || !withFields)
			return String.valueOf(value);
		ABSObject object = (ABSObject) value;
		StringBuilder s = new StringBuilder(object.getClassName()).append(" {");
		List<String> names = object.getFieldNames();
		for (int i = 0; i < names.size(); i++) {
			s.append(i == 0 ? " " : ", ").append(names.get(i)).append(" = ");
			try {
				ABSValue field = object.getFieldValue(names.get(i));
				s.append(show(field, false));
			} catch (NoSuchFieldException e) {
				s.append('?');
			}
		}
		return s.append(names.isEmpty() ? "}" : " }").toString();
	}
}
