/*
 * Models a product as an object in the ABS Java runtime, holding a name, description, price,
 * brand, category and numeric id. Every business method has two forms: a synchronous one that
 * reads or writes a field, and an async_ form. The async_ form wraps the call in an
 * AbstractAsyncCallRT, hands it to the current runtime's asyncCall and returns an ABSFut; the
 * scheduler later runs execute, which calls the synchronous form. There are two ways to create a
 * product. createNewCOG gives it its own concurrent object group and queues initialisation as a
 * task, while createNewObject initialises it at once in the caller's group. The id stays null
 * until __ABS_init runs, and toJSONString builds a text form that embeds the brand's and the
 * category's own toJSONString output.
 */
package BelroRio;

import abs.backend.java.lib.runtime.ABSBuiltInFunctions;
import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.types.ABSString;

/**
 * Final runtime object that implements Product_i. All of its state lives in the six private fields
 * and is reached either through the accessors below or reflectively through getFieldValue.
 */
public final class ProductImpl_c extends abs.backend.java.lib.runtime.ABSObject implements abs.backend.java.lib.types.ABSClass, BelroRio.Product_i {
    /**
     * The order and spelling of these names must match the checks in getFieldValue, because the
     * runtime uses the two together to list a product's fields and then read each one by name.
     */
    private static final String[] __fieldNames = { "name", "description", "price", "brand", "category", "id" };
    /**
     * Arrays.asList returns a fixed-size view over the shared static array, so callers cannot add
     * or remove names from the list.
     */
    @Override
    public final java.util.List<String> getFieldNames() { return java.util.Arrays.asList(__fieldNames); }
    private abs.backend.java.lib.types.ABSString name;
    private abs.backend.java.lib.types.ABSString description;
    private abs.backend.java.lib.types.ABSRational price;
    private DaldeZa.Brand_i brand;
    private GalveTec.Category_i category;
    /**
     * The constructor leaves id null; it becomes 0 only when __ABS_init runs, and it changes
     * afterwards only through setID.
     */
    private abs.backend.java.lib.types.ABSInteger id;
    /**
     * Stores the five caller-supplied values exactly as given, with no null checks, and then tells
     * the object's group that it exists. It does not set id, so a new product is not ready for use
     * until __ABS_init has run.
     */
    public ProductImpl_c(abs.backend.java.lib.types.ABSString name, abs.backend.java.lib.types.ABSString description, abs.backend.java.lib.types.ABSRational price, DaldeZa.Brand_i brand, GalveTec.Category_i category) { this.name = name;
    this.description = description;
    this.price = price;
    this.brand = brand;
    this.category = category;
    getCOG().objectCreated(this); }
    /**
     * Sets id to 0, parsed from the text "0", and then reports the object as initialised to its
     * group. Both creation paths lead here, either directly or through a queued init task.
     */
    protected final void __ABS_init() { id = abs.backend.java.lib.types.ABSInteger.fromString("0");
    getCOG().objectInitialized(this); }
    @Override
    protected final abs.backend.java.lib.types.ABSValue getFieldValue(String fieldName) throws NoSuchFieldException {
        if ("name".equals(fieldName)) { return name; }
        if ("description".equals(fieldName)) { return description; }
        if ("price".equals(fieldName)) { return price; }
        if ("brand".equals(fieldName)) { return brand; }
        if ("category".equals(fieldName)) { return category; }
        if ("id".equals(fieldName)) { return id; }
        return super.getFieldValue(fieldName);
    }
    
    @Override
    public final String getClassName() {
        return "ProductImpl";
    }
    
    /**
     * Convenience entry point that creates the product in a new group with no creator object and
     * no user scheduling strategy.
     */
    public final static <T extends ProductImpl_c> T createNewCOG(
            abs.backend.java.lib.types.ABSString name, abs.backend.java.lib.types.ABSString description, abs.backend.java.lib.types.ABSRational price, DaldeZa.Brand_i brand, GalveTec.Category_i category) {
        return __ABS_createNewCOG(null, null, name,description,price,brand,category);
    }
    
    
    /**
     * Creates a new group for the product, builds the object inside it and queues its
     * initialisation as the first task of that group. The cast to T is unchecked, so a caller that
     * asks for a subclass type would fail with a ClassCastException at the point of use.
     */
    public final static <T extends ProductImpl_c> T __ABS_createNewCOG(ABSObject creator,
            abs.backend.java.scheduling.UserSchedulingStrategy strategy,
            abs.backend.java.lib.types.ABSString name, abs.backend.java.lib.types.ABSString description, abs.backend.java.lib.types.ABSRational price, DaldeZa.Brand_i brand, GalveTec.Category_i category) {

        
        abs.backend.java.lib.runtime.ABSRuntime runtime = abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime();
        // With a null strategy the group uses the runtime's default scheduling; otherwise the
        // given UserSchedulingStrategy decides the order in which the group's tasks run.
        abs.backend.java.lib.runtime.COG cog = strategy == null ? runtime.createCOG(ProductImpl_c.class) : 
            runtime.createCOG(ProductImpl_c.class, strategy);
        
        // Captures the calling thread, its current group and its current task before the switch,
        // so that the group can be restored afterwards and the task can be recorded as the cause
        // of the init call.
        abs.backend.java.lib.runtime.ABSThread thread = abs.backend.java.lib.runtime.ABSRuntime.getCurrentThread();
        abs.backend.java.lib.runtime.COG oldCOG = abs.backend.java.lib.runtime.ABSRuntime.getCurrentCOG();
        abs.backend.java.lib.runtime.Task task = abs.backend.java.lib.runtime.ABSRuntime.getCurrentTask();
        
        // Points the thread at the new group while the constructor runs, so that the object is
        // created as a member of that group rather than the caller's.
        thread.setCOG(cog);
        
        try {
            ProductImpl_c o = new ProductImpl_c(name,description,price,brand,category);
            // Registers the new object with the runtime as the representative of a newly created
            // group.
            runtime.cogCreated(o);
            
            // Initialisation is queued on the new group's scheduler instead of being called here,
            // so __ABS_init runs later on that group's own schedule.
            abs.backend.java.lib.runtime.AsyncCall initCall = new abs.backend.java.lib.runtime.ABSInitObjectCall(task, creator, o);
            cog.getScheduler().addTask(new abs.backend.java.lib.runtime.Task(initCall));
    
            // Returns before the queued init task has necessarily run, so at this point id can
            // still be null.
            return (T) o;
        } finally {
            // Restores the caller's group even if the constructor or scheduling throws, so the
            // thread never stays attached to the new group.
            thread.setCOG(oldCOG);
        }
        
    }
    /**
     * Convenience entry point that creates the product in the caller's group with no creator
     * object.
     */
    public final static <T extends ProductImpl_c> T createNewObject(abs.backend.java.lib.types.ABSString name, abs.backend.java.lib.types.ABSString description, abs.backend.java.lib.types.ABSRational price, DaldeZa.Brand_i brand, GalveTec.Category_i category) {
        return __ABS_createNewObject(null, name,description,price,brand,category);
    }
    
    
    /**
     * Builds the object and initialises it synchronously, so it shares the caller's group and id
     * is already 0 when it is returned. The creator argument is accepted but not used here.
     */
    public final static <T extends ProductImpl_c> T __ABS_createNewObject(ABSObject creator,
            abs.backend.java.lib.types.ABSString name, abs.backend.java.lib.types.ABSString description, abs.backend.java.lib.types.ABSRational price, DaldeZa.Brand_i brand, GalveTec.Category_i category) {
    
        
        ProductImpl_c o = new ProductImpl_c(name,description,price,brand,category);
    
        // Runs right after construction on the calling thread, so the caller never sees an object
        // whose id is still null.
        o.__ABS_init();
        
        return (T) o;
    }
        
    
    
    
    /**
     * Asynchronous form of getID. The call object carries this as the source and the null-checked
     * this as the target, two InfDuration values and FALSE, and the runtime's asyncCall turns it
     * into a future. The value arrives in the future once the scheduler runs execute.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSInteger> async_getID() {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            
            // getID takes no arguments, so the argument list given to the runtime is empty.
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(); }
            // Returns the call object itself, so that creation and initialisation fit into a
            // single expression passed to asyncCall.
            public abs.backend.java.lib.runtime.AsyncCall<?> init() { return this; }
            @Override
            public String methodName() { return "getID"; }
            @Override
            public Object execute() { return (target.getID());}
        }.init());
    }
    
    /**
     * Returns the stored id. It is null before __ABS_init and 0 right after it, unless setID has
     * run since. The same-group check runs first, before any state is read.
     */
    public final abs.backend.java.lib.types.ABSInteger getID() {__ABS_checkSameCOG();
        // A debug frame is pushed only while debugging is enabled, and it is popped again just
        // before the return, so frames stay balanced along the single return path.
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().newStackFrame(this, "getID"); }
        // Reports a step to the runtime's debugger only while debugging is enabled; with debugging
        // off, these lines have no effect.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 38);
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 38);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        // Returns the field's reference itself; no copy is made.
        return this.id;
    }
    
    
    /**
     * Asynchronous form of getName; it follows the same pattern as async_getID, with an empty
     * argument list.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSString> async_getName() {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init() { return this; }
            @Override
            public String methodName() { return "getName"; }
            @Override
            public Object execute() { return (target.getName());}
        }.init());
    }
    
    /**
     * Returns the name given at construction or the last value passed to setName.
     */
    public final abs.backend.java.lib.types.ABSString getName() {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().newStackFrame(this, "getName"); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 39);
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 39);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return this.name;
    }
    
    
    /**
     * Asynchronous form of getDescription; it follows the same pattern, with no arguments.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSString> async_getDescription() {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init() { return this; }
            @Override
            public String methodName() { return "getDescription"; }
            @Override
            public Object execute() { return (target.getDescription());}
        }.init());
    }
    
    /**
     * Returns the current description after the same-group check; it can be null if the
     * constructor received null.
     */
    public final abs.backend.java.lib.types.ABSString getDescription() {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().newStackFrame(this, "getDescription"); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 40);
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 40);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return this.description;
    }
    
    
    /**
     * Asynchronous form of getPrice; its future yields the ABSRational held at the moment the task
     * runs, not at the moment the call was queued.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSRational> async_getPrice() {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init() { return this; }
            @Override
            public String methodName() { return "getPrice"; }
            @Override
            public Object execute() { return (target.getPrice());}
        }.init());
    }
    
    /**
     * Returns the stored rational price unchanged; no rounding or formatting is applied.
     */
    public final abs.backend.java.lib.types.ABSRational getPrice() {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().newStackFrame(this, "getPrice"); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 41);
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 41);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return this.price;
    }
    
    
    /**
     * Asynchronous form of getBrand; its future carries the brand reference itself.
     */
    public final abs.backend.java.lib.runtime.ABSFut<DaldeZa.Brand_i> async_getBrand() {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init() { return this; }
            @Override
            public String methodName() { return "getBrand"; }
            @Override
            public Object execute() { return (target.getBrand());}
        }.init());
    }
    
    /**
     * Returns the brand object reference, which toJSONString also uses to build the nested brand
     * text.
     */
    public final DaldeZa.Brand_i getBrand() {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().newStackFrame(this, "getBrand"); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 42);
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 42);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return this.brand;
    }
    
    
    /**
     * Asynchronous form of getCategory; it follows the same pattern, with an empty argument list.
     */
    public final abs.backend.java.lib.runtime.ABSFut<GalveTec.Category_i> async_getCategory() {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init() { return this; }
            @Override
            public String methodName() { return "getCategory"; }
            @Override
            public Object execute() { return (target.getCategory());}
        }.init());
    }
    
    /**
     * Returns the category object reference, which toJSONString also uses for the final nested
     * entry.
     */
    public final GalveTec.Category_i getCategory() {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().newStackFrame(this, "getCategory"); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 43);
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 43);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return this.category;
    }
    
    
    /**
     * Asynchronous form of setID. The new id is stored inside the call object, so later changes to
     * the caller's variable do not affect the queued call.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setID(abs.backend.java.lib.types.ABSInteger id) {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            // Holds the id captured by init; getArgs exposes it to the runtime and execute passes
            // it on.
            abs.backend.java.lib.types.ABSInteger id;
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(id); }
            // Captures the argument and returns this, so that the call object can be built and
            // filled in one expression.
            public abs.backend.java.lib.runtime.AsyncCall<?> init(abs.backend.java.lib.types.ABSInteger id) {
                this.id = id;
                return this; }
            @Override
            public String methodName() { return "setID"; }
            @Override
            public Object execute() { return (target.setID(id.truncate()));}
        }.init(id));
    }
    
    /**
     * Replaces the id and returns the unit value, so callers have nothing to read except
     * completion.
     */
    public final abs.backend.java.lib.types.ABSUnit setID(final abs.backend.java.lib.types.ABSInteger newID) {__ABS_checkSameCOG();
        // While debugging is enabled, opens a frame and records newID as a local variable, so the
        // debugger can show the incoming value.
        if (__ABS_getRuntime().debuggingEnabled()) { abs.backend.java.lib.runtime.Task __ABS_task = ABSRuntime.getCurrentTask();__ABS_task.newStackFrame(this, "setID"); __ABS_task.setLocalVariable("newID", newID); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 45);
        // The assignment shares this line with the debug step, but it runs whether or not
        // debugging is enabled.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 45);this.id = newID;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 45);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return abs.backend.java.lib.types.ABSUnit.UNIT;
    }
    
    
    /**
     * Asynchronous form of setName; the name is captured in the call object when the call is made.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setName(abs.backend.java.lib.types.ABSString name) {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            abs.backend.java.lib.types.ABSString name;
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(name); }
            // Stores the argument in the anonymous class's own name field. That field shadows the
            // product's name field inside this call object.
            public abs.backend.java.lib.runtime.AsyncCall<?> init(abs.backend.java.lib.types.ABSString name) {
                this.name = name;
                return this; }
            @Override
            public String methodName() { return "setName"; }
            @Override
            public Object execute() { return (target.setName(name));}
        }.init(name));
    }
    
    /**
     * Overwrites the name with no validation, so an empty or null value is stored as given.
     */
    public final abs.backend.java.lib.types.ABSUnit setName(final abs.backend.java.lib.types.ABSString newName) {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { abs.backend.java.lib.runtime.Task __ABS_task = ABSRuntime.getCurrentTask();__ABS_task.newStackFrame(this, "setName"); __ABS_task.setLocalVariable("newName", newName); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 46);
        // The assignment runs unconditionally, after the optional debug step on the same line.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 46);this.name = newName;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 46);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return abs.backend.java.lib.types.ABSUnit.UNIT;
    }
    
    
    /**
     * Asynchronous form of setDescription; the description is captured when the call is made.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setDescription(abs.backend.java.lib.types.ABSString description) {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            abs.backend.java.lib.types.ABSString description;
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(description); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init(abs.backend.java.lib.types.ABSString description) {
                this.description = description;
                return this; }
            @Override
            public String methodName() { return "setDescription"; }
            @Override
            public Object execute() { return (target.setDescription(description));}
        }.init(description));
    }
    
    /**
     * Overwrites the description and returns the unit value; nothing checks the new value.
     */
    public final abs.backend.java.lib.types.ABSUnit setDescription(final abs.backend.java.lib.types.ABSString newDescription) {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { abs.backend.java.lib.runtime.Task __ABS_task = ABSRuntime.getCurrentTask();__ABS_task.newStackFrame(this, "setDescription"); __ABS_task.setLocalVariable("newDescription", newDescription); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 47);
        // The assignment runs unconditionally, regardless of the debug check before it.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 47);this.description = newDescription;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 47);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return abs.backend.java.lib.types.ABSUnit.UNIT;
    }
    
    
    /**
     * Asynchronous form of setPrice; the rational price is captured in the call object.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setPrice(abs.backend.java.lib.types.ABSRational price) {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            abs.backend.java.lib.types.ABSRational price;
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(price); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init(abs.backend.java.lib.types.ABSRational price) {
                this.price = price;
                return this; }
            @Override
            public String methodName() { return "setPrice"; }
            @Override
            public Object execute() { return (target.setPrice(price));}
        }.init(price));
    }
    
    /**
     * Stores the new rational price as given; no range check is applied, so zero or negative
     * values are accepted.
     */
    public final abs.backend.java.lib.types.ABSUnit setPrice(final abs.backend.java.lib.types.ABSRational newPrice) {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { abs.backend.java.lib.runtime.Task __ABS_task = ABSRuntime.getCurrentTask();__ABS_task.newStackFrame(this, "setPrice"); __ABS_task.setLocalVariable("newPrice", newPrice); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 48);
        // The assignment runs unconditionally, after the optional debug step on the same line.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 48);this.price = newPrice;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 48);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return abs.backend.java.lib.types.ABSUnit.UNIT;
    }
    
    
    /**
     * Asynchronous form of setBrand; the brand reference is captured in the call object.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setBrand(DaldeZa.Brand_i brand) {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            DaldeZa.Brand_i brand;
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(brand); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init(DaldeZa.Brand_i brand) {
                this.brand = brand;
                return this; }
            @Override
            public String methodName() { return "setBrand"; }
            @Override
            public Object execute() { return (target.setBrand(brand));}
        }.init(brand));
    }
    
    /**
     * Replaces the brand reference. toJSONString later calls this object's toJSONString directly,
     * after a null check.
     */
    public final abs.backend.java.lib.types.ABSUnit setBrand(final DaldeZa.Brand_i newBrand) {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { abs.backend.java.lib.runtime.Task __ABS_task = ABSRuntime.getCurrentTask();__ABS_task.newStackFrame(this, "setBrand"); __ABS_task.setLocalVariable("newBrand", newBrand); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 49);
        // The assignment runs unconditionally, regardless of the debug check before it.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 49);this.brand = newBrand;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 49);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return abs.backend.java.lib.types.ABSUnit.UNIT;
    }
    
    
    /**
     * Asynchronous form of setCategory; the category reference is captured in the call object.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setCategory(GalveTec.Category_i category) {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            GalveTec.Category_i category;
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(category); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init(GalveTec.Category_i category) {
                this.category = category;
                return this; }
            @Override
            public String methodName() { return "setCategory"; }
            @Override
            public Object execute() { return (target.setCategory(category));}
        }.init(category));
    }
    
    /**
     * Replaces the category reference; toJSONString uses whatever reference is stored at the time
     * it runs.
     */
    public final abs.backend.java.lib.types.ABSUnit setCategory(final GalveTec.Category_i newCategory) {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { abs.backend.java.lib.runtime.Task __ABS_task = ABSRuntime.getCurrentTask();__ABS_task.newStackFrame(this, "setCategory"); __ABS_task.setLocalVariable("newCategory", newCategory); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 50);
        // The assignment runs unconditionally, after the optional debug step on the same line.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 50);this.category = newCategory;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 50);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        return abs.backend.java.lib.types.ABSUnit.UNIT;
    }
    
    
    /**
     * Asynchronous form of toJSONString, with no arguments; the future yields the finished text.
     */
    public final abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSString> async_toJSONString() {
        return abs.backend.java.lib.runtime.ABSRuntime.getCurrentRuntime().asyncCall(new abs.backend.java.lib.runtime.AbstractAsyncCallRT<ProductImpl_c>(this, abs.backend.java.lib.runtime.ABSRuntime.checkForNull(this), new ABS.StdLib.Duration_InfDuration(), new ABS.StdLib.Duration_InfDuration(), abs.backend.java.lib.types.ABSBool.FALSE) {
            
            public java.util.List<abs.backend.java.lib.types.ABSValue> getArgs() { return java.util.Arrays.asList(); }
            public abs.backend.java.lib.runtime.AsyncCall<?> init() { return this; }
            @Override
            public String methodName() { return "toJSONString"; }
            @Override
            public Object execute() { return (target.toJSONString());}
        }.init());
    }
    
    /**
     * Builds the text by appending pieces to out in a fixed order: product label, name,
     * description, price, brand text, category text, closing brace. For a product with name N,
     * description D and price P, the result starts with "product": {, then "name": N,
     * "description": D and "price": P, each followed by a comma and a newline. The brand text
     * comes next, then the category text, then a newline and a closing brace. The result begins
     * with the key rather than a brace, so it reads as a member to be placed inside an enclosing
     * object.
     */
    public final abs.backend.java.lib.types.ABSString toJSONString() {__ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().newStackFrame(this, "toJSONString"); }
        abs.backend.java.lib.types.ABSString out;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 52);
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 53);
        // Starts from an empty string, so each later step is an append.
        out = ABSString.fromString(""); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 55);
        // Opens the product entry with its key and an opening brace, and starts a new line.
        out = out.add(ABSString.fromString("\"product\": {\n")); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 56);
        // Each field value is converted with the runtime's built-in toString, and then ", " and a
        // newline are appended so that the next entry starts on its own line.
        out = out.add(ABSString.fromString("\"name\": ")).add(ABSBuiltInFunctions.toString(name)).add(ABSString.fromString(",\n")); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 57);
        out = out.add(ABSString.fromString("\"description\": ")).add(ABSBuiltInFunctions.toString(description)).add(ABSString.fromString(",\n")); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 58);
        // The price is written in whatever form the built-in toString gives for ABSRational.
        out = out.add(ABSString.fromString("\"price\": ")).add(ABSBuiltInFunctions.toString(price)).add(ABSString.fromString(",\n")); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 59);
        abs.backend.java.lib.types.ABSString brandJSONString;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 60);
        // Calls the brand's synchronous toJSONString directly, after passing the reference through
        // checkForNull, so a product without a brand cannot produce this text normally.
        brandJSONString = abs.backend.java.lib.runtime.ABSRuntime.checkForNull(brand).toJSONString(); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("brandJSONString", brandJSONString); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 61);
        // The brand's own text already carries its "brand" label and braces; a comma follows
        // because category comes next.
        out = out.add(brandJSONString).add(ABSString.fromString(",\n")); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 62);
        abs.backend.java.lib.types.ABSString categoryJSONString;
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 63);
        // Calls the category's synchronous toJSONString in the same way as for the brand, after
        // the null check.
        categoryJSONString = abs.backend.java.lib.runtime.ABSRuntime.checkForNull(category).toJSONString(); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("categoryJSONString", categoryJSONString); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 64);
        // The category's own text is the last entry, so no comma follows it.
        out = out.add(categoryJSONString).add(ABSString.fromString("\n")); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 65);
        // Closes the brace opened after the "product" key.
        out = out.add(ABSString.fromString("}")); 
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("out", out); }
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Product.abs", 67);
        if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().popStackFrame(); }
        // Returns the accumulated text; the fields are only read, never changed.
        return out;
    }
    
}
