/*
 * Runtime class for the HelloController ABS class, whose single method builds a two-entry string
 * map and returns it. Objects are created either in a fresh COG (the constructor runs there and
 * initialization is queued as a task) or in the caller's COG (initialized at once). async_sayHello
 * wraps sayHello in a runtime async call and returns its future, while sayHello runs the body
 * directly. When debugging is enabled, sayHello reports each source step and local variable to the
 * runtime and pushes and pops its own stack frame.
 */
package Controller.Hello;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.Map;
import ABS.StdLib.Map_EmptyMap;
import ABS.StdLib.Map_InsertAssoc;
import ABS.StdLib.Maybe;
import ABS.StdLib.Pair_Pair;
import ABS.StdLib.lookup_f;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.runtime.ABSInitObjectCall;
import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.ABSThread;
import abs.backend.java.lib.runtime.AbstractAsyncCallRT;
import abs.backend.java.lib.runtime.AsyncCall;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.Task;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSClass;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

public final class HelloController_c extends ABSObject implements ABSClass, IHelloController_i {
	/**
	 * The class has no fields, so getFieldNames yields an empty list and getFieldValue has nothing
	 * of its own to resolve.
	 */
	private final static String[] __fieldNames = new String[] {};

	public final List<String> getFieldNames() {
		return Arrays.asList(__fieldNames);
	}

	/**
	 * The object registers with whichever COG the current thread holds at construction time, which
	 * is why __ABS_createNewCOG switches the thread's COG first.
	 */
	public HelloController_c() {
		super();
		getCOG().objectCreated(this);
	}

	protected final void __ABS_init() {
		getCOG().objectInitialized(this);
	}

	protected final ABSValue getFieldValue(String fieldName) throws NoSuchFieldException {
		return super.getFieldValue(fieldName);
	}

	public final String getClassName() {
		return "HelloController";
	}

	public final static <T extends HelloController_c> T createNewCOG() {
		return __ABS_createNewCOG(null, null);
	}

	/**
	 * The thread's COG is swapped to the new one only around construction and restored in finally,
	 * even if construction throws. Initialization is not run here: it is queued as a task on the
	 * new COG's scheduler, so the returned object may not be initialized yet. A null strategy
	 * selects the runtime's default COG creation.
	 */
	public final static <T extends HelloController_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy strategy) {
		ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		COG cog = strategy == null ? runtime.createCOG(HelloController_c.class) : runtime.createCOG(HelloController_c.class, strategy);
		ABSThread absThread = ABSRuntime.getCurrentThread();
		COG currentCOG = ABSRuntime.getCurrentCOG();
		Task currentTask = ABSRuntime.getCurrentTask();
		absThread.setCOG(cog);
		try {
			HelloController_c createdObject = new HelloController_c();
			runtime.cogCreated(createdObject);
			ABSInitObjectCall initTask = new ABSInitObjectCall(currentTask, caller, createdObject);
			cog.getScheduler().addTask(new Task(initTask));
			return (T)createdObject;
		} finally {
			absThread.setCOG(currentCOG);
		}
	}

	public final static <T extends HelloController_c> T createNewObject() {
		return __ABS_createNewObject(null);
	}

	/**
	 * Stays in the caller's COG and runs initialization synchronously before returning.
	 */
	public final static <T extends HelloController_c> T __ABS_createNewObject(ABSObject caller) {
		HelloController_c object = new HelloController_c();
		object.__ABS_init();
		return (T)object;
	}

	public final ABSFut<Map<ABSString, ABSString>> async_sayHello() {
		// The call object targets this object and the runtime hands back a future that later holds
		// sayHello's result; init returns the same object so it can be built and passed in one
		// expression.
		return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT<HelloController_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			public List<ABSValue> getArgs() {
				return Arrays.asList();
			}
			public AsyncCall<?> init() {
				return this;
			}
			public String methodName() {
				return "sayHello";
			}
			public Object execute() {
				return target.sayHello( );
			}
		}.init());
	}

	public final Map<ABSString, ABSString> sayHello() {
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			// This frame push is paired with the pop before return, so both must stay under the
			// same debugging check.
			ABSRuntime.getCurrentTask().newStackFrame(this, "sayHello");
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\HelloController.abs",13);}

		if (__ABS_getRuntime().debuggingEnabled()) {
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\HelloController.abs",14);}

		Map<ABSString, ABSString> map = new Map_EmptyMap<ABSString, ABSString>();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("map", map);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\HelloController.abs",15);}

		// Each Map_InsertAssoc wraps the previous map, so after the second insert the map holds
		// name and then view in front of the empty map.
		map = new Map_InsertAssoc<ABSString, ABSString>(new Pair_Pair<ABSString, ABSString>(ABSString.fromString("view"), ABSString.fromString("hello")), map);
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("map", map);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\HelloController.abs",16);}

		map = new Map_InsertAssoc<ABSString, ABSString>(new Pair_Pair<ABSString, ABSString>(ABSString.fromString("name"), ABSString.fromString("Alex Sample")), map);
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("map", map);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\HelloController.abs",18);}

		ABSString key = ABSString.fromString("view");
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("key", key);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\HelloController.abs",19);}

		Maybe<ABSString> view = lookup_f.<ABSString, ABSString>apply(map, key);
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("view", view);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\HelloController.abs",21);}

		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		// The returned map always holds exactly the two associations view to hello and name to
		// Alex Sample.
		return map;
	}

}
