/*
 * Models one cart line holding a product reference and an integer quantity, exposed as an ABS
 * class on the ABS Java runtime. Each operation has a synchronous form that must run inside the
 * object's own COG and an async_ form that wraps the call in a task and returns a future. State
 * lives in the two fields p and quantity, read by the getters and getTotal and changed only by
 * setQuantity, add and remove. Instances come from createNewCOG, which gives the object its own
 * COG and queues initialization, or from createNewObject, which initializes inline.
 */
package JaltaVex;

import ABS.StdLib.Duration_InfDuration;

import BelroRio.Product_i;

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
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

public final class ProductCartImpl_c extends ABSObject implements ABSClass, ProductCart_i {

/**
 * Reflective field names for the runtime; the entries must match the names tested in
 * getFieldValue, or a listed field would fall through to the superclass lookup.
 */
private static final String[] __fieldNames = { "p" , "quantity" };

	/**
	 * Returns a fixed-size list view over the shared static array rather than a separate list.
	 */
	public final List<String> getFieldNames() {
		return Arrays.asList(__fieldNames);
	}

    /**
     * Product this line refers to; getTotal asks it for its price on each call.
     */
    private Product_i p;
    /**
     * Current count for this line; replaced by setQuantity and adjusted by add and remove.
     */
    private ABSInteger quantity;

		
    /**
     * Registers the new object with whatever COG is current on the calling thread, which is why
     * __ABS_createNewCOG switches the thread's COG before calling this.
     */
    public ProductCartImpl_c(Product_i p, ABSInteger quantity) {
        super();
        this.p = p;
        this.quantity = quantity;
        this.getCOG().objectCreated(this);
    }
    
    /**
     * Reports initialization to the owning COG; createNewObject calls this right after
     * construction.
     */
    protected final void __ABS_init() {
    	this.getCOG().objectInitialized(this);
    }
    
    /**
     * Serves the two own fields by exact, case-sensitive name and delegates any other name to the
     * superclass, whose lookup declares NoSuchFieldException.
     */
    @Override
    protected final ABSValue getFieldValue(String fieldName)
    		throws NoSuchFieldException {
    	if ("p".equals(fieldName))
    				return this.p;
    	if ("quantity".equals(fieldName))
    				return this.quantity;
    	return super.getFieldValue(fieldName);
    }
    
    @Override
    public final String getClassName() {
    	return "ProductCartImpl";
    }
     
    /**
     * Public entry that creates the object in a new COG with the default scheduling strategy and
     * no creator object.
     */
    public static final <T extends ProductCartImpl_c> T createNewCOG(Product_i p, ABSInteger quantity) {
        return __ABS_createNewCOG(null, null, p, quantity);
    }
    
    public static final <T extends ProductCartImpl_c> T __ABS_createNewCOG(ABSObject __obj, UserSchedulingStrategy __strat, Product_i p, ABSInteger quantity) {
    	ABSRuntime absruntime = ABSRuntime.getCurrentRuntime();
    	COG cog = (__strat == null 
    			? absruntime.createCOG(ProductCartImpl_c.class) 
    			: absruntime.createCOG(ProductCartImpl_c.class, __strat));
    	// Thread, COG and task are captured before switching so the init call can be tied to the
    	// creating task and the thread's COG restored afterwards.
    	ABSThread absthread = ABSRuntime.getCurrentThread();
    	COG oldcog = ABSRuntime.getCurrentCOG();
    	Task task = ABSRuntime.getCurrentTask();
    	// Makes the new COG current so the constructor's objectCreated call registers the object
    	// with that COG, not the caller's.
    	absthread.setCOG(cog);
    	try {
    		ProductCartImpl_c __res = new ProductCartImpl_c(p, quantity);
    		absruntime.cogCreated(__res);
    		ABSInitObjectCall initCall = new ABSInitObjectCall(task, __obj, __res);
    		Task initTask = new Task(initCall);
    		// Initialization is queued on the new COG's scheduler instead of running here, so the
    		// object is returned before that task has necessarily run.
    		cog.getScheduler().addTask(initTask);
    		return (T) __res;
    	} finally {
    		// Restores the caller's COG even if construction or scheduling throws, so the thread
    		// is not left pointing at the new COG.
    		absthread.setCOG(oldcog);
    	}
    }
    
    /**
     * Creates the object in the caller's current COG with no creator object.
     */
    public static final <T extends ProductCartImpl_c> T createNewObject(Product_i p, ABSInteger quantity) {
        return __ABS_createNewObject(null, p, quantity);
    }
    
    public static final <T extends ProductCartImpl_c> T __ABS_createNewObject(ABSObject __creator, Product_i p, ABSInteger quantity) {
        ProductCartImpl_c __res = new ProductCartImpl_c(p, quantity);
        // Unlike the new-COG path, initialization happens synchronously before the object is
        // returned.
        __res.__ABS_init();
        return (T) __res;
    }
    
    /**
     * Builds a call object targeting this instance, passing two infinite durations and a false
     * flag to the base class, and hands it to the runtime, which returns a future for the product.
     */
    public final ABSFut<Product_i> async_getProduct()  {    
    	return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT<ProductCartImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
    		public List<ABSValue> getArgs() { 
    			return Arrays.asList(new ABSValue[] {});
    		}
    		
    		public AsyncCall<?> init() { return this; }
    		
    		public String methodName() { return "getProduct"; }
    		
    		public Object execute() {
    			return this.target.getProduct();
    		}
    	}.init());
    }    

    /**
     * Must be called from this object's COG, enforced by __ABS_checkSameCOG; the debugging
     * branches only push a frame, mark steps and pop the frame again.
     */
    public final Product_i getProduct() {
        __ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "getProduct");
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 25);
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 25);
        // The value is held in a local so the debug stack frame can be popped before returning it.
        Product_i result = p;
if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
return result;
    }    

    /**
     * Same pattern as async_getProduct, resolving to the current quantity when the task runs.
     */
    public final ABSFut<ABSInteger> async_getQuantity()  {    
    	return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT<ProductCartImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
    		public List<ABSValue> getArgs() { 
    			return Arrays.asList(new ABSValue[] {});
    		}
    		
    		public AsyncCall<?> init() { return this; }
    		
    		public String methodName() { return "getQuantity"; }
    		
    		public Object execute() {
    			return this.target.getQuantity();
    		}
    	}.init());
    }    

    /**
     * Returns the quantity field as it stands when the method runs, with the same COG check and
     * debug frame handling as getProduct.
     */
    public final ABSInteger getQuantity() {
        __ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "getQuantity");
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 26);
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 26);
        ABSInteger result = quantity;
if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
return result;
    }    

    /**
     * Queues getTotal as a task; the future's value reflects price and quantity when the task
     * executes, not when this is called.
     */
    public final ABSFut<ABSRational> async_getTotal()  {    
    	return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT<ProductCartImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
    		public List<ABSValue> getArgs() { 
    			return Arrays.asList(new ABSValue[] {});
    		}
    		
    		public AsyncCall<?> init() { return this; }
    		
    		public String methodName() { return "getTotal"; }
    		
    		public Object execute() {
    			return this.target.getTotal();
    		}
    	}.init());
    }    

    /**
     * Computes price times quantity as a rational, asking the product for its price on every call
     * rather than caching it.
     */
    public final ABSRational getTotal() {
        __ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "getTotal");
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 27);
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 28);
        // The initial zero is overwritten below and is only observable through the debugger's
        // local-variable record.
        ABSRational total = ABSInteger.fromString("0");
if(__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.setLocalVariable("total", total);
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 30);
        // The product reference goes through ABSRuntime.checkForNull before getPrice is invoked on
        // it.
        ABSRational productPrice = ABSRuntime.checkForNull((p)).getPrice();
if(__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.setLocalVariable("productPrice", productPrice);
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 31);
        // For a price of 5/2 and quantity 3, total becomes 15/2; a quantity of 0 gives 0.
        total = productPrice.multiply(quantity);
if(__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.setLocalVariable("total", total);
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 33);
        ABSRational result = total;
if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
return result;
    }    

    /**
     * The argument is stored in the call object by init so getArgs can report it and execute can
     * pass it on later.
     */
    public final ABSFut<ABSUnit> async_setQuantity(ABSInteger newQuantity)  {    
    	return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT<ProductCartImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
    			private ABSInteger newQuantity;

    		public List<ABSValue> getArgs() { 
    			return Arrays.asList(new ABSValue[] {
    				this.newQuantity  	});
    		}
    		
    		public AsyncCall<?> init(ABSInteger newQuantity) {
    			this.newQuantity = newQuantity;
    			return this;
    		}
    		
    		public String methodName() { return "setQuantity"; }
    		
    		public Object execute() {
    			// The stored argument is truncated at execution time before being handed to
    			// setQuantity.
    			return this.target.setQuantity(this.newQuantity.truncate());
    		}
    	}.init(newQuantity));
    }    

    /**
     * Overwrites the quantity with the given value; nothing here restricts the value's range.
     */
    public final ABSUnit setQuantity(ABSInteger newQuantity) {
        __ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.newStackFrame(this, "setQuantity");
			task.setLocalVariable("newQuantity", newQuantity);
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 36);
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 36);
        // Replaces rather than adds: quantity 4 set to 2 gives 2.
        quantity = newQuantity;
if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 36);
        ABSUnit result = ABSUnit.UNIT;
if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
return result;
    }    

    /**
     * Queues add with the given amount; the amount is truncated when the task executes.
     */
    public final ABSFut<ABSUnit> async_add(ABSInteger add)  {    
    	return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT<ProductCartImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
    			private ABSInteger add;

    		public List<ABSValue> getArgs() { 
    			return Arrays.asList(new ABSValue[] {
    				this.add  	});
    		}
    		
    		public AsyncCall<?> init(ABSInteger add) {
    			this.add = add;
    			return this;
    		}
    		
    		public String methodName() { return "add"; }
    		
    		public Object execute() {
    			return this.target.add(this.add.truncate());
    		}
    	}.init(add));
    }    

    /**
     * Increases the quantity in place; only the field changes, the product is untouched.
     */
    public final ABSUnit add(ABSInteger increment) {
        __ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.newStackFrame(this, "add");
			task.setLocalVariable("increment", increment);
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 37);
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 37);
        // Quantity 4 with increment 3 becomes 7; a negative increment lowers it.
        quantity = quantity.add(increment);
if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 37);
        ABSUnit result = ABSUnit.UNIT;
if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
return result;
    }    

    /**
     * Queues remove with the given amount; the amount is truncated when the task executes.
     */
    public final ABSFut<ABSUnit> async_remove(ABSInteger decrement)  {    
    	return ABSRuntime.getCurrentRuntime().asyncCall(new AbstractAsyncCallRT<ProductCartImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
    			private ABSInteger decrement;

    		public List<ABSValue> getArgs() { 
    			return Arrays.asList(new ABSValue[] {
    				this.decrement  	});
    		}
    		
    		public AsyncCall<?> init(ABSInteger decrement) {
    			this.decrement = decrement;
    			return this;
    		}
    		
    		public String methodName() { return "remove"; }
    		
    		public Object execute() {
    			return this.target.remove(this.decrement.truncate());
    		}
    	}.init(decrement));
    }    

    /**
     * Decreases the quantity by the given amount without any lower bound check in this method.
     */
    public final ABSUnit remove(ABSInteger decrement) {
        __ABS_checkSameCOG();
		if(__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.newStackFrame(this, "remove");
			task.setLocalVariable("decrement", decrement);
		}
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 38);
        if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 38);
        // Quantity 4 minus 1 gives 3, while quantity 2 minus 5 gives -3, since the subtraction
        // result is stored as is.
        quantity = quantity.subtract(decrement);
if(__ABS_getRuntime().debuggingEnabled())
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\ProductCart.abs", 38);
        ABSUnit result = ABSUnit.UNIT;
if(__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
return result;
    }    

}
