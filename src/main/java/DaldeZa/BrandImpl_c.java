/*
 * Holds a brand's name, description and contact as an ABS object. Each field has a synchronous
 * getter and setter, plus an async_ form that wraps the same call in an AbstractAsyncCallRT and
 * hands it to the runtime, which later runs execute() and resolves the returned future. Instances
 * come from createNewCOG, which builds the object in a fresh COG and queues its initialization
 * there as a task, or from createNewObject, which builds and initializes it at once. Every
 * synchronous method starts with the same-COG check, and under debugging it pushes and pops a
 * stack frame around its body. toJSONString assembles text from the fields and the contact's own
 * JSON.
 */
package DaldeZa;

import ABS.StdLib.Duration_InfDuration;

import RalreVik.Contact_i;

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

public final class BrandImpl_c extends ABSObject implements ABSClass, Brand_i {
	
	/**
	 * Names reported by getFieldNames; they must stay in step with the strings getFieldValue
	 * matches, or a listed field would fall through to the superclass lookup.
	 */
	private static final String[] __fieldNames = new String[] {  "name" ,  "description" ,  "contact" };

	@Override
	public final List<String> getFieldNames() {
		// Arrays.asList gives a fixed-size view over the shared static array, so callers cannot
		// add or remove names, though a set() would write through to the array.
		return Arrays.asList(__fieldNames);
	}
	
	/**
	 * The three fields are written only by the constructor and the setters and read by the
	 * getters, getFieldValue and toJSONString; no null or empty check is made on any assignment.
	 */
	private ABSString name;
	private ABSString description;
	private Contact_i contact;
	/**
	 * Only stores the arguments and announces the object to its COG; initialization through
	 * __ABS_init is a separate step that the factory methods trigger either immediately or as a
	 * queued task.
	 */
	public BrandImpl_c(ABSString _name, ABSString _description, Contact_i _contact) {
		name = _name;
		description = _description;
		contact = _contact;
		getCOG().objectCreated(this);
	}
	
	@Override
	protected final void __ABS_init() {
		// createNewObject calls this directly, right after construction, so the COG sees the
		// object as initialized before that factory returns.
		getCOG().objectInitialized(this);
	}
	
	/**
	 * Maps a field name to its current value for runtime inspection; any other name is passed to
	 * the superclass lookup, which is declared to throw NoSuchFieldException.
	 */
	protected final ABSValue getFieldValue(String fieldName) throws NoSuchFieldException {
		if ("name".equals(fieldName)) {
			return name;
		} else if ("description".equals(fieldName)) {
			return description;
		} else if ("contact".equals(fieldName)) {
			return contact;
		} else {
			return super.getFieldValue(fieldName);
		}
	}
	
	public final String getClassName() { return "BrandImpl"; }

	
	/**
	 * Public entry point with no caller and no strategy, so the default createCOG overload is
	 * chosen below.
	 */
	public static final <T extends BrandImpl_c> T createNewCOG(ABSString _name, ABSString _description, Contact_i _contact) {
		return __ABS_createNewCOG(null, null, _name, _description, _contact );
	}
	
	@SuppressWarnings("unchecked")
	public static final <T extends BrandImpl_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy strategy, ABSString _name, ABSString _description, Contact_i _contact) {
		ABSRuntime __ABS_runtime = ABSRuntime.getCurrentRuntime();
		// A null strategy selects the plain createCOG; otherwise the new COG is created with the
		// given user scheduling strategy.
		COG cog = (strategy == null) ? __ABS_runtime.createCOG(BrandImpl_c.class) : __ABS_runtime.createCOG(BrandImpl_c.class, strategy);
		ABSThread __ABS_thread = ABSRuntime.getCurrentThread();
		// The current COG and task are captured before the switch: oldcog is restored in finally,
		// and task is handed to the queued init call.
		COG oldcog = ABSRuntime.getCurrentCOG();
	    Task<?> task = ABSRuntime.getCurrentTask();
		// The thread is attached to the new COG while the constructor and cogCreated run, so the
		// object is built under that COG rather than the caller's.
		__ABS_thread.setCOG(cog);
		try {
			BrandImpl_c this_ = new BrandImpl_c(_name, _description, _contact);
			__ABS_runtime.cogCreated(this_);
			// Initialization is queued rather than run, so the caller can hold the returned object
			// before its init task has executed on the new COG.
			cog.getScheduler().addTask(new Task(new ABSInitObjectCall(task, caller, this_)));
			return (T) this_;
		} finally {
			// Runs on normal return and on exception alike, so the calling thread never stays
			// attached to the new COG.
			__ABS_thread.setCOG(oldcog);
		}
	}
	
	public static final <T extends BrandImpl_c> T createNewObject(ABSString _name, ABSString _description, Contact_i _contact) {
		return __ABS_createNewObject(null, _name, _description, _contact);
	}
	
	@SuppressWarnings("unchecked")
	public static final <T extends BrandImpl_c> T __ABS_createNewObject(ABSObject caller, ABSString _name, ABSString _description, Contact_i _contact ) {
		// Built and initialized immediately on the calling thread, without creating a COG or
		// switching the thread's COG.
		BrandImpl_c this_ = new BrandImpl_c(_name, _description, _contact );
		this_.__ABS_init();
		
		return (T) this_;
	}
	
	
	
	
	
	/**
	 * Wraps getName as an asynchronous call: the anonymous AbstractAsyncCallRT takes this object
	 * as caller and, after the null check, as target, with Duration_InfDuration for both durations
	 * and FALSE for the flag; the runtime later invokes execute, which runs the synchronous getter
	 * on target and resolves the returned future with its value.
	 */
	public final ABSFut<ABSString> async_getName () {
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<BrandImpl_c>(
						this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {
					@Override
					public List<ABSValue> getArgs() {
						return Arrays.asList();
					}

					// Takes no arguments because getName has none; the setter wrappers use init to
					// capture their argument before submission.
					public AsyncCall<?> init() {

						return this;
					}

					@Override
					public String methodName() {
						return "getName";
					}

					@Override
					public ABSString execute() {
						return target.getName();
					}

				}.init());
	}
	
	public final ABSString getName() {
		
		// The same-COG check runs before any debug bookkeeping or field read.
		__ABS_checkSameCOG();
		// Each debugging block tests the flag on its own; with debugging off the method reduces to
		// the check and the return, and with it on the frame pushed here is popped before
		// returning, keeping the task's frame stack balanced.
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "getName");
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 27);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 27);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return this.name;
	}
	
	
	/**
	 * Same pattern as async_getName, with execute calling getDescription and the call reported as
	 * getDescription.
	 */
	public final ABSFut<ABSString> async_getDescription () {
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<BrandImpl_c>(
						this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {
					@Override
					public List<ABSValue> getArgs() {
						return Arrays.asList();
					}

					public AsyncCall<?> init() {

						return this;
					}

					@Override
					public String methodName() {
						return "getDescription";
					}

					@Override
					public ABSString execute() {
						return target.getDescription();
					}

				}.init());
	}
	
	public final ABSString getDescription() {
		
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "getDescription");
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 28);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 28);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return this.description;
	}
	
	
	/**
	 * Same pattern again; the future's type is Contact_i because execute returns the stored
	 * contact reference.
	 */
	public final ABSFut<Contact_i> async_getContact () {
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<BrandImpl_c>(
						this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {
					@Override
					public List<ABSValue> getArgs() {
						return Arrays.asList();
					}

					public AsyncCall<?> init() {

						return this;
					}

					@Override
					public String methodName() {
						return "getContact";
					}

					@Override
					public Contact_i  execute() {
						return target.getContact();
					}

				}.init());
	}
	
	public final Contact_i getContact() {
		
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "getContact");
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 29);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 29);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return this.contact;
	}
	
	
	/**
	 * init(name) copies the argument into the anonymous call's own name field before submission,
	 * so getArgs can report it and execute passes it to setName when the runtime runs the call.
	 */
	public final ABSFut<ABSUnit> async_setName (final ABSString name) {
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<BrandImpl_c>(
						this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {
					
					ABSString name;
					
					@Override
					public List<ABSValue> getArgs() {
						return Arrays.asList(name);
					}

					public AsyncCall<?> init(ABSString _name) {
						name = _name;
						return this;
					}

					@Override
					public String methodName() {
						return "setName";
					}

					@Override
					public ABSUnit execute() {
						return target.setName(name);
					}

				}.init(name));
	}
	

	public final ABSUnit setName(ABSString newName) {
		
		// The name is replaced only after the same-COG check; under debugging the incoming value
		// is also recorded as local variable newName in the pushed frame.
		this.__ABS_checkSameCOG();
		{
			if (__ABS_getRuntime().debuggingEnabled()) {
				Task<?> task_ = ABSRuntime.getCurrentTask();
				task_.newStackFrame(this, "setName");
				task_.setLocalVariable("newName", newName);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 31);
			};
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 31);
			}
			// Stored as given, so a null or empty name is accepted.
			this.name = newName;
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 31);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				ABSRuntime.getCurrentTask().popStackFrame();
			}
			// Returns UNIT, which the async wrapper delivers as the future's value.
			return ABSUnit.UNIT;
		}
	}
	
	/**
	 * init(desc) captures the argument into the call's description field, which execute later
	 * passes to setDescription.
	 */
	public final ABSFut<ABSUnit> async_setDescription (ABSString desc) {
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<BrandImpl_c>(
						this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {
					
					ABSString description;
					
					@Override
					public List<ABSValue> getArgs() {
						return Arrays.asList(description);
					}

					public AsyncCall<?> init(ABSString desc) {
						description = desc;
						return this;
					}

					@Override
					public String methodName() {
						return "setDescription";
					}

					@Override
					public ABSUnit execute() {
						return target.setDescription(description);
					}

				}.init(desc));
	}
	public final ABSUnit setDescription(ABSString newDescription) {
		
		this.__ABS_checkSameCOG();
		{
			if (__ABS_getRuntime().debuggingEnabled()) {
				Task<?> task_ = ABSRuntime.getCurrentTask();
				task_.newStackFrame(this, "setDescription");
				task_.setLocalVariable("newDescription", newDescription);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 32);
			};
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 32);
			}
			// Same flow as setName: check, optional frame and local variable, then overwrite.
			this.description = newDescription;
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 32);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				ABSRuntime.getCurrentTask().popStackFrame();
			}
			return ABSUnit.UNIT;
		}
	}
	
	/**
	 * init(contact) captures the reference into the call's contact field, which execute passes to
	 * setContact when the call runs.
	 */
	public final ABSFut<ABSUnit> async_setContact (Contact_i contact) {
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<BrandImpl_c>(
						this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {
					
					Contact_i contact;
					
					@Override
					public List<ABSValue> getArgs() {
						return Arrays.asList(contact);
					}

					public AsyncCall<?> init(Contact_i contact_ ) {
						contact = contact_;
						return this;
					}

					@Override
					public String methodName() {
						return "setContact";
					}

					@Override
					public ABSUnit execute() {
						return target.setContact(contact);
					}

				}.init(contact));
	}
	public final ABSUnit  setContact(Contact_i  newContact) {
		
		this.__ABS_checkSameCOG();
		{
			if (__ABS_getRuntime().debuggingEnabled()) {
				Task<?> task_ = ABSRuntime.getCurrentTask();
				task_.newStackFrame(this, "setContact");
				task_.setLocalVariable("newContact", newContact);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 33);
			};
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 33);
			}
			// Only the reference is replaced; the previous Contact_i object is not touched.
			this.contact = newContact;
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 33);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				ABSRuntime.getCurrentTask().popStackFrame();
			}
			return ABSUnit.UNIT;
		}
	}
	
	
	/**
	 * Wraps toJSONString the same way as the getters, so the future resolves with the finished
	 * text.
	 */
	public final ABSFut<ABSString> async_toJSONString() {
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<BrandImpl_c>(
						this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {
					@Override
					public List<ABSValue> getArgs() {
						return Arrays.asList();
					}

					public AsyncCall<?> init() {

						return this;
					}

					@Override
					public String methodName() {
						return "toJSONString";
					}

					@Override
					public ABSString execute() {
						return target.toJSONString();
					}

				}.init());
	}
	
	/**
	 * Builds the text through successive ABSString add calls, each yielding the next value of out,
	 * and under debugging records out as a local variable after every step.
	 */
	public final ABSString toJSONString() {
		
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "toJSONString");
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 35);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 36);
		}
		// Starts from an empty string, so each later step only appends.
		ABSString out = ABSString.fromString((""));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 38);
		}
		// Opens the block with a brand key and an opening brace followed by a newline.
		out = ((out).add(ABSString.fromString(("\"brand\": {\n"))));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 39);
		}
		// Appends a name key, ABSBuiltInFunctions.toString of the name and a comma with newline;
		// with the values from Main the name part comes from A Brand.
		out = ((((((out).add(ABSString.fromString(("\"name\": ")))).add(ABSBuiltInFunctions.toString((this.name))))).add(ABSString.fromString((",\n")))));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 40);
		}
		// The description line is built the same way as the name line, ending in a comma and
		// newline.
		out = ((((((out).add(ABSString.fromString(("\"description\": ")))).add(ABSBuiltInFunctions.toString((this.description))))).add(ABSString.fromString((",\n")))));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 41);
		}
		// The contact renders itself through its own toJSONString, called synchronously on the
		// null-checked reference.
		ABSString contactJSONString = ABSRuntime.checkForNull(this.contact).toJSONString();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("contactJSONString", contactJSONString);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 42);
		}
		// The contact text is appended as-is with a newline and no key or comma, so with Main's
		// values the result has the brand header, the name and description lines, the contact's
		// JSON, then the closing brace.
		out = ((((((out).add(contactJSONString))).add(ABSString.fromString(("\n"))))));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 43);
		}
		out = (((out).add(ABSString.fromString(("}")))));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 45);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return out;
	}	
	
	
}
