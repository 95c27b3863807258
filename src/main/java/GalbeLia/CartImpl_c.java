/*
 * Keeps a shopping cart for one user as an ABS runtime object: a customer reference fixed at
 * construction, and an immutable list of cart entries, each built from a product and a quantity.
 * The methods that change the cart replace the list rather than edit it in place. The two
 * factories differ in whether the object gets its own COG and whether initialization runs at once
 * or as a queued task, and products stays null until __ABS_init runs. Each interface method has a
 * synchronous body and an async_ twin that wraps that body in a call object scheduled by the
 * runtime and returns a future. addProduct and removeProduct both ask findProduct first, and every
 * lookup matches entries by product name rather than object identity, scanning from the last index
 * down to zero.
 */
package GalbeLia;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.List;
import ABS.StdLib.List_Cons;
import ABS.StdLib.List_Nil;
import ABS.StdLib.appendright_f;
import ABS.StdLib.length_f;
import ABS.StdLib.not_f;
import ABS.StdLib.nth_f;
import ABS.StdLib.without_f;

import BelroRio.Product_i;

import JaltaVex.ProductCartImpl_c;
import JaltaVex.ProductCart_i;

import ModUser.User_i;

import abs.backend.java.lib.expr.BinOp;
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
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;

/**
 * Extends ABSObject so the runtime can schedule its methods, register it with a COG and read its
 * fields by name through getFieldNames and getFieldValue.
 */
public final class CartImpl_c
        extends ABSObject
        implements ABSClass, Cart_i { //NOPMD

    /**
     * Names reported to the runtime for field inspection; each must match a string tested in
     * getFieldValue, or a listed name would fall through to the superclass lookup.
     */
    private static final String[] __fieldNames = new String[] { "customer",
            "products" };

    @Override
    public final java.util.List<String> getFieldNames() {
        // Returns a fixed-size list view over the shared array, so callers cannot add or remove
        // names through it.
        return Arrays.asList(__fieldNames);
    }

// Fields
    private User_i customer;

    /**
     * Cart entries as an ABS list value; null until __ABS_init sets it to Nil, then replaced as a
     * whole by setProducts, addProduct and removeProduct.
     */
    private List<ProductCart_i> products;

// Constructors

    public CartImpl_c(User_i customer) { //NOPMD

        // Stores the customer exactly as passed, with no check; getCustomer and toJSONString later
        // hand back or print this same reference.
        this.customer = customer;
        // Registers the object with the COG current at construction time; under createNewCOG that
        // is the new COG, because the thread's COG is switched before this constructor runs.
        getCOG().objectCreated(this);
    }

    /**
     * Gives the cart an empty entry list and then reports initialization to the COG;
     * createNewObject calls this directly, while createNewCOG queues it as a task.
     */
    protected final void __ABS_init() {
        products = new List_Nil<ProductCart_i>();
        getCOG().objectInitialized(this);
    }

    /**
     * Lets the runtime read a field by its reported name; any other name is passed to the
     * superclass, which may throw NoSuchFieldException.
     */
    @Override
    protected final ABSValue getFieldValue(String fieldName)
            throws NoSuchFieldException {
        if ("customer".equals(fieldName)) {
            return customer;
        }
        if ("products".equals(fieldName)) {
            return products;
        }
        return super.getFieldValue(fieldName);
    }

    @Override
    public final String getClassName() {
        return "CartImpl";
    }

    /*
     * Factory method.
     */
    public static final <T extends CartImpl_c> T createNewCOG(User_i customer) {
        // Same as __ABS_createNewCOG with no caller and no user scheduling strategy.
        return __ABS_createNewCOG(null, null, customer);
    }

    /**
     * Creates the cart inside a fresh COG. The current thread points at the new COG only while the
     * constructor runs, so getCOG() there registers the object with the new group, and the finally
     * block restores the previous COG even if construction throws. Initialization does not happen
     * here: it is queued on the new COG's scheduler, so products stays null until that task runs.
     */
    public static final <T extends CartImpl_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy strategy,
            User_i customer) {
        final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
        final COG cog;
        // A null strategy lets the runtime create the COG with its default scheduling; otherwise
        // the given user strategy is attached to it.
        if (strategy == null) {
            cog = runtime.createCOG(CartImpl_c.class);
        } else {
            cog = runtime.createCOG(CartImpl_c.class, strategy);
        }

        final ABSThread thread;
        final COG oldCOG;
        final Task task;
        // Captures the thread, COG and task before switching: the COG so it can be restored
        // afterwards, the task so the queued init call is tied to the task that created the
        // object.
        thread = ABSRuntime.getCurrentThread();
        oldCOG = ABSRuntime.getCurrentCOG();
        task = ABSRuntime.getCurrentTask();
        thread.setCOG(cog);
        try {
            CartImpl_c o = new CartImpl_c(customer);

            runtime.cogCreated(o);

            // Queues initialization on the new COG's scheduler instead of running it on the
            // caller's thread.
            cog.getScheduler().addTask(new Task((AsyncCall) new ABSInitObjectCall(task, caller, o)));

            // CartImpl_c is final, so T can only be CartImpl_c and this unchecked cast cannot fail
            // at run time.
            return (T) o;
        } finally {
            thread.setCOG(oldCOG);
        }
    }

    public static final <T extends CartImpl_c> T createNewObject(User_i customer) {
        // Creates the cart in the caller's current COG with no caller recorded.
        return __ABS_createNewObject(null, customer);
    }

    /**
     * Creates the cart in the current COG and runs __ABS_init at once, so the returned object
     * already holds an empty product list; caller is accepted but not used in this body.
     */
    public static final <T extends CartImpl_c> T __ABS_createNewObject(ABSObject caller, User_i customer) {
        CartImpl_c o = new CartImpl_c(customer);
        o.__ABS_init();
        return (T) o;
    }

// Methods
// Interface: Cart
    public final ABSFut<User_i> async_getCustomer() {
        // Every async_ method has this shape: target is held in a final local so the anonymous
        // call object can reach it, checkForNull guards it, and rt.asyncCall schedules the call
        // and returns a future that completes with the synchronous method's result. The two
        // InfDuration values and FALSE go unchanged to AbstractAsyncCallRT.
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            // No arguments are captured, so the runtime is given an empty list.
            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList();
            }

            // Returning this lets creation and argument capture fit in the single expression
            // handed to asyncCall.
            public AsyncCall<?> init() {
                return this;
            }

            @Override
            public String methodName() {
                // Method name the runtime reports for this call; it must match the synchronous
                // method that execute runs.
                return "getCustomer";
            }

            @Override
            public Object execute() {
                // Runs when the runtime executes the scheduled call, and calls the synchronous
                // getter on the target.
                return target.getCustomer();
            }

        }
        .init());
    }

    /**
     * Returns the stored customer reference. __ABS_checkSameCOG rejects a direct call from outside
     * this object's COG, so such callers must use async_getCustomer. The stack frame pushed when
     * debugging is on must be popped before returning, so the two checks stay paired.
     */
    public final User_i getCustomer() {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().newStackFrame(this, "getCustomer");
        }
        // Reports a step position to the runtime's debugger; nothing happens when debugging is
        // off, and the same holds for every nextStep call below.
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 32);

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 32);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        return customer;
    }

    public final ABSFut<List<ProductCart_i>> async_getProducts() {
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList();
            }

            public AsyncCall<?> init() {
                return this;
            }

            @Override
            public String methodName() {
                return "getProducts";
            }

            @Override
            public Object execute() {
                return target.getProducts();
            }

        }
        .init());
    }

    /**
     * Returns the current list value itself. A later add or remove assigns a new list to the
     * field, so a list returned earlier keeps its old shape, but its entry objects are shared, so
     * any change addProduct makes through pc.add acts on the same entries.
     */
    public final List<ProductCart_i> getProducts() {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().newStackFrame(this, "getProducts");
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 33);

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 33);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        return products;
    }

    public final ABSFut<ABSRational> async_getTotal() {
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList();
            }

            public AsyncCall<?> init() {
                return this;
            }

            @Override
            public String methodName() {
                return "getTotal";
            }

            @Override
            public Object execute() {
                return target.getTotal();
            }

        }
        .init());
    }

    /**
     * Sums getTotal() over every entry, walking from index length-1 down to 0. An empty list skips
     * the loop and returns 0. Example with two entries whose totals are 10 and 5/2 (index 1):
     * count starts at 1 and total becomes 0+5/2, then count 0 gives 5/2+10 = 25/2, and count -1
     * ends the loop, so 25/2 is returned. Each entry total comes from a direct synchronous call,
     * not an async one.
     */
    public final ABSRational getTotal() {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().newStackFrame(this, "getTotal");
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 35);

        ABSBool empty;
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 36);

        empty = ABSBool.TRUE;
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("empty", empty);
        }
        ABSRational total;
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 37);

        // Starts from integer zero held as an ABSRational, so adding rational subtotals gives an
        // exact rational sum.
        total = ABSInteger.fromString("0");
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("total", total);
        }

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 39);

        // Compares the list structurally with a fresh Nil; an empty cart takes this branch and the
        // total stays 0.
        if (BinOp.eq(products, new List_Nil<ProductCart_i>()).toBoolean()) {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 40);

            empty = ABSBool.TRUE;
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("empty", empty);
            }
        } else {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 41);

            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 42);

            ABSInteger count;
            // Index of the last entry; nth_f counts from zero, so three entries give 2.
            count = length_f.apply(products).subtract(ABSInteger.fromString("1"));
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
            }
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 44);

            // The bound includes 0, so the entry at index 0 is summed before count reaches -1.
            while (count.gtEq(ABSInteger.fromString("0")).toBoolean()) {
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 44);

                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 45);

                ProductCart_i pc; // NOPMD
                // Reads entries back to front; the order does not change the sum.
                pc = nth_f.apply(products, count);
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("aProduct", pc);
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 46);

                ABSRational subTotal; // NOPMD
                // checkForNull guards the entry before the synchronous getTotal call.
                subTotal = ABSRuntime.checkForNull(pc).getTotal();
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("subTotal", subTotal);
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 47);

                total = total.add(subTotal);
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("total", total);
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 49);

                // Decrementing last means the current index is used in full before moving to the
                // next lower one.
                count = count.subtract(ABSInteger.fromString("1"));
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
                }
            }
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 53);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        // Either 0 for an empty cart or the sum built in the loop.
        return total;
    }

    public final ABSFut<ABSUnit> async_setProducts(List<ProductCart_i> products) {
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            // Arguments
            List<ProductCart_i> products;

            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList(products);
            }

            public AsyncCall<?> init(List<ProductCart_i> products) {

                this.products = products;
                return this;
            }

            @Override
            public String methodName() {
                return "setProducts";
            }

            @Override
            public Object execute() {
                return target.setProducts(products);
            }

        }
        .init(products));
    }

    /**
     * Replaces the whole entry list with the one passed in, without merging with existing entries
     * or checking names; afterwards addProduct, removeProduct and findProduct work on this new
     * list.
     */
    public final ABSUnit setProducts(List<ProductCart_i> products) {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            Task __ABS_task = __ABS_getRuntime().getCurrentTask();
            __ABS_task.newStackFrame(this, "setProducts");
            __ABS_task.setLocalVariable("products", products);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 56);

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 57);

        // The parameter shadows the field, so the explicit this. is what makes this an assignment
        // to the field.
        this.products = products;
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 58);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        return ABSUnit.UNIT;
    }

    public final ABSFut<ABSUnit> async_addProduct(Product_i aProduct, ABSInteger quantity) {
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            // Arguments
            Product_i aProduct;

            ABSInteger quantity;

            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList(aProduct, quantity);
            }

            public AsyncCall<?> init(Product_i aProduct, ABSInteger quantity) {

                this.aProduct = aProduct;
                this.quantity = quantity;
                return this;
            }

            @Override
            public String methodName() {
                return "addProduct";
            }

            @Override
            public Object execute() {
                // The captured quantity goes through truncate() before addProduct runs on the
                // target.
                return target.addProduct(aProduct, quantity.truncate());
            }

        }
        .init(aProduct, quantity));
    }

    /**
     * Chooses one of three paths. On an empty cart a new entry is consed onto Nil. On a non-empty
     * cart where findProduct matches the name, every entry whose product has that name gets
     * add(quantity) and no entry is created. On a non-empty cart with no match, a new entry is
     * appended with appendright. Example: [A×1] with addProduct(B,2) gives [A×1, B×2]; a following
     * addProduct(A,3) calls add(3) on the A entry and the list keeps two entries.
     */
    public final ABSUnit addProduct(Product_i aProduct, ABSInteger quantity) {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            Task __ABS_task = __ABS_getRuntime().getCurrentTask();
            __ABS_task.newStackFrame(this, "addProduct");
            __ABS_task.setLocalVariable("aProduct", aProduct);
            __ABS_task.setLocalVariable("quantity", quantity);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 60);

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 61);

        ABSBool empty;
        empty = ABSBool.FALSE;
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("empty", empty);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 62);

        ABSBool exists;
        // Looked up before the emptiness test; on an empty list findProduct returns FALSE without
        // calling aProduct at all.
        exists = findProduct(aProduct);
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("exists", exists);
        }

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 64);

        // empty is set again here from the list itself, so its earlier FALSE only matters if
        // neither branch ran.
        if (BinOp.eq(products, new List_Nil<ProductCart_i>()).toBoolean()) {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 65);

            empty = ABSBool.TRUE;
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("empty", empty);
            }
        } else {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 67);

            empty = ABSBool.FALSE;
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("empty", empty);
            }
        }

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 69);

        // Non-empty carts take this branch; an empty cart goes to the final else, which creates
        // the first entry.
        if (not_f.apply(empty).toBoolean()) {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 69);

            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 70);

            // Unlike findProduct and removeProduct, this loop does not stop at the first match, so
            // each entry with the same product name receives the quantity.
            if (exists.toBoolean()) {
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 70);

                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 71);

                ABSInteger count;
                // Starts at the last index and walks down to 0 so that every entry is compared.
                count = length_f.apply(products).subtract(ABSInteger.fromString("1"));
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
                }

                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 73);

                while (count.gtEq(ABSInteger.fromString("0")).toBoolean()) {
                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 73);

                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 74);

                    ProductCart_i pc; // NOPMD
                    pc = nth_f.apply(products, count);
                    if (__ABS_getRuntime().debuggingEnabled()) {
                        __ABS_getRuntime().getCurrentTask().setLocalVariable("pc", pc);
                    }
                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 75);

                    Product_i pcProduct; // NOPMD
                    pcProduct = ABSRuntime.checkForNull(pc).getProduct();
                    if (__ABS_getRuntime().debuggingEnabled()) {
                        __ABS_getRuntime().getCurrentTask().setLocalVariable("pcProduct", pcProduct);
                    }

                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 77);

                    ABSString givenName;
                    // aProduct's name is fetched again on each pass, and only names are compared,
                    // so distinct product objects with equal names count as the same product.
                    givenName = ABSRuntime.checkForNull(aProduct).getName();
                    if (__ABS_getRuntime().debuggingEnabled()) {
                        __ABS_getRuntime().getCurrentTask().setLocalVariable("givenName", givenName);
                    }

                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 78);

                    ABSString pcName;
                    pcName = ABSRuntime.checkForNull(pcProduct).getName();
                    if (__ABS_getRuntime().debuggingEnabled()) {
                        __ABS_getRuntime().getCurrentTask().setLocalVariable("pcName", pcName);
                    }

                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 80);

                    // Compares the two ABSString values with BinOp.eq, which decides whether this
                    // entry is updated.
                    if (BinOp.eq(givenName, pcName).toBoolean()) {
                        if (__ABS_getRuntime().debuggingEnabled())
                            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 81);

                        // Updates the matching entry through its own add method; products is not
                        // reassigned on this path, so the list keeps its length and order.
                        ABSRuntime.checkForNull(pc).add(quantity);
                    }
                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 83);

                    count = count.subtract(ABSInteger.fromString("1"));
                    if (__ABS_getRuntime().debuggingEnabled()) {
                        __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
                    }
                }

            } else {
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 85);

                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 86);

                ProductCart_i newPc; // NOPMD
                // The new entry is created in the current COG with this cart as caller and
                // initialized at once, so it can be appended right away.
                newPc = ProductCartImpl_c.<ProductCartImpl_c>__ABS_createNewObject(this, aProduct, quantity);
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("newPc", newPc);
                }

                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 87);

                // appendright returns a new list with newPc at the end; the field must be
                // reassigned, or the new entry would be lost.
                products = appendright_f.apply(products, newPc);
            }
        } else {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 89);

            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 90);

            ProductCart_i newPc; // NOPMD
            // Same creation as the append path, used when the cart has no entries yet.
            newPc = ProductCartImpl_c.<ProductCartImpl_c>__ABS_createNewObject(this, aProduct, quantity);
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("newPc", newPc);
            }

            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 91);

            // Consing onto the empty list gives a one-element list, so for this first entry
            // prepending and appending give the same result.
            products = new List_Cons<ProductCart_i>(newPc, products);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 93);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        return ABSUnit.UNIT;
    }

    public final ABSFut<ABSUnit> async_removeProduct(Product_i aProduct) {
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            // Arguments
            Product_i aProduct;

            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList(aProduct);
            }

            public AsyncCall<?> init(Product_i aProduct) {

                this.aProduct = aProduct;
                return this;
            }

            @Override
            public String methodName() {
                return "removeProduct";
            }

            @Override
            public Object execute() {
                return target.removeProduct(aProduct);
            }

        }
        .init(aProduct));
    }

    /**
     * Removes at most one entry: the one at the highest index whose product name equals aProduct's
     * name. findProduct gates the scan, so with no matching name the list is left unchanged.
     * Example: [A, B, A2] where A2 shares A's name: count starts at 2, A2 matches and is dropped
     * through without_f, deleted becomes TRUE, the loop ends, and [A, B] remains.
     */
    public final ABSUnit removeProduct(Product_i aProduct) {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            Task __ABS_task = __ABS_getRuntime().getCurrentTask();
            __ABS_task.newStackFrame(this, "removeProduct");
            __ABS_task.setLocalVariable("aProduct", aProduct);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 95);

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 96);

        ABSBool found;
        found = findProduct(aProduct);
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("found", found);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 97);

        ABSInteger count;
        // Computed before the found check; it is -1 for an empty cart, where found is FALSE
        // anyway.
        count = length_f.apply(products).subtract(ABSInteger.fromString("1"));
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
        }

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 99);

        // With no match the whole scan is skipped and the method returns with the list unchanged.
        if (found.toBoolean()) {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 99);

            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 100);

            ABSBool deleted;
            deleted = ABSBool.FALSE;
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("deleted", deleted);
            }

            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 102);

            // Loops while the index is valid and nothing has been removed yet; deleted turning
            // TRUE stops it after the first removal.
            while (count.gtEq(ABSInteger.fromString("0")).and(not_f.apply(deleted)).toBoolean()) {
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 102);

                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 103);

                ProductCart_i pc; // NOPMD
                // Scanning from the end means the removed entry is the last match in list order.
                pc = nth_f.apply(products, count);
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("pc", pc);
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 104);

                Product_i pcProduct; // NOPMD
                pcProduct = ABSRuntime.checkForNull(pc).getProduct();
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("pcProduct", pcProduct);
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 106);

                ABSString givenName;
                givenName = ABSRuntime.checkForNull(aProduct).getName();
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("givenName", givenName);
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 107);

                ABSString pcName;
                pcName = ABSRuntime.checkForNull(pcProduct).getName();
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("pcName", pcName);
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 109);

                // Only names are compared here, in the same way as in findProduct and addProduct.
                if (BinOp.eq(givenName, pcName).toBoolean()) {
                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 109);

                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 110);

                    // without_f returns a new list that lacks pc, which replaces the field; lower
                    // indices are not shifted by this, though the loop ends anyway.
                    products = without_f.apply(products, pc);
                    if (__ABS_getRuntime().debuggingEnabled())
                        __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 111);

                    // Setting deleted ends the loop at the next condition check, so later entries
                    // with the same name stay in the cart.
                    deleted = ABSBool.TRUE;
                    if (__ABS_getRuntime().debuggingEnabled()) {
                        __ABS_getRuntime().getCurrentTask().setLocalVariable("deleted", deleted);
                    }
                }
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 114);

                // Still runs after a removal; the loop then ends because deleted is TRUE, not
                // because of count.
                count = count.subtract(ABSInteger.fromString("1"));
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
                }
            }
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 117);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        return ABSUnit.UNIT;
    }

    public final ABSFut<ABSString> async_toJSONString() {
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList();
            }

            public AsyncCall<?> init() {
                return this;
            }

            @Override
            public String methodName() {
                return "toJSONString";
            }

            @Override
            public Object execute() {
                // Runs when the scheduled call executes, calling the synchronous toJSONString on
                // the target.
                return target.toJSONString();
            }

        }
        .init());
    }

    /**
     * Builds the text one line at a time: an opening "cart": { line, a customer line, a products
     * line and a closing brace. With customer text C and list text L the result is "cart":
     * {\n"customer": C,\n"products": L\n}. C and L are inserted exactly as
     * ABSBuiltInFunctions.toString renders them.
     */
    public final ABSString toJSONString() {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().newStackFrame(this, "toJSONString");
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 120);

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 121);

        ABSString out;
        // Starts empty; each step below concatenates with add and assigns the new string back to
        // out.
        out = ABSString.fromString("");
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 123);

        out = out.add(ABSString.fromString("\"cart\": {\n"));
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 124);

        // The trailing comma and newline separate the customer line from the products line.
        out = out.add(ABSString.fromString("\"customer\": ")).add(ABSBuiltInFunctions.<User_i>toString(customer)).add(ABSString.fromString(",\n"));
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 125);

        // The whole entry list is rendered by one toString call rather than entry by entry.
        out = out.add(ABSString.fromString("\"products\": ")).add(ABSBuiltInFunctions.<List<ProductCart_i>>toString(products)).add(ABSString.fromString("\n"));
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 126);

        // Closes the brace opened on the first line.
        out = out.add(ABSString.fromString("}"));
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("out", out);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 128);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        return out;
    }

    public final ABSFut<ABSBool> async_findProduct(Product_i aProduct) {
        final CartImpl_c target = this;
        final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
        return rt.asyncCall(new AbstractAsyncCallRT<CartImpl_c>(this,
                ABSRuntime.checkForNull(target),
                new Duration_InfDuration(), new Duration_InfDuration(),
                ABSBool.FALSE) {

            // Arguments
            Product_i aProduct;

            @Override
            public java.util.List<ABSValue> getArgs() {
                return Arrays.<ABSValue>asList(aProduct);
            }

            public AsyncCall<?> init(Product_i aProduct) {

                this.aProduct = aProduct;
                return this;
            }

            @Override
            public String methodName() {
                return "findProduct";
            }

            @Override
            public Object execute() {
                return target.findProduct(aProduct);
            }

        }
        .init(aProduct));
    }

    /**
     * Returns TRUE when some entry's product has the same name as aProduct, scanning from the last
     * index and stopping at the first hit. On an empty cart count starts at -1, the loop is
     * skipped, FALSE is returned and aProduct is never called. Example with three entries and a
     * match at index 1: index 2 is checked, then index 1 sets found, count drops to 0, and the
     * loop ends because found is TRUE.
     */
    public final ABSBool findProduct(Product_i aProduct) {
        __ABS_checkSameCOG();
        if (__ABS_getRuntime().debuggingEnabled()) {
            Task __ABS_task = __ABS_getRuntime().getCurrentTask();
            __ABS_task.newStackFrame(this, "findProduct");
            __ABS_task.setLocalVariable("aProduct", aProduct);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 131);

        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 132);

        ABSInteger count;
        // Last index, or -1 on an empty list so that the loop below never runs.
        count = length_f.apply(products).subtract(ABSInteger.fromString("1"));
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 133);

        ABSBool found;
        found = ABSBool.FALSE;
        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().setLocalVariable("found", found);
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 135);

        // Both conditions must hold: an index still in range and no match so far.
        while (count.gtEq(ABSInteger.fromString("0")).and(not_f.apply(found)).toBoolean()) {
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 135);

            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 136);

            ProductCart_i pc; // NOPMD
            // nth_f counts from zero, so count always lies between 0 and length-1 inside the loop.
            pc = nth_f.apply(products, count);
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("pc", pc);
            }
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 137);

            Product_i productInCart; // NOPMD
            productInCart = ABSRuntime.checkForNull(pc).getProduct();
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("productInCart", productInCart);
            }
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 139);

            ABSString givenName;
            // aProduct goes through checkForNull on each pass, but only when the list has at least
            // one entry.
            givenName = ABSRuntime.checkForNull(aProduct).getName();
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("givenName", givenName);
            }
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 140);

            ABSString pcName;
            pcName = ABSRuntime.checkForNull(productInCart).getName();
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("pcName", pcName);
            }
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 142);

            // Equal names are enough for a match, whatever product objects they come from.
            if (BinOp.eq(givenName, pcName).toBoolean()) {
                if (__ABS_getRuntime().debuggingEnabled())
                    __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 143);

                found = ABSBool.TRUE;
                if (__ABS_getRuntime().debuggingEnabled()) {
                    __ABS_getRuntime().getCurrentTask().setLocalVariable("found", found);
                }
            }
            if (__ABS_getRuntime().debuggingEnabled())
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 145);

            // Also runs after a match, so count can reach -1 even when found is TRUE; only found
            // is returned.
            count = count.subtract(ABSInteger.fromString("1"));
            if (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().getCurrentTask().setLocalVariable("count", count);
            }
        }
        if (__ABS_getRuntime().debuggingEnabled())
            __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Cart.abs", 148);

        if (__ABS_getRuntime().debuggingEnabled()) {
            __ABS_getRuntime().getCurrentTask().popStackFrame();
        }
        // FALSE when the cart is empty or no entry's product name matches.
        return found;
    }

}
