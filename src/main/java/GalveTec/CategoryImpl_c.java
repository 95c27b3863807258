/*
 * A category record holding a name and a description string, run as an object in the ABS runtime.
 * Each operation has two forms: a synchronous method that checks the COG and reads or writes a
 * field, and an async_ method that wraps the same call in an AbstractAsyncCallRT, hands it to the
 * runtime's asyncCall and returns a future whose execute later runs the synchronous method on the
 * target. Objects are made either in a fresh COG, with initialization queued as a task, or in the
 * current COG and initialized at once. All debugger hooks run only when debugging is enabled.
 */
package GalveTec;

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

/** Category Implementation Class */

public final class CategoryImpl_c extends ABSObject implements ABSClass, Category_i {
  /**
   * The same two strings are the keys getFieldValue matches, so adding a field means updating both
   * this array and that method.
   */
  private final static String[] __fieldNames = new String[] {"name","description"};
  /**
   * Arrays.asList gives a fixed-size list backed by the shared static array, so callers cannot add
   * or remove names.
   */
  public final List<String> getFieldNames() {
    return Arrays.asList(__fieldNames);
  }
  /**
   * Mutable: setName replaces it and no null check is done anywhere in this class.
   */
  private ABSString name;
  private ABSString description;
  
  /**
   * Stores the arguments as given and reports the object as created; initialization is reported
   * separately by __ABS_init, so after this returns the object is created but not yet initialized.
   */
  public CategoryImpl_c(ABSString name, ABSString description) {
    this.name = name;
    this.description = description;
    
    getCOG().objectCreated(this);
  }
  
  /**
   * Only reports initialization to the COG; createNewObject calls it directly, while
   * __ABS_createNewCOG queues an ABSInitObjectCall task instead.
   */
  protected final void __ABS_init() {
    
    getCOG().objectInitialized(this);
  }
  
  /**
   * Matches the requested name against the two fields and delegates anything else to the
   * superclass, which may throw NoSuchFieldException; for example "name" yields the current name
   * value and any other key falls through.
   */
  protected final ABSValue getFieldValue(String name) throws NoSuchFieldException {
    if ("name".equals(name)) {
        return this.name;
    }
    if ("description".equals(name)) {
        return this.description;
    }
    return super.getFieldValue(name);
  }
  
  /**
   * Reports CategoryImpl, which differs from the Java class name CategoryImpl_c.
   */
  public final String getClassName() {
    return "CategoryImpl";
  }
  
  /**
   * Passes no caller and a null strategy, so the COG gets the runtime's default scheduling.
   */
  public static final <T extends CategoryImpl_c> T createNewCOG(ABSString name, ABSString description) {
    return __ABS_createNewCOG(null, null, name, description);
  }
  
  /**
   * The creating thread's COG is switched to the new one only while the constructor and
   * rt.cogCreated run, then restored in finally even if construction throws. Initialization is not
   * done here: it is queued on the new COG's scheduler, so the object is returned before init
   * runs.
   */
  public static final <T extends CategoryImpl_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy strategy, ABSString name, ABSString description) {
    @SuppressWarnings("all")
    ABSRuntime rt = ABSRuntime.getCurrentRuntime();
    COG cog = strategy == null 
            ? rt.createCOG(CategoryImpl_c.class)
            : rt.createCOG(CategoryImpl_c.class, strategy); 
    ABSThread curThread = ABSRuntime.getCurrentThread();
    COG oldcog = ABSRuntime.getCurrentCOG();
    // Captured before the switch so the queued init call records the task that asked for the
    // object.
    Task<?> cur = ABSRuntime.getCurrentTask();
    curThread.setCOG(cog);
    try {
      CategoryImpl_c o = new CategoryImpl_c(name, description);
      rt.cogCreated(o);
      cog.getScheduler().addTask(new Task((AsyncCall) new ABSInitObjectCall(cur, caller, o)));
      return (T) o;
    } finally {
      // Without this restore the caller's thread would keep running under the new COG after
      // returning.
      curThread.setCOG(oldcog);
    }
  }
  
  public static final <T extends CategoryImpl_c> T createNewObject(ABSString name, ABSString description) {
    return __ABS_createNewObject(null, name, description);
  }
  
  /**
   * Builds and initializes in the current thread, so unlike __ABS_createNewCOG the object is fully
   * initialized on return and shares the caller's COG.
   */
  public static final <T extends CategoryImpl_c> T __ABS_createNewObject(ABSObject caller, ABSString name, ABSString description) {
    CategoryImpl_c o = new CategoryImpl_c(name, description);
    o.__ABS_init();
    return (T)o;
  }
  
  /**
   * The call object targets this (passed through checkForNull), carries two Duration_InfDuration
   * values and ABSBool.FALSE, and is given to asyncCall, which returns the future; the runtime
   * later invokes execute, which calls getName on the target.
   */
  public final ABSFut<ABSString> async_getName() {
    return ABSRuntime.getCurrentRuntime().asyncCall(
        new AbstractAsyncCallRT< CategoryImpl_c >(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
          public List<ABSValue> getArgs() { return Arrays.asList(); }
          // Returning this lets the anonymous call be built and configured in one expression
          // before it is passed to asyncCall.
          public AsyncCall<?> init() {
            
            return this;
          }
          public String methodName() { return "getName"; }
          public Object execute() { return target.getName(); }
        }.init()
      );
  }
  
  /**
   * __ABS_checkSameCOG runs before anything else; callers from another COG use async_getName,
   * whose execute calls this method on the target's side. The debug stack frame is pushed and
   * popped under the same condition so frames stay paired.
   */
  public final ABSString getName() {
    __ABS_checkSameCOG();
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().newStackFrame(this, "getName");
    // Source: D:\Workspace\ABS_(Luna)\ECom\src\abs\model\Category.abs:24: 
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 24);
    
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 24); // returns
    
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().popStackFrame();
    
    // Returns the field reference itself.
    return name;
  }
  
  /**
   * Same pattern as async_getName, with execute calling getDescription.
   */
  public final ABSFut<ABSString> async_getDescription() {
    return ABSRuntime.getCurrentRuntime().asyncCall(
        new AbstractAsyncCallRT< CategoryImpl_c >(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
          public List<ABSValue> getArgs() { return Arrays.asList(); }
          public AsyncCall<?> init() {
            
            return this;
          }
          public String methodName() { return "getDescription"; }
          public Object execute() { return target.getDescription(); }
        }.init()
      );
  }
  
  /**
   * Same shape as getName: COG check, paired debug frame, then the field is returned.
   */
  public final ABSString getDescription() {
    __ABS_checkSameCOG();
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().newStackFrame(this, "getDescription");
    // Source: D:\Workspace\ABS_(Luna)\ECom\src\abs\model\Category.abs:25: 
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 25);
    
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 25); // returns
    
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().popStackFrame();
    
    return description;
  }
  
  /**
   * The argument is copied into the call object by init(newName) so that getArgs can report it and
   * execute can pass it to setName later.
   */
  public final ABSFut<ABSUnit> async_setName(final ABSString newName) {
    return ABSRuntime.getCurrentRuntime().asyncCall(
        new AbstractAsyncCallRT< CategoryImpl_c >(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
          // This field shadows the outer parameter; it is only set through init.
          ABSString newName;
          public List<ABSValue> getArgs() { return Arrays.asList(newName); }
          public AsyncCall<?> init(ABSString newName) {
            this.newName = newName;
            
            return this;
          }
          public String methodName() { return "setName"; }
          public Object execute() { return target.setName(newName); }
        }.init(newName)
      );
  }
  
  /**
   * Accepts any value, null included, with no validation; when debugging, the argument is also
   * recorded as a local variable of the frame.
   */
  public final ABSUnit setName(final ABSString newName) {
    __ABS_checkSameCOG();
    if (__ABS_getRuntime().debuggingEnabled()) {
      Task<?> currentTask = __ABS_getRuntime().getCurrentTask();
      currentTask.newStackFrame(this, "setName");
      currentTask.setLocalVariable("newName", newName);
    }
    // Source: D:\Workspace\ABS_(Luna)\ECom\src\abs\model\Category.abs:27: 
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 27);
    
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 27); // assignment statement
    // The only state change in this method.
    this.name = newName;
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 27); // returns
    
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().popStackFrame();
    
    // Returning UNIT gives the async future a value to complete with.
    return ABSUnit.UNIT;
  }
  
  /**
   * Same pattern as async_setName, carrying newDescription into setDescription.
   */
  public final ABSFut<ABSUnit> async_setDescription(final ABSString newDescription) {
    return ABSRuntime.getCurrentRuntime().asyncCall(
        new AbstractAsyncCallRT< CategoryImpl_c >(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
          ABSString newDescription;
          public List<ABSValue> getArgs() { return Arrays.asList(newDescription); }
          public AsyncCall<?> init(ABSString newDescription) {
            this.newDescription = newDescription;
            
            return this;
          }
          public String methodName() { return "setDescription"; }
          public Object execute() { return target.setDescription(newDescription); }
        }.init(newDescription)
      );
  }
  
  /**
   * Mirrors setName for the description field.
   */
  public final ABSUnit setDescription(final ABSString newDescription) {
    __ABS_checkSameCOG();
    if (__ABS_getRuntime().debuggingEnabled()) {
      Task<?> currentTask = __ABS_getRuntime().getCurrentTask();
      currentTask.newStackFrame(this, "setDescription");
      currentTask.setLocalVariable("newDescription", newDescription);
    }
    // Source: D:\Workspace\ABS_(Luna)\ECom\src\abs\model\Category.abs:28: 
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 28);
    
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 28); // assignment statement
    // The only state change in this method.
    this.description = newDescription;
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 28); // returns
    
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().popStackFrame();
    
    return ABSUnit.UNIT;
  }
  
  /**
   * Same no-argument pattern as async_getName, with execute calling toJSONString.
   */
  public final ABSFut<ABSString> async_toJSONString() {
    return ABSRuntime.getCurrentRuntime().asyncCall(
        new AbstractAsyncCallRT< CategoryImpl_c >(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
          public List<ABSValue> getArgs() { return Arrays.asList(); }
          public AsyncCall<?> init() {
            
            return this;
          }
          public String methodName() { return "toJSONString"; }
          public Object execute() { return target.toJSONString(); }
        }.init()
      );
  }
  
  /**
   * Builds the text in four appends, each assigned back to out and, when debugging, re-recorded as
   * a local variable. The result is a keyed member fragment, "category": { ... }, with no
   * enclosing braces, so it has to be placed inside an enclosing object to form a JSON document.
   */
  public final ABSString toJSONString() {
    __ABS_checkSameCOG();
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().newStackFrame(this, "toJSONString");
    // Source: D:\Workspace\ABS_(Luna)\ECom\src\abs\model\Category.abs:30: 
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 30);
    
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 31); // var definition
    // Starts empty so each step below can append with add.
    ABSString out = ABSString.fromString("");
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 33); // assignment statement
    out = out.add(ABSString.fromString("\"category\": {\n"));
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 34); // assignment statement
    // Both values go through ABSBuiltInFunctions.toString rather than being inserted raw; this
    // line ends with a comma because description follows.
    out = out.add(ABSString.fromString("\"name\": ")).add(ABSBuiltInFunctions.toString(name)).add(ABSString.fromString(",\n"));
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 35); // assignment statement
    // No trailing comma, since description is the last member.
    out = out.add(ABSString.fromString("\"description\": ")).add(ABSBuiltInFunctions.toString(description)).add(ABSString.fromString("\n"));
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 36); // assignment statement
    // Closes the brace opened by the first append.
    out = out.add(ABSString.fromString("}"));
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
    if (__ABS_getRuntime().debuggingEnabled()) 
      __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Category.abs", 38); // returns
    
    if (__ABS_getRuntime().debuggingEnabled())
      __ABS_getRuntime().getCurrentTask().popStackFrame();
    
    return out;
  }
  
}
