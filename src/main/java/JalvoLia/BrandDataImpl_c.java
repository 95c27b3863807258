/*
 * Builds a fixed two-brand list. createList makes a contact-data object, takes its first two
 * contacts and pairs them with "Brand A" and "Brand B". Objects come from createNewCOG, which
 * builds one inside a fresh COG and queues its initialization there as a task, or from
 * createNewObject, which builds and initializes one at once in the caller's COG. async_createList
 * wraps the direct createList in an async call, and the direct form requires the caller to share
 * this object's COG. With debugging on, each step reports progress and records its locals in the
 * current task's stack frame.
 */
package JalvoLia;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.List_Cons;
import ABS.StdLib.List_Nil;
import ABS.StdLib.nth_f;

import DaldeZa.BrandImpl_c;
import DaldeZa.Brand_i;

import RalreVik.Contact_i;

import BrasaVik.ContactDataImpl_c;
import BrasaVik.ContactData_i;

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
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

/**
 * Runtime representation of class JalvoLia/BrandDataImpl_c
 * 
 */
public final class BrandDataImpl_c
	extends
		ABSObject
	implements
		ABSClass,
		BrandData_i
{
	/**
	 * Always returns an empty list because the class keeps no fields, so each createList call
	 * rebuilds every object it returns.
	 */
	public final List<String> getFieldNames() {
	  return Arrays.asList(__fieldNames);
	}
	private static final String[] __fieldNames = {
	};

	
	/**
	 * Entry point for creating objects
	 */
	public BrandDataImpl_c() {
		// Registers the object with its COG; the matching objectInitialized report comes later,
		// from __ABS_init.
		getCOG().objectCreated(this);
	}
	// This method is executed directly after an objects constructor returns
	protected final void __ABS_init() {
		getCOG().objectInitialized(this);
	}

	/**
	 * With no fields of its own, every lookup falls through to ABSObject.
	 */
	protected final ABSValue getFieldValue(String name) throws NoSuchFieldException { 
    	return super.getFieldValue(name);
  	}


	
	public final String getClassName() {
		return "BrandDataImpl";
	}
	
	public static final <T extends BrandDataImpl_c> T createNewCOG() {
		return __ABS_createNewCOG(null, null);	
	}
	
	/**
	 * A null userStrategy selects the default createCOG overload; otherwise the new COG is built
	 * with that strategy.
	 */
	public static final <T extends BrandDataImpl_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy userStrategy) {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		final COG cog = userStrategy == null ? 
				runtime.createCOG(BrandDataImpl_c.class) : 
				runtime.createCOG(BrandDataImpl_c.class, userStrategy);
		
		// The thread, its COG and its task are saved first so the thread can be switched to the
		// new COG while the object is constructed, then switched back.
		ABSThread t = ABSRuntime.getCurrentThread();
		COG oldCOG = ABSRuntime.getCurrentCOG();
		Task cur = ABSRuntime.getCurrentTask();
		t.setCOG(cog);
		
		try {
			final BrandDataImpl_c obj = new BrandDataImpl_c();
			runtime.cogCreated(obj);
			// Initialization is queued on the new COG's scheduler rather than run here, so the
			// caller gets the object before __ABS_init has executed.
			cog.getScheduler().addTask(new Task(new ABSInitObjectCall(cur, caller, obj)));
			return (T) obj;
		} finally {
			t.setCOG(oldCOG);
		}
	}

	public static final <T extends BrandDataImpl_c> T createNewObject() {
		return __ABS_createNewObject(null);
	}
	
	/**
	 * Construction and __ABS_init both run synchronously in the current COG, which is why the
	 * returned object can be called directly by its creator.
	 */
	public static final <T extends BrandDataImpl_c> T __ABS_createNewObject(ABSObject caller) {
		final BrandDataImpl_c target = new BrandDataImpl_c();
		target.__ABS_init();
		return (T) target;
	}
 

    // Interface methods of JalvoLia.BrandData
    
	public final ABSFut<ABS.StdLib.List<Brand_i>> async_createList() {
		ABSRuntime _runtime = ABSRuntime.getCurrentRuntime();
		// The call targets this object and takes no arguments; methodName labels it "createList",
		// and execute runs the direct createList on the target once the runtime schedules it.
		return _runtime.asyncCall(new AbstractAsyncCallRT<BrandDataImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
							public java.util.List<ABSValue> getArgs() {
								return Arrays.asList();
							}
	
							public AsyncCall<?> init() {
								return this;
							}

							@Override
							public String methodName() { return "createList"; }
						
							@Override
							public Object execute() {
								return target.createList();
							}
						}.init());
	}
	public final ABS.StdLib.List<Brand_i> createList()  {
		// The direct form must be called from this object's own COG; callers elsewhere go through
		// async_createList.
		__ABS_checkSameCOG();
		// A stack frame is pushed only when debugging is on, and it is popped just before the
		// return under the same condition.
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "createList");
		}
	/* 16 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 16);
	/* 17 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 17);
	// A new contact-data object is made in this COG on every call, so its createList can be called
	// directly on the next step.
	ContactData_i contactData = ContactDataImpl_c.__ABS_createNewObject(this);
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("contactData", contactData);}
	/* 18 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 18);
	ABS.StdLib.List contacts = ABSRuntime.checkForNull(contactData).createList();
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("contacts", contacts);}
	/* 20 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 20);
	// Indices 0 and 1 are read, so the contact list must hold at least two entries.
	Contact_i c1 = (Contact_i) nth_f.apply(contacts, ABSInteger.fromString("0"));
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("c1", c1);}
	/* 21 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 21);
	Contact_i c2 = (Contact_i) nth_f.apply(contacts, ABSInteger.fromString("1"));
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("c2", c2);}
	/* 23 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 23);
	// Brand A is paired with the first contact and Brand B with the second.
	Brand_i b1 = BrandImpl_c.__ABS_createNewObject(this, ABSString.fromString("Brand A"), ABSString.fromString("A brand."), c1);
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("b1", b1);}
	/* 24 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 24);
	Brand_i b2 = BrandImpl_c.__ABS_createNewObject(this, ABSString.fromString("Brand B"), ABSString.fromString("B brand."), c2);
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("b2", b2);}
	/* 26 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 26);
	// The list is built as Cons(b1, Cons(b2, Nil)), so nth 0 is Brand A and nth 1 is Brand B.
	ABS.StdLib.List<Brand_i> brands = new List_Cons<Brand_i>(b1, new List_Cons<Brand_i>(b2, new List_Nil<Brand_i>()));
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("brands", brands);}
	/* 28 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\BrandData.abs", 28);
	
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
		return brands;
	}
}
