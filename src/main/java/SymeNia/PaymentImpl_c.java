/*
 * Holds one billing address string and exposes it through a getter, a setter and a JSON rendering.
 * Each operation exists twice. The async_ form wraps the call in an AbstractAsyncCallRT handed to
 * the runtime, and that object's execute runs the plain form on the target. The plain form calls
 * __ABS_checkSameCOG first and then does the work. Debugger bookkeeping runs only when
 * debuggingEnabled() is true and never changes a result. createNewCOG builds an instance inside a
 * fresh COG and queues its initialization as a task, while createNewObject initializes it
 * immediately.
 */
package SymeNia;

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

public final  class PaymentImpl_c extends ABSObject implements ABSClass, Payment_i  {

	 /**
	  * The only state: set by the constructor, replaced by setBillingAddress, and read by
	  * getBillingAddress and toJSONString.
	  */
	 private ABSString billing;

	public final String getClassName() {
		return "PaymentImpl";
	}
	/**
	 * Must name the same fields that getFieldValue answers for, here just billing.
	 */
	public final List<String> getFieldNames() { 
		return Arrays.asList("billing");
	}

// constructor method
public PaymentImpl_c( abs.backend.java.lib.types.ABSString billing){
	// Assigns the field, then registers the object with getCOG(). When called from
	// __ABS_createNewCOG, the thread's COG has already been switched to the new one.
	this.billing=billing;
	getCOG().objectCreated(this);
}
protected final void __ABS_init() {
	getCOG().objectInitialized(this);
}

@Override
protected final ABSValue getFieldValue(String name) throws NoSuchFieldException {
	// Any other name falls through to the superclass, which may throw NoSuchFieldException.
	if  ("billing".equals(name)) return this.billing;
	return super.getFieldValue(name);
}

public final static <T extends PaymentImpl_c> T createNewCOG(abs.backend.java.lib.types.ABSString billing) {
	// A null caller and a null strategy make __ABS_createNewCOG use the runtime's default
	// createCOG.
	return __ABS_createNewCOG(null, null, billing);
}
public final static <T extends PaymentImpl_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy strategy, abs.backend.java.lib.types.ABSString billing) {
	ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
	COG cog = (strategy==null)?runtime.createCOG(PaymentImpl_c.class):runtime.createCOG(PaymentImpl_c.class, strategy);
	// These are captured so the caller's COG can be restored afterwards and the caller's task
	// passed to the init call.
	ABSThread t = ABSRuntime.getCurrentThread();
	COG ctCur = ABSRuntime.getCurrentCOG();
	Task ctask = ABSRuntime.getCurrentTask();
		// The object is constructed while the thread points at the new COG. The finally block
		// switches back to ctCur even if construction or scheduling throws.
		t.setCOG(cog);
	try {
		PaymentImpl_c o = new PaymentImpl_c(billing);
		runtime.cogCreated(o);
		// Initialization is queued on the new COG's scheduler rather than run here, so the
		// returned object may not be initialized yet.
		cog.getScheduler().addTask(new Task(new ABSInitObjectCall(ctask,caller,o)));
		return (T) o;
	} finally {
		t.setCOG(ctCur);
	}
}
public final static <T extends PaymentImpl_c> T createNewObject( abs.backend.java.lib.types.ABSString billing) {
	return __ABS_createNewObject(null, billing);
}

public final static <T extends PaymentImpl_c> T __ABS_createNewObject(ABSObject caller,  abs.backend.java.lib.types.ABSString billing) {

		PaymentImpl_c o = new PaymentImpl_c(billing);
		o.__ABS_init();
		return (T) o;
}
/* Methods */
	@Override 
	public final ABSFut<ABSString> async_getBillingAddress() {
		// The call takes no arguments, so getArgs is empty and init just returns itself. execute
		// runs getBillingAddress on the target.
		return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT< PaymentImpl_c>(this,ABSRuntime.checkForNull(this),new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE)  {

			public List<ABSValue> getArgs() {
				return Arrays.asList();
			}

			public AsyncCall<?> init() {
				return this;
			}

			public String methodName() {
				return "getBillingAddress";
			}

			public Object execute() {
				return this.target.getBillingAddress();
			}

		}.init());
	}

	public final abs.backend.java.lib.types.ABSString getBillingAddress() {
		__ABS_checkSameCOG();

		// Pushes a debugger frame only when debugging is on. The matching pop below must stay
		// before the return so frames stay balanced.
		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().newStackFrame(this, "getBillingAddress");

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",21);

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",21);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().popStackFrame();
return billing;
}
 


	@Override 
	public final ABSFut<ABSUnit> async_setBillingAddress( abs.backend.java.lib.types.ABSString newBilling) {
		// init stores the argument in the anonymous call's own field, so both getArgs and execute
		// see the value passed to async_setBillingAddress.
		return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT< PaymentImpl_c>(this,ABSRuntime.checkForNull(this),new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE)  {
			private  abs.backend.java.lib.types.ABSString newBilling;

			public List<ABSValue> getArgs() {
				return Arrays.asList(newBilling);
			}

			public AsyncCall<?> init(  abs.backend.java.lib.types.ABSString newBilling) {
				this.newBilling = newBilling;
				return this;
			}

			public String methodName() {
				return "setBillingAddress";
			}

			public Object execute() {
				return this.target.setBillingAddress(newBilling);
			}

		}.init(newBilling));
	}

	public final abs.backend.java.lib.types.ABSUnit setBillingAddress( abs.backend.java.lib.types.ABSString newBilling) {
		__ABS_checkSameCOG();
		Task task=null;
		if (__ABS_getRuntime().debuggingEnabled()) {
			task=ABSRuntime.getCurrentTask();
			task.newStackFrame(this, "setBillingAddress");
			task.setLocalVariable("newBilling",newBilling);
		
		}

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",23);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",23);
// Replaces the address outright with no checks. Later getBillingAddress and toJSONString calls see
// this value.
this.billing = newBilling;
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",23);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().popStackFrame();
return ABSUnit.UNIT;
}
 


	@Override 
	public final ABSFut<ABSString> async_toJSONString() {
		return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT< PaymentImpl_c>(this,ABSRuntime.checkForNull(this),new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE)  {

			public List<ABSValue> getArgs() {
				return Arrays.asList();
			}

			public AsyncCall<?> init() {
				return this;
			}

			public String methodName() {
				return "toJSONString";
			}

			public Object execute() {
				return this.target.toJSONString();
			}

		}.init());
	}

	public final abs.backend.java.lib.types.ABSString toJSONString() {
		__ABS_checkSameCOG();

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().newStackFrame(this, "toJSONString");

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",25);

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",26);


		  // out starts empty, and each add result is reassigned to it.
		  abs.backend.java.lib.types.ABSString  out = ABSString.fromString("");

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",28);

		out = out.add(ABSString.fromString("\"payment\": {\n"));

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",29);

		// Example: the finished text is three lines. The first is "payment": {. The second is
		// "billingAddress": followed by ABSBuiltInFunctions.toString(billing). The third is }. Any
		// quoting comes from that toString call, not from this method.
		out = out.add(ABSString.fromString("\"billingAddress\": ")).add(ABSBuiltInFunctions.toString(this.billing)).add(ABSString.fromString("\n"));

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",30);

		// The result is a key-value fragment starting with "payment", not a standalone object. A
		// caller must place it inside an enclosing object to get valid JSON.
		out = out.add(ABSString.fromString("}"));

		if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Payment.abs",32);
if (__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().getCurrentTask().popStackFrame();
return out;
}
 


	

}
