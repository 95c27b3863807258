/*
 * Holds one user's username, password, role and optional payment as an object that lives inside a
 * concurrent object group (COG) of the ABS runtime. Each operation comes in two forms: a plain
 * method that first checks the caller runs in the same group and then reads or writes a field, and
 * an async_ form that wraps the same call in an AbstractAsyncCallRT, submits it to the runtime and
 * returns a future for its result. Instances come from createNewCOG, which builds the object in a
 * fresh group and queues its initialization as a task there, or from createNewObject, which builds
 * and initializes it at once in the caller's group. When debugging is enabled, every plain method
 * pushes a stack frame, reports steps and pops that frame just before returning.
 */
package ModUser;

import ABS.StdLib.Duration_InfDuration;

import SymeNia.Payment_i;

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

public final  class UserImpl_c extends ABSObject implements ABSClass, User_i {
	/**
	 * The list is a fixed-size view over the shared static array, in the same order as the names
	 * answered by getFieldValue.
	 */
	public final List<String> getFieldNames() {
		return Arrays.asList(__fieldNames);
	}
	
	/**
	 * Must stay in step with getFieldValue, which answers each of these four names and passes any
	 * other name to the superclass.
	 */
	private static final String[] __fieldNames = new String[]{"username","password","role","payment"};
		private ABSString username;
	private ABSString password;
	private Role role;
	/**
	 * The constructor does not set this; __ABS_init sets it to null, and only setPayment gives it
	 * another value.
	 */
	private Payment_i payment;
	/**
	 * Stores the three given values and registers the object with its group, but leaves payment
	 * until __ABS_init runs, so callers should go through the create methods, which make sure
	 * initialization happens.
	 */
	public UserImpl_c(final ABSString _username,final ABSString _password,final Role _role) {
		this.username = _username;
		this.password = _password;
		this.role = _role;

		getCOG().objectCreated(this);
	}

	/**
	 * createNewObject calls this right after construction; the group is told the object is
	 * initialized only after payment has been set.
	 */
	protected final  void __ABS_init() {
		this.payment = null;
		getCOG().objectInitialized(this);
	}

	 /**
	  * Compares the name against each field in turn, so "role" returns the role field, while an
	  * unknown name such as "email" goes to the superclass, which may throw NoSuchFieldException.
	  */
	 protected final ABSValue getFieldValue(String fieldName) throws NoSuchFieldException {
		if("username".equals(fieldName)) return username;
		if("password".equals(fieldName)) return password;
		if("role".equals(fieldName)) return role;
		if("payment".equals(fieldName)) return payment;
		return super.getFieldValue(fieldName);
	}

	public final String getClassName() {
		return "UserImpl";
	}

	/**
	 * Passing null for both the group and the strategy makes the runtime create the group with its
	 * default scheduling.
	 */
	public static final <T extends UserImpl_c> T createNewCOG(final ABSString _username,final ABSString _password,final Role _role) { return __ABS_createNewCOG(null,null,_username,_password,_role); }

	@SuppressWarnings("unchecked") 
	public static final <T extends UserImpl_c> T __ABS_createNewCOG(ABSObject __ABS_cog, UserSchedulingStrategy __ABS_s,final ABSString _username,final ABSString _password,final Role _role) {
		ABSRuntime __ABS_runtime = ABSRuntime.getCurrentRuntime();
		// A null strategy picks the one-argument createCOG; otherwise the new group is scheduled
		// by the given strategy.
		COG newCOG = (__ABS_s==null)?__ABS_runtime.createCOG(UserImpl_c.class):__ABS_runtime.createCOG(UserImpl_c.class,__ABS_s);
		// The thread's current group and task are saved here so the group can be switched for
		// construction and restored afterwards.
		ABSThread ct = ABSRuntime.getCurrentThread(); 
		COG priorCOG = ABSRuntime.getCurrentCOG();
		Task<?> pt = ABSRuntime.getCurrentTask();
		// The object is constructed while the new group is the thread's current one.
		ct.setCOG(newCOG); 
		try {
			UserImpl_c obj = new UserImpl_c( _username,_password,_role);
			__ABS_runtime.cogCreated(obj);
	
			// Initialization does not run here: it is wrapped in a task whose parent is the
			// caller's task pt and is added to the new group's scheduler, so the object may be
			// returned before that task has run.
			Task<?> t = new Task<Object>(new ABSInitObjectCall(pt, __ABS_cog, obj));
			newCOG.getScheduler().addTask(t);
			return (T) obj;
		} finally {
			// Runs even if construction throws, so the calling thread never stays bound to the new
			// group.
			ct.setCOG(priorCOG);
		}
	}

	/**
	 * Unlike createNewCOG, this stays in the caller's group and initializes the object before
	 * returning it.
	 */
	public static final <T extends UserImpl_c> T createNewObject(final ABSString _username,final ABSString _password,final Role _role) { return __ABS_createNewObject(null,_username,_password,_role); }

	@SuppressWarnings("unchecked") 
	public static final <T extends UserImpl_c> T __ABS_createNewObject(ABSObject __ABS_cog ,final ABSString _username,final ABSString _password,final Role _role) {
		UserImpl_c o = new UserImpl_c( _username,_password,_role);
		o.__ABS_init();
		return (T) o;
	}

    /**
     * Wraps getUsername as a call on this object with two infinite durations and a FALSE flag;
     * init() returns the call itself, so it can be built and submitted in one expression, and
     * execute later runs getUsername on the target.
     */
    public final ABSFut<ABSString> async_getUsername() {
         return 
ABSRuntime.getCurrentRuntime().asyncCall(
 new AbstractAsyncCallRT<UserImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE) {
    public List<ABSValue> getArgs() {
        return Arrays.asList(new ABSValue[]{});
    }
    public AsyncCall<?> init(){
        return this;
    }

	public String methodName() { return "getUsername"; }
    public Object execute() {
        return target.getUsername();
    }
}.init());
    }

    /**
     * __ABS_checkSameCOG runs before anything else, so callers in another group must use
     * async_getUsername; the debug frame pushed here is popped right before the return, and the
     * two must stay paired.
     */
    public final ABSString getUsername() {
		__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled())  {__ABS_getRuntime().getCurrentTask().newStackFrame(this,"getUsername");}
        ABSString result = null;
{ if (__ABS_getRuntime().debuggingEnabled()) {__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",41);}
// Both step reports name the same source position; the field read needs no further step.
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",41);}
result = username; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().popStackFrame();} return result;}
    }
    /**
     * Same pattern as async_getUsername, with no arguments, for the password field.
     */
    public final ABSFut<ABSString> async_getPassword() {
         return 
ABSRuntime.getCurrentRuntime().asyncCall(
 new AbstractAsyncCallRT<UserImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE) {
    public List<ABSValue> getArgs() {
        return Arrays.asList(new ABSValue[]{});
    }
    public AsyncCall<?> init(){
        return this;
    }

	public String methodName() { return "getPassword"; }
    public Object execute() {
        return target.getPassword();
    }
}.init());
    }

    public final ABSString getPassword() {
		__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled())  {__ABS_getRuntime().getCurrentTask().newStackFrame(this,"getPassword");}
        ABSString result = null;
{ if (__ABS_getRuntime().debuggingEnabled()) {__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",42);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",42);}
result = password; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().popStackFrame();} return result;}
    }
    /**
     * Same pattern as async_getUsername, returning a future for the role.
     */
    public final ABSFut<Role> async_getRole() {
         return 
ABSRuntime.getCurrentRuntime().asyncCall(
 new AbstractAsyncCallRT<UserImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE) {
    public List<ABSValue> getArgs() {
        return Arrays.asList(new ABSValue[]{});
    }
    public AsyncCall<?> init(){
        return this;
    }

	public String methodName() { return "getRole"; }
    public Object execute() {
        return target.getRole();
    }
}.init());
    }

    public final Role getRole() {
		__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled())  {__ABS_getRuntime().getCurrentTask().newStackFrame(this,"getRole");}
        Role result = null;
{ if (__ABS_getRuntime().debuggingEnabled()) {__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",43);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",43);}
result = role; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().popStackFrame();} return result;}
    }
    /**
     * The future's value is null if setPayment has not yet been called after initialization.
     */
    public final ABSFut<Payment_i> async_getPayment() {
         return 
ABSRuntime.getCurrentRuntime().asyncCall(
 new AbstractAsyncCallRT<UserImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE) {
    public List<ABSValue> getArgs() {
        return Arrays.asList(new ABSValue[]{});
    }
    public AsyncCall<?> init(){
        return this;
    }

	public String methodName() { return "getPayment"; }
    public Object execute() {
        return target.getPayment();
    }
}.init());
    }

    /**
     * Returns null until setPayment has stored a payment, since __ABS_init clears this field.
     */
    public final Payment_i getPayment() {
		__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled())  {__ABS_getRuntime().getCurrentTask().newStackFrame(this,"getPayment");}
        Payment_i result = null;
{ if (__ABS_getRuntime().debuggingEnabled()) {__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",44);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",44);}
result = payment; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().popStackFrame();} return result;}
    }
    /**
     * The argument is copied into the call object's own field through init(newPassword), so
     * getArgs and execute both see the value given at submission time.
     */
    public final ABSFut<ABSUnit> async_setPassword(final ABSString newPassword) {
         return 
ABSRuntime.getCurrentRuntime().asyncCall(
 new AbstractAsyncCallRT<UserImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE) { 
    public List<ABSValue> getArgs() {
        return Arrays.asList(new ABSValue[]{newPassword});
    }
	// This field shadows the outer parameter of the same name; init is what gives it its value.
	ABSString newPassword ;
    public AsyncCall<?> init(final ABSString _newPassword){
newPassword = _newPassword;
        return this;
    }

	public String methodName() { return "setPassword"; }
    public Object execute() {
        return target.setPassword(newPassword);
    }
}.init(newPassword));
    }

    /**
     * In debug mode the argument is also recorded as a frame variable before the assignment; the
     * value is stored without any check.
     */
    public final ABSUnit setPassword(final ABSString newPassword) {
		__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { Task<?> task = __ABS_getRuntime().getCurrentTask(); task.newStackFrame(this,"setPassword");
{ task.setLocalVariable("newPassword",newPassword); } }
        ABSUnit result = null;
{ if (__ABS_getRuntime().debuggingEnabled()) {__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",46);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",46);}
 // A third step is reported after the assignment, and the method returns UNIT since it has no
 // other result.
 password = newPassword; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",46);} result = ABSUnit.UNIT; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().popStackFrame();} return result;}
    }
    /**
     * Same argument-copying pattern as async_setPassword, carrying the new payment.
     */
    public final ABSFut<ABSUnit> async_setPayment(final Payment_i newPayment) {
         return 
ABSRuntime.getCurrentRuntime().asyncCall(
 new AbstractAsyncCallRT<UserImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE) { 
    public List<ABSValue> getArgs() {
        return Arrays.asList(new ABSValue[]{newPayment});
    }
	Payment_i newPayment ;
    public AsyncCall<?> init(final Payment_i _newPayment){
newPayment = _newPayment;
        return this;
    }

	public String methodName() { return "setPayment"; }
    public Object execute() {
        return target.setPayment(newPayment);
    }
}.init(newPayment));
    }

    /**
     * No check is made on the value, so passing null leaves the user without a payment, just as
     * after initialization.
     */
    public final ABSUnit setPayment(final Payment_i newPayment) {
		__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { Task<?> task = __ABS_getRuntime().getCurrentTask(); task.newStackFrame(this,"setPayment");
{ task.setLocalVariable("newPayment",newPayment); } }
        ABSUnit result = null;
{ if (__ABS_getRuntime().debuggingEnabled()) {__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",47);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",47);}
 payment = newPayment; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",47);} result = ABSUnit.UNIT; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().popStackFrame();} return result;}
    }
    /**
     * Submits toJSONString as a call with no arguments and returns a future for the built text.
     */
    public final ABSFut<ABSString> async_toJSONString() {
         return 
ABSRuntime.getCurrentRuntime().asyncCall(
 new AbstractAsyncCallRT<UserImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),new Duration_InfDuration(), ABSBool.FALSE) {
    public List<ABSValue> getArgs() {
        return Arrays.asList(new ABSValue[]{});
    }
    public AsyncCall<?> init(){
        return this;
    }

	public String methodName() { return "toJSONString"; }
    public Object execute() {
        return target.toJSONString();
    }
}.init());
    }

    /**
     * Builds the text by appending pieces in order, and includes only username and role, never
     * password or payment; for username u and role r the result is "user": {, a newline, "name":
     * u, a comma and newline, "role": r, a newline, and then }.
     */
    public final ABSString toJSONString() {
		__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled())  {__ABS_getRuntime().getCurrentTask().newStackFrame(this,"toJSONString");}
        ABSString result = null;
{ if (__ABS_getRuntime().debuggingEnabled()) {__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",49);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",50);}
// out starts empty and is reassigned after each append; in debug mode each new value is recorded
// as a frame variable.
ABSString out = ABSString.fromString("")
; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",52);}
// The fragment opens with a "user" key and no outer brace, so callers must embed it inside an
// enclosing JSON object.
out = out.add(ABSString.fromString("\"user\": {\n"))
; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",53);}
// The username is written under the key "name", and the comma after it separates it from the role
// entry that follows.
out = out.add(ABSString.fromString("\"name\": ")).add(ABSBuiltInFunctions.toString(username)).add(ABSString.fromString(",\n"))
; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",55);}
// The role value is written under the key "role", and it is the last entry, so no comma follows
// it.
out = out.add(ABSString.fromString("\"role\": ")).add(ABSBuiltInFunctions.toString(role)).add(ABSString.fromString("\n"))
; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",56);}
// Closes the object opened by the "user" line.
out = out.add(ABSString.fromString("}"))
; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().setLocalVariable("out",out);}
if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\User.abs",58);}
 result = out; if((__ABS_getRuntime().debuggingEnabled())){__ABS_getRuntime().getCurrentTask().popStackFrame();} return result;}
    }

}
