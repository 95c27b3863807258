/*
 * Builds fixed sample data: createList makes three customer users and two payment objects holding
 * address strings. It attaches the first payment to the first user and the second payment to the
 * second, then returns the users in order u1, u2, u3. Each helper object comes from
 * __ABS_createNewObject, so it sits in this object's COG and is initialized before use. With no
 * fields, each call builds new objects. Creation and async_createList follow the same COG and
 * future pattern as UserControllerImpl_c.
 */
package ZallaLio;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.List_Cons;
import ABS.StdLib.List_Nil;

import SymeNia.PaymentImpl_c;

import ModUser.Role_Customer;
import ModUser.UserImpl_c;
import ModUser.User_i;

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
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

public final class UserDataImpl_c extends ABSObject implements ABSClass, UserData_i
{
/**
 * No fields, so getFieldValue only defers to ABSObject.
 */
private static final String[] __fieldNames = new String[] {};
public final List<String> getFieldNames()
{
return Arrays.asList(__fieldNames);
}

/**
 * Each call returns a new three-element list in which u3 has no payment.
 */
public final ABS.StdLib.List<User_i> createList() 
{
// The body runs on the caller's thread, so the caller has to be in this object's COG.
__ABS_checkSameCOG();
if (__ABS_getRuntime().debuggingEnabled())
{
Task<?> t__ABS= ABSRuntime.getCurrentTask();
t__ABS.newStackFrame(this, "createList");

}
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",21)      ;
// create list of users

{
// u1 to u3 are built alike, each passing one string twice and a new Role_Customer.
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",22)      ;
}UserImpl_c u1 = UserImpl_c.__ABS_createNewObject(this, abs.backend.java.lib.types.ABSString.fromString("customer1"), abs.backend.java.lib.types.ABSString.fromString("customer1"), new Role_Customer()) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("u1",u1);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",23)      ;
UserImpl_c u2 = UserImpl_c.__ABS_createNewObject(this, abs.backend.java.lib.types.ABSString.fromString("customer2"), abs.backend.java.lib.types.ABSString.fromString("customer2"), new Role_Customer()) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("u2",u2);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",24)      ;
UserImpl_c u3 = UserImpl_c.__ABS_createNewObject(this, abs.backend.java.lib.types.ABSString.fromString("customer3"), abs.backend.java.lib.types.ABSString.fromString("customer3"), new Role_Customer()) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("u3",u3);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",26)      ;
// create Payment objects
abs.backend.java.lib.types.ABSString a1 = abs.backend.java.lib.types.ABSString.fromString("An Address 1") ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("a1",a1);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",27)      ;
abs.backend.java.lib.types.ABSString a2 = abs.backend.java.lib.types.ABSString.fromString("An Address 2") ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("a2",a2);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",29)      ;
// Each payment is created with one address string before being attached to a user.
PaymentImpl_c p1 = PaymentImpl_c.__ABS_createNewObject(this, a1) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("p1",p1);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",30)      ;
PaymentImpl_c p2 = PaymentImpl_c.__ABS_createNewObject(this, a2) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("p2",p2);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",32)      ;
// add payments to users
((User_i) ABSRuntime.checkForNull(u1)).setPayment(p1);
// p1 went to u1 just above; here u2 gets p2, and u3 is left without one.
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",33)      ;
((User_i) ABSRuntime.checkForNull(u2)).setPayment(p2);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",35)      ;
// The list is built from the end, Nil then u3, u2 and u1, so u1 is its head.
ABS.StdLib.List<User_i> users = new List_Cons<>(u1, new List_Cons<>(u2, new List_Cons<>(u3, new List_Nil<>()))) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("users",users);
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\UserData.abs",37)      ;
{
// Popping here balances the frame opened when debugging started.
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().popStackFrame();
return users;
}

}

/**
 * Reports creation to the COG; initialization is signalled later in __ABS_init.
 */
public UserDataImpl_c() 
{
getCOG().objectCreated(this);
}

@Override
protected final void __ABS_init() 
{
getCOG().objectInitialized(this);
}

@Override
protected final ABSValue getFieldValue(String name) throws NoSuchFieldException
{
    return super.getFieldValue(name);
}

public final String getClassName() 
{
return "UserDataImpl";
}

public final static <T extends UserDataImpl_c> T createNewCOG()
{
return __ABS_createNewCOG(null, null);
}

/**
 * Makes a fresh COG, using strategy when it is not null and the runtime default otherwise.
 */
public final static <T extends UserDataImpl_c> T __ABS_createNewCOG(ABSObject creator, UserSchedulingStrategy strategy)
{
final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
final COG cog = (strategy == null) ? runtime.createCOG(
UserDataImpl_c.class) : runtime.createCOG(
UserDataImpl_c.class, strategy);
final ABSThread currentThread = ABSRuntime.getCurrentThread();
final COG oldCOG = ABSRuntime.getCurrentCOG();
final Task<?> currentTask = ABSRuntime.getCurrentTask();
// The new COG is current during construction; finally restores the caller's COG even on failure.
currentThread.setCOG(cog);
try
{
final UserDataImpl_c obj = new UserDataImpl_c();
runtime.cogCreated(obj);
// Initialization is queued on the new COG rather than run here, so it may happen after the object
// is returned.
cog.getScheduler().addTask(new abs.backend.java.lib.runtime.Task(new ABSInitObjectCall(currentTask, creator, obj)));
return (T) obj;
}
finally
{
currentThread.setCOG(oldCOG);
}
}

public final static <T extends UserDataImpl_c> T createNewObject()
{
return __ABS_createNewObject(null);
}

public final static <T extends UserDataImpl_c> T __ABS_createNewObject(ABSObject creator)
{
// Built in the caller's COG and initialized before it is returned.
UserDataImpl_c obj = new UserDataImpl_c();
obj.__ABS_init();
return (T) obj;
}

@Override
public final ABSFut<ABS.StdLib.List<User_i>> async_createList()
{
    // Wraps createList in an async call object and returns the future from the runtime's
    // asyncCall.
    return ABSRuntime.getCurrentRuntime().asyncCall( new AbstractAsyncCallRT<UserDataImpl_c>(this, 
ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {

public List<ABSValue> getArgs() {
// createList takes no arguments, so the list is empty.
return Arrays.asList(new ABSValue[0]);
}
public AsyncCall<?> init() {
return this;
}

@Override
public String methodName() {
return "createList";
}

public Object execute() {
return target.createList();
}
}.init());
}
}
