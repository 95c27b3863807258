/*
 * Builds a fixed two-element list of contact objects, either by calling createList directly or
 * through async_createList, which wraps the same method in a runtime call object and returns a
 * future. Instances come from two factories. __ABS_createNewObject builds the object in the
 * caller's current COG and initializes it at once. __ABS_createNewCOG makes a fresh COG, switches
 * the current thread to it while constructing, and queues initialization as a task on that COG's
 * scheduler. When runtime debugging is on, createList pushes a stack frame, reports each step's
 * source position, records its locals and pops the frame before returning.
 */
package BrasaVik;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.List_Cons;
import ABS.StdLib.List_Nil;

import RalreVik.ContactImpl_c;
import RalreVik.Contact_i;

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

public final class ContactDataImpl_c extends ABSObject implements ABSClass, ContactData_i {
	/**
	 * The class holds no fields, so this array and the name list built from it are empty.
	 */
	private final static String[] __fieldNames = new String[] {  };
	public final List<String> getFieldNames() {
		return Arrays.asList(__fieldNames);
	}
	public ContactDataImpl_c (){
		// Registers with whatever COG is current at construction, which is why __ABS_createNewCOG
		// switches the thread's COG before calling new.
		getCOG().objectCreated(this);
	}
	protected final void __ABS_init(){
		// __ABS_createNewObject calls this right after construction, while __ABS_createNewCOG
		// leaves it to a queued init task.
		getCOG().objectInitialized(this);
	}
	protected final ABSValue getFieldValue(String __fieldName)
	throws NoSuchFieldException {
		// With no fields of its own, every name goes to the inherited lookup.
		return super.getFieldValue(__fieldName);
	}
	public final String getClassName() {
		return "ContactDataImpl";
	}
	static public final <T extends ContactDataImpl_c>T createNewCOG(){
		// Passing null for both creator and strategy selects the runtime's default COG creation.
		return __ABS_createNewCOG(null, null);
	}
	static public final <T extends ContactDataImpl_c>T __ABS_createNewCOG(ABSObject __creator,UserSchedulingStrategy uss){
		ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		// A user scheduling strategy, when given, is handed to the new COG; otherwise the runtime
		// default applies.
		COG cog = uss == null ? runtime.createCOG(ContactDataImpl_c.class) : runtime.createCOG(ContactDataImpl_c.class,uss);
		ABSThread thread = ABSRuntime.getCurrentThread();
		COG currentCOG = ABSRuntime.getCurrentCOG();
		// The current thread, COG and task are saved so the init call can name the creating task
		// and the finally block can restore the caller's COG.
		Task<?> task = ABSRuntime.getCurrentTask();
		// Switched before construction so the constructor's getCOG() resolves to the new COG
		// rather than the caller's.
		thread.setCOG(cog);
		try {
			ContactDataImpl_c result =  new ContactDataImpl_c();
			runtime.cogCreated(result);
			// Initialization is queued, not run, so the returned object may not have run
			// __ABS_init yet when the caller gets it.
			cog.getScheduler().addTask(new Task(new ABSInitObjectCall<ContactDataImpl_c>(task, __creator, result)));
			return (T) (result);
		} finally {
			// Restored even if construction throws, so the calling thread keeps its original COG.
			thread.setCOG(currentCOG);
		}
	}
	static public final <T extends ContactDataImpl_c>T createNewObject(){
		return __ABS_createNewObject(null);
	}
	static public final <T extends ContactDataImpl_c>T __ABS_createNewObject(ABSObject __creator){
		ContactDataImpl_c result =  new ContactDataImpl_c();
		// Initialization happens synchronously in the caller's COG before the object is returned.
		result.__ABS_init();
		return (T) (result);
	}
	public final ABSFut<ABS.StdLib.List<Contact_i>> async_createList(){
		// The call object targets this instance after a null check; the runtime returns a future
		// resolved with createList's result.
		return ABSRuntime.getCurrentRuntime().asyncCall(
			new AbstractAsyncCallRT<ContactDataImpl_c>(
				this,
				ABSRuntime.checkForNull(this),
				new Duration_InfDuration(),
				new Duration_InfDuration(),
				ABSBool.FALSE
			) {
				// createList takes no parameters, so the argument list is empty.
				public List<ABSValue> getArgs() { return Arrays.asList(); }
				public AsyncCall<?> init() { return this; }
				public String methodName() { return "createList";}
				public Object execute() { 
					// Delegates to the synchronous method, so both paths build the list the same
					// way.
					return target.createList();
				}
			}.init()
		);
	}
	public final ABS.StdLib.List<Contact_i> createList(){
		// The runtime's same-COG check runs before any other work in the synchronous call.
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			// The frame pushed here is popped just before the return under the same debugging
			// condition.
			__ABS_getRuntime().getCurrentTask().newStackFrame(this, "createList");
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 14);
		}
		{
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 15);
			}
			// The four strings go to the contact factory in the order name, address, phone, email,
			// and the contact is created in this object's COG.
			final Contact_i c1 = ContactImpl_c.__ABS_createNewObject(this, ABSString.fromString("McGraw-Hill"), ABSString.fromString("1221 Avenue of the Americas, New York, NY 10020"), ABSString.fromString("12345"), ABSString.fromString("email@mhhe.com"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("c1", c1);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 18);
			}
			final Contact_i c2 = ContactImpl_c.__ABS_createNewObject(this, ABSString.fromString("Prentice-Hall"), ABSString.fromString("Upper Saddle River, NJ 07458"), ABSString.fromString("67890"), ABSString.fromString("email@phptr.com"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("c2", c2);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 21);
			}
			// Cons cells nest from the inside out: c2 goes before Nil, then c1 before that, so c1
			// sits at index 0 and c2 at index 1 of a two-element list.
			final ABS.StdLib.List<Contact_i> contacts = new List_Cons<Contact_i>(c1, new List_Cons<Contact_i>(c2, new List_Nil<Contact_i>()));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("contacts", contacts);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 23);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().popStackFrame();
			}
			// Each call creates new contact objects, so two calls return lists of distinct
			// contacts.
			return contacts;
		}
		
	}
}
