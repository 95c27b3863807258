/*
 * Supplies a fixed two-product catalogue: createList builds brand data, two categories and two
 * products that share the first brand, and returns them as an ABS cons list. The class has no
 * fields. An instance is made either by __ABS_createNewObject, which constructs and initializes it
 * at once in the caller's COG, or by __ABS_createNewCOG, which makes a fresh COG and queues
 * initialization as a task there. createList is the synchronous path and must be called from the
 * object's own COG. async_createList wraps the same work in an asynchronous call and returns a
 * future.
 */
package WelleTix;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.List_Cons;
import ABS.StdLib.List_Nil;
import ABS.StdLib.nth_f;

import DaldeZa.Brand_i;

import JalvoLia.BrandDataImpl_c;
import JalvoLia.BrandData_i;

import GalveTec.CategoryImpl_c;

import BelroRio.ProductImpl_c;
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
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

public final class ProductDataImpl_c extends ABSObject implements ABSClass, ProductData_i {
    
    /**
     * Empty, so getFieldNames yields an empty list and getFieldValue simply defers to the
     * superclass.
     */
    private final static String[] __fieldNames = { };
    
    @Override
    public final List<String> getFieldNames() {
        return Arrays.asList(__fieldNames);
    }
    
    /**
     * Registers the new object with whatever COG getCOG reports at construction time, which is why
     * __ABS_createNewCOG switches the thread's COG first.
     */
    public ProductDataImpl_c() {
        super.getCOG().objectCreated(this);
    }

    /**
     * Tells the COG the object is initialized; __ABS_createNewObject calls this directly, right
     * after construction.
     */
    @Override
    protected final void __ABS_init() {
        super.getCOG().objectInitialized(this);
    }

    @Override
    protected final ABSValue getFieldValue(String fieldName) throws NoSuchFieldException {
        return super.getFieldValue(fieldName);
    }
    
    @Override
    public final String getClassName() { return "ProductDataImpl"; }
    
    /**
     * Null source and null scheduler make __ABS_createNewCOG use the default createCOG overload.
     */
    public final static <T extends ProductDataImpl_c> T createNewCOG() {
        return __ABS_createNewCOG(null, null);
    }
    
    public final static <T extends ProductDataImpl_c> T __ABS_createNewCOG(ABSObject __source, UserSchedulingStrategy __scheduler) {
        ABSRuntime __rt = ABSRuntime.getCurrentRuntime();
        // A user scheduling strategy, when given, is attached to the new COG; otherwise the
        // runtime's default is used.
        COG __cog = __scheduler == null ? __rt.createCOG(ProductDataImpl_c.class) : __rt.createCOG(ProductDataImpl_c.class, __scheduler);
        ABSThread __thread = ABSRuntime.getCurrentThread();
        COG __old = ABSRuntime.getCurrentCOG();
        Task __t =  ABSRuntime.getCurrentTask();
        // The thread runs inside the new COG only while the object is constructed; the finally
        // block restores the previous COG even if construction or scheduling throws.
        __thread.setCOG(__cog);
        try {
            ProductDataImpl_c __obj = new ProductDataImpl_c();
            __rt.cogCreated(__obj);
            // Initialization is queued as a task on the new COG's scheduler rather than run here,
            // so the returned object may not be initialized yet.
            ABSInitObjectCall __call = new ABSInitObjectCall(__t, __source, __obj);
            __cog.getScheduler().addTask(new Task(__call));
            return (T) __obj;
        } finally {
            __thread.setCOG(__old);
        }
    } 

    public final static <T extends ProductDataImpl_c> T createNewObject() {
        return __ABS_createNewObject(null);
    }

    /**
     * Construction and initialization both happen synchronously in the current COG, with no task
     * scheduled.
     */
    public final static <T extends ProductDataImpl_c> T __ABS_createNewObject(ABSObject __source) {
        ProductDataImpl_c __obj = new ProductDataImpl_c();
        __obj.__ABS_init();
        return (T) __obj;
    }
    
    
    /**
     * Builds the catalogue in a fixed order: brands first, so the first one can be picked, then
     * categories, then products that reference both.
     */
    public final ABS.StdLib.List<Product_i> createList() {
        // Synchronous calls are only valid from the object's own COG, so the check runs before any
        // work.
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().newStackFrame(this, "createList");
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 24);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 25);
    	// A fresh brand-data object in the current COG, created on every call.
    	BrandData_i brandList = BrandDataImpl_c.__ABS_createNewObject(this   );
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("brandList", brandList);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 26);
    	ABS.StdLib.List brands = ABSRuntime.checkForNull(brandList).createList();
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("brands", brands);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 28);
    	// Two categories, each given a name and a description string.
    	CategoryImpl_c c1 = CategoryImpl_c.__ABS_createNewObject(this   , ABSString.fromString("Category A"), ABSString.fromString("Lorem ipsum"));
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("c1", c1);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 29);
    	CategoryImpl_c c2 = CategoryImpl_c.__ABS_createNewObject(this   , ABSString.fromString("Category B"), ABSString.fromString("Dolor sit"));
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("c2", c2);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 30);
    	// Takes element 0 of the brand list; both products below use this same brand.
    	Brand_i b1 = (Brand_i) nth_f.apply(brands, ABSInteger.fromString("0"));
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("b1", b1);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 32);
    	// Product A gets category c1 and the integer 100; Product B below gets c2 and 50.
    	Product_i p1 = ProductImpl_c.__ABS_createNewObject(this   , ABSString.fromString("Product A"), ABSString.fromString("A quick"), ABSInteger.fromString("100"), b1, c1);
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("p1", p1);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 33);
    	Product_i p2 = ProductImpl_c.__ABS_createNewObject(this   , ABSString.fromString("Product B"), ABSString.fromString("brown fox"), ABSInteger.fromString("50"), b1, c2);
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("p2", p2);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 35);
    	// Nested cons cells ending in Nil give the order p1, p2, so nth index 0 is Product A.
    	List_Cons<Product_i> products = new List_Cons<Product_i>(p1, new List_Cons<Product_i>(p2, new List_Nil<Product_i>()));
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("products", products);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 37);
        // Pops the frame pushed at method entry, keeping the debugger's stack balanced before
        // returning.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().popStackFrame();
    	return products;
    }
    
    /**
     * Packages createList as an asynchronous call on this object and returns its future right
     * away.
     */
    public final ABSFut<ABS.StdLib.List<Product_i>> async_createList() {
        final ProductDataImpl_c __target = this;
        // The target passes through the runtime's null check before the call object is built.
        AsyncCall<ProductDataImpl_c> __call = new AbstractAsyncCallRT<ProductDataImpl_c> (__target, ABSRuntime.checkForNull(__target), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {
      
            @Override
            public String methodName() { return "createList"; }
            
            @Override
            public List<ABSValue> getArgs() {
                // createList takes no parameters, so the argument list is empty.
                return Arrays.asList(new ABSValue[0]);
            }
            
            @Override
            public Object execute() {
                // Runs the synchronous createList on the target when the runtime executes the
                // call; its result fills the future.
                return target.createList();
            }
            
            @Override
            public AsyncCall<?> init() {
                // No setup is needed, so init returns the call itself for asyncCall to submit.
                return this;
            }
        };
        return ABSRuntime.getCurrentRuntime().asyncCall(__call.init());
    }
}
