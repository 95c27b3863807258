/*
 * Holds a contact record of four strings (name, address, phone, email) as an object of the ABS
 * Java runtime, with getters, setters and a JSON-style text export. Objects are built through
 * createNewCOG, which puts the object in a fresh COG and queues its initialization there as a
 * task, or through createNewObject, which initializes at once in the caller's COG. Every plain
 * method has an async_ twin that packs the call into an AbstractAsyncCallRT, hands it to the
 * runtime and returns a future; when the task runs, execute calls the plain method on the target.
 * Each plain method first checks that the caller shares the object's COG, and it records stack
 * frames, steps and locals only when debugging is enabled.
 */
package RalreVik;

import ABS.StdLib.Duration_InfDuration;

import abs.backend.java.lib.runtime.ABSBuiltInFunctions;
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
import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

public final class ContactImpl_c extends ABSObject implements ABSClass, Contact_i {
	/**
	 * Field names in the same order as the fields below; getFieldValue must accept each of these
	 * strings, so renaming or adding a field means editing both places.
	 */
	private static final String[] __fieldNames = {
 "name",
 "address",
 "phone",
 "email"
};
	/**
	 * Arrays.asList returns a fixed-size view backed by the static array, so callers cannot add or
	 * remove names through it.
	 */
	public final List<String> getFieldNames() {
		return Arrays.asList(__fieldNames);
	}
	/**
	 * The four values are set by the constructor, replaced only by the setters, and read by the
	 * getters, getFieldValue and toJSONString.
	 */
	private ABSString name;
	private ABSString address;
	private ABSString phone;
	private ABSString email;
	
	/**
	 * Stores the arguments as given, with no null or format check, then reports the new object to
	 * its COG; initialization is a separate step done by __ABS_init.
	 */
	public ContactImpl_c(ABSString name, ABSString address, ABSString phone, ABSString email)
	{
		this.name = name;
		this.address = address;
		this.phone = phone;
		this.email = email;
		getCOG().objectCreated(this);
	}
	
	/**
	 * Has no body of its own beyond telling the COG the object is initialized; createNewObject
	 * calls it directly, and the COG path reaches it through the queued ABSInitObjectCall.
	 */
	protected final void __ABS_init() {
		getCOG().objectInitialized(this);
	}
	
	/**
	 * The parameter shadows the field, so the fields are read through this.; any other name is
	 * passed to the superclass, which may throw NoSuchFieldException.
	 */
	@Override
	protected final ABSValue getFieldValue(String name) throws NoSuchFieldException {
		if ("name".equals(name)) return this.name;
		if ("address".equals(name)) return this.address;
		if ("phone".equals(name)) return this.phone;
		if ("email".equals(name)) return this.email;
		return super.getFieldValue(name);
	}
		
	/**
	 * Returns the model-level class name, which lacks the _c suffix of the Java class.
	 */
	public final String getClassName() {
		return "ContactImpl";
	}
	
	/**
	 * Public entry with no caller and no custom scheduling strategy, so the default COG
	 * constructor is used.
	 */
	public static final <T extends ContactImpl_c> T createNewCOG(ABSString name, ABSString address, ABSString phone, ABSString email) {
		return __ABS_createNewCOG(null, null, name, address, phone, email);
	}
		
	// Creates the object inside a fresh COG and schedules its initialization there.
	public static final <T extends ContactImpl_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy __ABS_sched, ABSString name, ABSString address, ABSString phone, ABSString email) {
		ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		// A null strategy selects the createCOG overload without a scheduler argument; otherwise
		// the given strategy goes to the new COG.
		COG currentCOG = __ABS_sched == null ? runtime.createCOG(ContactImpl_c.class) : runtime. createCOG(ContactImpl_c.class, __ABS_sched);
		ABSThread currentThread = ABSRuntime.getCurrentThread();
		COG __ABS_previousCOG = ABSRuntime.getCurrentCOG();
		// The creating task is kept so the queued init call can refer back to whoever created the
		// object.
		Task __ABS_previousTask = ABSRuntime.getCurrentTask();
		// The thread's COG is switched before construction so the constructor's getCOG call
		// reports to the fresh COG; the finally block puts the previous COG back even if
		// construction throws.
		currentThread.setCOG(currentCOG);
		try{
			ContactImpl_c __ABS_result = new ContactImpl_c(name, address, phone, email);
			runtime.cogCreated(__ABS_result);
			AsyncCall call = new ABSInitObjectCall(__ABS_previousTask, caller, __ABS_result);
			// Initialization is only queued here, so the object is returned to the caller before
			// __ABS_init has run in its own COG.
			currentCOG.getScheduler().addTask(new Task(call));
			// Unchecked cast; since the class is final, T can in practice only be ContactImpl_c.
			return (T)__ABS_result;
		} finally {
			currentThread.setCOG(__ABS_previousCOG);
		}
	}
		
	/**
	 * Creates the object in the caller's current COG, with no caller recorded.
	 */
	public static final <T extends ContactImpl_c> T createNewObject(ABSString name, ABSString address, ABSString phone, ABSString email) {
		return __ABS_createNewObject(null, name, address, phone, email);
	}
	
	/**
	 * Unlike the COG path, __ABS_init runs synchronously, so the returned object is already
	 * initialized.
	 */
	public static final <T extends ContactImpl_c> T __ABS_createNewObject(ABSObject caller, ABSString name, ABSString address, ABSString phone, ABSString email) {
		ContactImpl_c __ABS_result = new ContactImpl_c(name, address, phone, email);
		__ABS_result.__ABS_init();
		return (T) __ABS_result;
	}
	
	/**
	 * Builds a call object with no arguments; init just returns the object so it can be built and
	 * passed in one expression, and the future completes with the value execute returns when the
	 * task runs on the target.
	 */
	public final ABSFut<ABSString> async_getName() {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{});
			}
			public AsyncCall<?> init() {
				return this;
			}
			@Override
			public String methodName() {
				return "getName";
			}
			public Object execute() {
				return target.getName();
			}
		}.init());
	}
		/**
		 * The COG check comes first, so a caller in a different COG must use async_getName; with
		 * debugging off the method just returns the field, and with it on, the frame pushed here
		 * is popped before the return.
		 */
		public final ABSString getName() {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().newStackFrame(this, "getName");
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 28);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 28);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return name;
	}
	/**
	 * Same pattern as async_getName, with execute calling getAddress on the target.
	 */
	public final ABSFut<ABSString> async_getAddress() {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{});
			}
			public AsyncCall<?> init() {
				return this;
			}
			@Override
			public String methodName() {
				return "getAddress";
			}
			public Object execute() {
				return target.getAddress();
			}
		}.init());
	}
		/**
		 * Same-COG accessor for address; the debug frame is opened and closed around the read.
		 */
		public final ABSString getAddress() {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().newStackFrame(this, "getAddress");
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 29);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 29);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return address;
	}
	/**
	 * Same pattern as async_getName, with execute calling getPhone on the target.
	 */
	public final ABSFut<ABSString> async_getPhone() {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{});
			}
			public AsyncCall<?> init() {
				return this;
			}
			@Override
			public String methodName() {
				return "getPhone";
			}
			public Object execute() {
				return target.getPhone();
			}
		}.init());
	}
		/**
		 * Same-COG accessor for phone, with the same debug frame handling as getName.
		 */
		public final ABSString getPhone() {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().newStackFrame(this, "getPhone");
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 30);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 30);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return phone;
	}
	/**
	 * Same pattern as async_getName, with execute calling getEmail on the target.
	 */
	public final ABSFut<ABSString> async_getEmail() {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{});
			}
			public AsyncCall<?> init() {
				return this;
			}
			@Override
			public String methodName() {
				return "getEmail";
			}
			public Object execute() {
				return target.getEmail();
			}
		}.init());
	}
		/**
		 * Same-COG accessor for email, with the same debug frame handling as getName.
		 */
		public final ABSString getEmail() {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().newStackFrame(this, "getEmail");
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 31);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 31);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return email;
	}
	/**
	 * The argument is copied into the call object's own field by init, so getArgs can report it
	 * and execute passes it on when the task runs.
	 */
	public final ABSFut<ABSUnit> async_setName(final ABSString newName) {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			// This field shadows the contact's name inside the anonymous class, so setName(name)
			// in execute passes the captured argument, not the contact's current name.
			ABSString name;
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{ name });
			}
			public AsyncCall<?> init(ABSString newName) {
				this.name = newName;
				return this;
			}
			@Override
			public String methodName() {
				return "setName";
			}
			public Object execute() {
				return target.setName(name);
			}
		}.init(newName));
	}
		/**
		 * When debugging, the argument is registered as a local before the assignment, so a
		 * debugger sees it at each step; the result is always UNIT.
		 */
		public final ABSUnit setName(ABSString newName) {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			Task currentTask = ABSRuntime.getCurrentTask();
			currentTask.newStackFrame(this, "setName");
			currentTask.setLocalVariable("newName", newName);
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 33);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 33);
		// The only state change: the value replaces the old name with no check, so null or empty
		// strings are stored as given.
		name = newName;
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 33);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return ABSUnit.UNIT;
	}
	/**
	 * Captures newAddress in the call object the same way async_setName does; the inner address
	 * field shadows the contact's field.
	 */
	public final ABSFut<ABSUnit> async_setAddress(final ABSString newAddress) {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			ABSString address;
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{ address });
			}
			public AsyncCall<?> init(ABSString newAddress) {
				this.address = newAddress;
				return this;
			}
			@Override
			public String methodName() {
				return "setAddress";
			}
			public Object execute() {
				return target.setAddress(address);
			}
		}.init(newAddress));
	}
		/**
		 * Same-COG setter for address; the new value is shown to the debugger before it is stored.
		 */
		public final ABSUnit setAddress(ABSString newAddress) {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			Task currentTask = ABSRuntime.getCurrentTask();
			currentTask.newStackFrame(this, "setAddress");
			currentTask.setLocalVariable("newAddress", newAddress);
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 34);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 34);
		// Stored unchecked; this is the only write to address after construction.
		address = newAddress;
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 34);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return ABSUnit.UNIT;
	}
	/**
	 * Captures newPhone in the call object; the inner phone field shadows the contact's field, so
	 * execute passes the captured value.
	 */
	public final ABSFut<ABSUnit> async_setPhone(final ABSString newPhone) {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			ABSString phone;
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{ phone });
			}
			public AsyncCall<?> init(ABSString newPhone) {
				this.phone = newPhone;
				return this;
			}
			@Override
			public String methodName() {
				return "setPhone";
			}
			public Object execute() {
				return target.setPhone(phone);
			}
		}.init(newPhone));
	}
		/**
		 * Same-COG setter for phone, with debug frame and local handling like setName.
		 */
		public final ABSUnit setPhone(ABSString newPhone) {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			Task currentTask = ABSRuntime.getCurrentTask();
			currentTask.newStackFrame(this, "setPhone");
			currentTask.setLocalVariable("newPhone", newPhone);
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 35);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 35);
		// Stored unchecked, replacing the previous phone.
		phone = newPhone;
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 35);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return ABSUnit.UNIT;
	}
	/**
	 * Captures newEmail in the call object; the inner email field shadows the contact's field, so
	 * execute passes the captured value.
	 */
	public final ABSFut<ABSUnit> async_setEmail(final ABSString newEmail) {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final ContactImpl_c target = ABSRuntime.checkForNull(this);
		return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
			ABSString email;
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[]{ email });
			}
			public AsyncCall<?> init(ABSString newEmail) {
				this.email = newEmail;
				return this;
			}
			@Override
			public String methodName() {
				return "setEmail";
			}
			public Object execute() {
				return target.setEmail(email);
			}
		}.init(newEmail));
	}
		/**
		 * Same-COG setter for email, with debug frame and local handling like setName.
		 */
		public final ABSUnit setEmail(ABSString newEmail) {
		this.__ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled())
		{
			Task currentTask = ABSRuntime.getCurrentTask();
			currentTask.newStackFrame(this, "setEmail");
			currentTask.setLocalVariable("newEmail", newEmail);
		}	
		if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 36);
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 36);
		// Stored unchecked, replacing the previous email.
		email = newEmail;
		
			if(__ABS_getRuntime().debuggingEnabled())
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 36);
		if(__ABS_getRuntime().debuggingEnabled())
		{
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return ABSUnit.UNIT;
	}
	/**
	 * Asynchronous export; the future completes with the text toJSONString builds on the target's
	 * COG.
	 */
	public final ABSFut<ABSString> async_toJSONString() {
	final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
	final ContactImpl_c target = ABSRuntime.checkForNull(this);
	return runtime.asyncCall(new AbstractAsyncCallRT<ContactImpl_c>(this, target, new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
		public List<ABSValue> getArgs() {
			return Arrays.asList(new ABSValue[]{});
		}
		public AsyncCall<?> init() {
			return this;
		}
		@Override
		public String methodName() {
			return "toJSONString";
		}
		public Object execute() {
			return target.toJSONString();
		}
	}.init());
}
	/**
	 * Builds the text in steps, so with fields N, A, P, E (each in its
	 * ABSBuiltInFunctions.toString form) the result is "contact": {, newline, "name": N, comma,
	 * newline, and so on to "email": E, newline and }. It begins with the key, so it is a fragment
	 * rather than a braced object of its own.
	 */
	public final ABSString toJSONString() {
	this.__ABS_checkSameCOG();
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().newStackFrame(this, "toJSONString");
	}	
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 38);
	
	ABSString out;
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 39);
	// Starts from an empty string; each later step replaces out with a longer string, since add
	// returns a new value.
	out = ABSString.fromString("");
	if(__ABS_getRuntime().debuggingEnabled())
	{
		// After every step the current partial text is stored as a debugger local, so stepping
		// shows the string as it grows.
		ABSRuntime.getCurrentTask().setLocalVariable("out", out);
	}
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 41);
	
		out = out.add(ABSString.fromString(
		"\"contact\": {\n"
	));
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().setLocalVariable("out", out);
	}
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 42);
	
		// Each field line is key, value text and a comma plus newline; a null field would reach
		// toString as null.
		out = out.add(ABSString.fromString(
		"\"name\": "
	)).add(ABSBuiltInFunctions.toString(
		name
	)).add(ABSString.fromString(
		",\n"
	));
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().setLocalVariable("out", out);
	}
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 43);
	
		out = out.add(ABSString.fromString(
		"\"address\": "
	)).add(ABSBuiltInFunctions.toString(
		address
	)).add(ABSString.fromString(
		",\n"
	));
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().setLocalVariable("out", out);
	}
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 44);
	
		out = out.add(ABSString.fromString(
		"\"phone\": "
	)).add(ABSBuiltInFunctions.toString(
		phone
	)).add(ABSString.fromString(
		",\n"
	));
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().setLocalVariable("out", out);
	}
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 45);
	
		// The email line is last, so it ends with only a newline and no comma.
		out = out.add(ABSString.fromString(
		"\"email\": "
	)).add(ABSBuiltInFunctions.toString(
		email
	)).add(ABSString.fromString(
		"\n"
	));
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().setLocalVariable("out", out);
	}
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 46);
	
		// The closing brace has no trailing newline, so the result ends exactly at }.
		out = out.add(ABSString.fromString(
		"}"
	));
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().setLocalVariable("out", out);
	}
	if(__ABS_getRuntime().debuggingEnabled())
		__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs", 48);
	
	if(__ABS_getRuntime().debuggingEnabled())
	{
		ABSRuntime.getCurrentTask().popStackFrame();
	}
	// The debug frame is popped before this return, matching the push at the start.
	return out;
}
}
