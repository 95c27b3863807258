/*
 * Keeps a map from user objects to a logged-in flag and changes or reads it by username. login
 * sets the flag to True for each key whose username and password both match. logout sets it to
 * False for each key whose username matches, and isLoggedIn reads the flag of a matching key. All
 * three walk the keys with the same set-draining loop and leave the map as it is when nothing
 * matches. Objects come from createNewCOG, which queues initialization on a new COG, or
 * createNewObject, which initializes at once; each async_ method wraps the direct call and returns
 * a future.
 */
package ValdaRio;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.Map;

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
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

/**
 * The users map is the only state; login and logout assign back the map that put_f returns.
 */
public final class UserControllerImpl_c extends ABSObject implements ABSClass, UserController_i
{
/**
 * Kept in step with getFieldValue, which answers to "users".
 */
private static final String[] __fieldNames = new String[] {"users"};
public final List<String> getFieldNames()
{
return Arrays.asList(__fieldNames);
}

/**
 * Sets True for every key whose username and password equal the arguments. For example, with
 * customer1 mapped to False, login("customer1", "customer1") turns that entry True if the user's
 * password is also "customer1". With an empty map or no match the loop finds nothing and the map
 * is unchanged.
 */
public final abs.backend.java.lib.types.ABSUnit login(final abs.backend.java.lib.types.ABSString username, final abs.backend.java.lib.types.ABSString password) 
{
// The body runs directly on the calling thread, so the caller has to be in this object's COG.
__ABS_checkSameCOG();
// With debugging on, a frame is opened and the arguments are recorded; the frame is popped again
// just before the return.
if (__ABS_getRuntime().debuggingEnabled())
{
Task<?> t__ABS= ABSRuntime.getCurrentTask();
t__ABS.newStackFrame(this, "login");
t__ABS.setLocalVariable("username", username);
t__ABS.setLocalVariable("password", password);

}
// Login
{
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",20)      ;
}if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",22)      ;
// rest starts as every key of users and loses one user per pass; the loop stops once it equals the
// empty set.
ABS.StdLib.Set<User_i> rest = ABS.StdLib.keys_f.apply(users);
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("rest",rest);
// Each user of the map is taken from the set of keys until none is left.
while (ABS.StdLib.not_f.apply(abs.backend.java.lib.expr.BinOp.eq(rest, new ABS.StdLib.Set_EmptySet<User_i>())).toBoolean())
{
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",22)      ;
// next_f yields a pair; its second part is the user handled in this pass.
User_i aUser = ABS.StdLib.snd_f.apply(ABS.StdLib.next_f.apply(rest)) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("aUser",aUser);
// Removing the chosen user is what shrinks rest; without it the loop condition would not reach the
// empty set.
rest = ABS.StdLib.remove_f.apply(rest, aUser) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("rest",rest);
// Both sides of and are built first, so getPassword is called even when the usernames differ.
if (abs.backend.java.lib.expr.BinOp.eq(ABSRuntime.checkForNull(aUser).getUsername(), username).and(abs.backend.java.lib.expr.BinOp.eq(aUser.getPassword(), password)).toBoolean())
{
// put_f sets the entry for this existing key; if several users share the credentials, each of them
// is set True.
users = ABS.StdLib.put_f.apply(users, aUser, ABSBool.TRUE) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("users",users);
}
}
{
// The frame is popped on this normal return path only.
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().popStackFrame();
return abs.backend.java.lib.types.ABSUnit.UNIT;
}

}

/**
 * Sets False for every key whose username matches; the password is not checked. Since only
 * existing keys are visited, an unknown username adds nothing to the map.
 */
public final abs.backend.java.lib.types.ABSUnit logout(final abs.backend.java.lib.types.ABSString username) 
{
__ABS_checkSameCOG();
if (__ABS_getRuntime().debuggingEnabled())
{
Task<?> t__ABS= ABSRuntime.getCurrentTask();
t__ABS.newStackFrame(this, "logout");
t__ABS.setLocalVariable("username", username);

}
// Logout
{
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",24)      ;
}if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",26)      ;
ABS.StdLib.Set<User_i> rest = ABS.StdLib.keys_f.apply(users);
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("rest",rest);
// Each user of the map is taken from the set of keys until none is left.
while (ABS.StdLib.not_f.apply(abs.backend.java.lib.expr.BinOp.eq(rest, new ABS.StdLib.Set_EmptySet<User_i>())).toBoolean())
{
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",26)      ;
User_i aUser = ABS.StdLib.snd_f.apply(ABS.StdLib.next_f.apply(rest)) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("aUser",aUser);
rest = ABS.StdLib.remove_f.apply(rest, aUser) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("rest",rest);
// Only the username decides the match here.
if (abs.backend.java.lib.expr.BinOp.eq(ABSRuntime.checkForNull(aUser).getUsername(), username).toBoolean())
{
users = ABS.StdLib.put_f.apply(users, aUser, ABSBool.FALSE) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("users",users);
}
}
{
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().popStackFrame();
return abs.backend.java.lib.types.ABSUnit.UNIT;
}

}

/**
 * Gives the flag of a user with this username, or False when none matches. For example, with
 * customer2 mapped to True, isLoggedIn("customer2") gives True and isLoggedIn("customer9") gives
 * False.
 */
public final abs.backend.java.lib.types.ABSBool isLoggedIn(final abs.backend.java.lib.types.ABSString username) 
{
__ABS_checkSameCOG();
if (__ABS_getRuntime().debuggingEnabled())
{
Task<?> t__ABS= ABSRuntime.getCurrentTask();
t__ABS.newStackFrame(this, "isLoggedIn");
t__ABS.setLocalVariable("username", username);

}
// isLoggedIn
{
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",28)      ;
}if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",30)      ;
// A username that is in no key of the map is not logged in.
abs.backend.java.lib.types.ABSBool result = ABSBool.FALSE ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("result",result);
ABS.StdLib.Set<User_i> rest = ABS.StdLib.keys_f.apply(users);
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("rest",rest);
// Each user of the map is taken from the set of keys until none is left.
while (ABS.StdLib.not_f.apply(abs.backend.java.lib.expr.BinOp.eq(rest, new ABS.StdLib.Set_EmptySet<User_i>())).toBoolean())
{
if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",30)      ;
User_i aUser = ABS.StdLib.snd_f.apply(ABS.StdLib.next_f.apply(rest)) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("aUser",aUser);
rest = ABS.StdLib.remove_f.apply(rest, aUser) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("rest",rest);
// If several keys share the username, each match overwrites result, so the last one visited
// decides.
if (abs.backend.java.lib.expr.BinOp.eq(ABSRuntime.checkForNull(aUser).getUsername(), username).toBoolean())
{
// The False default is used only if the key is absent from users.
result = ABS.StdLib.lookupDefault_f.apply(users, aUser, ABSBool.FALSE) ;
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().setLocalVariable("result",result);
}
}
{
if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().popStackFrame();
return result;
}

}

/**
 * ABS Fields
 *
 */
private Map<User_i, ABSBool> users;

/**
 * Stores the given map and tells this object's COG it was created; initialization is signalled
 * separately in __ABS_init.
 */
public UserControllerImpl_c(Map<User_i, ABSBool> _users) 
{
users = _users;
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
    // Lets the runtime read users by name; any other name goes to ABSObject.
    if ("users".equals(name)) return users;
    else return super.getFieldValue(name);
}

public final String getClassName() 
{
return "UserControllerImpl";
}

public final static <T extends UserControllerImpl_c> T createNewCOG(Map<User_i, ABSBool> users)
{
return __ABS_createNewCOG(null, null, users);
}

/**
 * Makes a fresh COG, using strategy when it is not null and the runtime default otherwise.
 */
public final static <T extends UserControllerImpl_c> T __ABS_createNewCOG(ABSObject creator, UserSchedulingStrategy strategy, Map<User_i, ABSBool> users)
{
final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
final COG cog = (strategy == null) ? runtime.createCOG(
UserControllerImpl_c.class) : runtime.createCOG(
UserControllerImpl_c.class, strategy);
final ABSThread currentThread = ABSRuntime.getCurrentThread();
final COG oldCOG = ABSRuntime.getCurrentCOG();
final Task<?> currentTask = ABSRuntime.getCurrentTask();
// The new COG is current while the object is built; finally restores the caller's COG even if
// construction throws.
currentThread.setCOG(cog);
try
{
final UserControllerImpl_c obj = new UserControllerImpl_c(users);
runtime.cogCreated(obj);
// __ABS_init is not run here but queued on the new COG's scheduler with the creating task and
// creator, so the caller can hold the object before it is initialized.
cog.getScheduler().addTask(new abs.backend.java.lib.runtime.Task(new ABSInitObjectCall(currentTask, creator, obj)));
return (T) obj;
}
finally
{
currentThread.setCOG(oldCOG);
}
}

public final static <T extends UserControllerImpl_c> T createNewObject(Map<User_i, ABSBool> users)
{
return __ABS_createNewObject(null, users);
}

/**
 * Builds the object in the caller's COG and initializes it at once, unlike __ABS_createNewCOG.
 */
public final static <T extends UserControllerImpl_c> T __ABS_createNewObject(ABSObject creator, Map<User_i, ABSBool> users)
{
UserControllerImpl_c obj = new UserControllerImpl_c(users);
obj.__ABS_init();
return (T) obj;
}

/**
 * Wraps login in an async call object and passes it to the runtime's asyncCall, whose future is
 * returned; the call itself runs through execute.
 */
@Override
public final ABSFut<ABSUnit> async_login(final ABSString username, final ABSString password)
{
    return ABSRuntime.getCurrentRuntime().asyncCall( new AbstractAsyncCallRT<UserControllerImpl_c>(this, 
ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
private ABSString username;
private ABSString password;

public List<ABSValue> getArgs() {
return Arrays.asList(new ABSValue[] {username, password});
}
// Stores the arguments and returns this, so the object is built and filled in one expression.
public AsyncCall<?> init(ABSString _username, ABSString _password) {
username = _username;
password = _password;
return this;
}

@Override
public String methodName() {
return "login";
}

// Calls the direct login on target with the stored arguments.
public Object execute() {
return target.login(username, password);
}
}.init(username, password));
}

/**
 * Same pattern as async_login, with one argument and a boolean future.
 */
@Override
public final ABSFut<ABSBool> async_isLoggedIn(final ABSString username)
{
    return ABSRuntime.getCurrentRuntime().asyncCall( new AbstractAsyncCallRT<UserControllerImpl_c>(this, 
ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
private ABSString username;

public List<ABSValue> getArgs() {
return Arrays.asList(new ABSValue[] {username});
}
public AsyncCall<?> init(ABSString _username) {
username = _username;
return this;
}

@Override
public String methodName() {
return "isLoggedIn";
}

public Object execute() {
return target.isLoggedIn(username);
}
}.init(username));
}

/**
 * Same pattern again, with a unit future for logout.
 */
@Override
public final ABSFut<ABSUnit> async_logout(final ABSString username)
{
    return ABSRuntime.getCurrentRuntime().asyncCall( new AbstractAsyncCallRT<UserControllerImpl_c>(this, 
ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
private ABSString username;

public List<ABSValue> getArgs() {
return Arrays.asList(new ABSValue[] {username});
}
public AsyncCall<?> init(ABSString _username) {
username = _username;
return this;
}

@Override
public String methodName() {
return "logout";
}

public Object execute() {
return target.logout(username);
}
}.init(username));
}
}
