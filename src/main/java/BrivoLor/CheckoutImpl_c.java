/*
 * Turns a cart into a new order and changes an order's status, as an object run by the ABS Java
 * runtime. Each operation has a direct form that must run inside this object's own COG, and an
 * async_ form. The async_ form packs the arguments into a call object, queues it with the runtime
 * and returns a future, and execute() later fills that future by calling the direct form. Objects
 * are built either by __ABS_createNewCOG, which gives them a fresh COG and queues their
 * initialisation as a task, or by __ABS_createNewObject, which initialises them at once in the
 * current COG.
 */
package BrivoLor;

import ABS.StdLib.Duration_InfDuration;

import GalbeLia.Cart_i;

import DaldeVik.OrderImpl_c;
import DaldeVik.Order_i;
import DaldeVik.Status;
import DaldeVik.Status_Waiting;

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
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;
import java.util.List;

public final class CheckoutImpl_c extends ABSObject implements ABSClass, Checkout_i {

    /**
     * The class has no ABS fields, so getFieldNames yields an empty list and getFieldValue passes
     * every name on to the superclass.
     */
    private static final String[] __fieldNames = new String[] {  };

    public final List<String> getFieldNames() {
        return Arrays.asList(__fieldNames);
    }

    /**
     * The object registers with whatever COG the current thread holds, which is why
     * __ABS_createNewCOG switches the thread's COG before calling this constructor.
     */
    public CheckoutImpl_c() {
        getCOG().objectCreated(this);
    }

    protected final void __ABS_init() {
        getCOG().objectInitialized(this);
    }

    @Override
    protected final ABSValue getFieldValue(String name) throws NoSuchFieldException {
        return super.getFieldValue(name);
    }

    public final String getClassName() {
        return "CheckoutImpl";
    }

    public static final <T extends CheckoutImpl_c> T createNewCOG() {
        return __ABS_createNewCOG(null,null);
    }

    @SuppressWarnings("unchecked")
    public static final <T extends CheckoutImpl_c> T __ABS_createNewCOG(ABSObject caller, UserSchedulingStrategy strategy) {
        ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
        // A null strategy leaves the new COG on the runtime's default scheduling; otherwise the
        // given strategy decides task order.
        COG cog = strategy == null ? runtime.createCOG(CheckoutImpl_c.class) : runtime.createCOG(CheckoutImpl_c.class, strategy);
        ABSThread thread = ABSRuntime.getCurrentThread();
        COG oldCOG = ABSRuntime.getCurrentCOG();
        Task oldTask = ABSRuntime.getCurrentTask();
        // The thread's COG is switched before construction so that the constructor registers the
        // object with the new COG rather than the caller's.
        thread.setCOG(cog);
        try {
            CheckoutImpl_c o = new CheckoutImpl_c();
            runtime.cogCreated(o);
            // Initialisation is not run here but queued as a task on the new COG's scheduler, tied
            // to the caller's task and object, so __ABS_init runs later on that COG.
            cog.getScheduler().addTask(new Task(new ABSInitObjectCall(oldTask, caller, o)));
            return (T) o;
        } finally {
            // Restoring the old COG in finally keeps the caller's thread in its own COG even if
            // construction throws.
            thread.setCOG(oldCOG);
        }
    }

    public static final <T extends CheckoutImpl_c> T createNewObject() {
        return __ABS_createNewObject(null);
    }

    @SuppressWarnings("unchecked")
    public static final <T extends CheckoutImpl_c> T __ABS_createNewObject(ABSObject caller) {
        CheckoutImpl_c o = new CheckoutImpl_c();
        o.__ABS_init();
        return (T) o;
    }

    public final ABSFut<Order_i> async_checkout(final Cart_i cart, final ABSString shipping, final ABSRational shipment) {
        // Both deadlines are infinite durations and the flag is FALSE; checkForNull(this) supplies
        // the target whose checkout execute() later calls.
        return ABSRuntime.getCurrentRuntime().asyncCall(
                new AbstractAsyncCallRT<CheckoutImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {

                    Cart_i cart;
                    ABSString shipping;
                    ABSRational shipment;

                    @Override
                    public List<ABSValue> getArgs() {
                        return Arrays.asList((ABSValue)cart, shipping, shipment);
                    }

                    // init copies the arguments into the call's fields and returns the call
                    // itself, so it can be passed straight to asyncCall.
                    public AsyncCall<?> init(Cart_i cart, ABSString shipping, ABSRational shipment) {
                        this.cart = cart;
                        this.shipping = shipping;
                        this.shipment = shipment;

                return this;
            }

                    @Override
                      public String methodName() {
                          return "checkout";
                      }

                    public Object execute() {
                        return target.checkout(cart, shipping, shipment);
                    }

                }.init(cart, shipping, shipment));
    }

    /**
     * Reads customer and product list from the cart, which must not be null since checkForNull
     * rejects it, and builds an order with the given shipping text and shipment amount. The order
     * always starts in the Waiting status.
     */
    public final Order_i checkout(Cart_i cart, ABSString shipping, ABSRational shipment) {
            // Rejects calls from a COG other than this object's, so cross-COG callers must use
            // async_checkout.
            this.__ABS_checkSameCOG();
            // With debugging on, each step records a stack frame, locals and a source position for
            // the debugger; with it off these blocks do nothing.
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.newStackFrame(this, "checkout");
                __ABS_task.setLocalVariable("cart", cart);
                __ABS_task.setLocalVariable("shipping", shipping);
                __ABS_task.setLocalVariable("shipment", shipment);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 26);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 27);
            }
            User_i customer = ABSRuntime.checkForNull(cart).getCustomer();
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.setLocalVariable("customer", customer);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 28);
            }
            ABS.StdLib.List products = ABSRuntime.checkForNull(cart).getProducts();
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.setLocalVariable("products", products);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 29);
            }
            Status_Waiting status = new Status_Waiting();
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.setLocalVariable("status", status);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 31);
            }
            // The order is made with __ABS_createNewObject, so it shares this object's COG and is
            // initialised before checkout returns it.
            Order_i o = OrderImpl_c.__ABS_createNewObject(this, customer,shipping,products,shipment,status);
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.setLocalVariable("o", o);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 33);
            }
            // Pops the frame pushed at method entry, keeping the debugger's stack balanced.
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.popStackFrame();
            }
            return o;
    }

    public final ABSFut<ABSUnit> async_setOrderStatus(final Order_i o, final Status status) {
        // Queued the same way as async_checkout, with infinite deadlines; the future holds UNIT
        // once setOrderStatus has run.
        return ABSRuntime.getCurrentRuntime().asyncCall(
                new AbstractAsyncCallRT<CheckoutImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(), new Duration_InfDuration(), ABSBool.FALSE) {

                    Order_i o;
                    Status status;

                    @Override
                    public List<ABSValue> getArgs() {
                        return Arrays.asList((ABSValue)o, status);
                    }

                    public AsyncCall<?> init(Order_i o, Status status) {
                        this.o = o;
                        this.status = status;

                return this;
            }

                    @Override
                      public String methodName() {
                          return "setOrderStatus";
                      }

                    public Object execute() {
                        return target.setOrderStatus(o, status);
                    }

                }.init(o, status));
    }

    /**
     * Hands the status to the order's setStatus and returns UNIT; a null order is rejected by
     * checkForNull.
     */
    public final ABSUnit setOrderStatus(Order_i o, Status status) {
            // Like checkout, this must run inside this object's COG.
            this.__ABS_checkSameCOG();
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.newStackFrame(this, "setOrderStatus");
                __ABS_task.setLocalVariable("o", o);
                __ABS_task.setLocalVariable("status", status);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 36);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 37);
            }
            ABSRuntime.checkForNull(o).setStatus(status);
            if  (__ABS_getRuntime().debuggingEnabled()) {
                __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Checkout.abs", 38);
            }
            if  (__ABS_getRuntime().debuggingEnabled()) {
                Task __ABS_task = ABSRuntime.getCurrentTask();
                __ABS_task.popStackFrame();
            }
            return ABSUnit.UNIT;
    }
}
