/*
 * Holds an order's customer, shipping address, list of product carts, shipment cost and status,
 * and works out the order's total price. Each operation has two forms: an async_ method wraps the
 * request in an AbstractAsyncCallRT and hands it to the current runtime, which returns a future.
 * The runtime later runs the request's execute(), which calls the plain method of the same name on
 * the target. Each plain method first checks that it runs in this object's COG. When debugging is
 * enabled, it also pushes a stack frame, reports steps and locals, and pops the frame before
 * returning. Instances come from createNewCOG, which places the object in a fresh COG and queues
 * its initialization there, or from createNewObject, which initializes it at once in the caller's
 * COG.
 */
package DaldeVik;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.length_f;
import ABS.StdLib.nth_f;

import JaltaVex.ProductCart_i;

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
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

/**
 * Implements Order_i on top of ABSObject. The five fields are read and written through the methods
 * below and, by name, through getFieldValue.
 */
public final class OrderImpl_c extends ABSObject implements ABSClass,
		Order_i {

	/**
	 * These strings must match the names tested in getFieldValue; renaming a field means updating
	 * both places.
	 */
	private final static String[] __fieldNames = { "customer", "shipping",
			"products", "shipment", "status" };

	/**
	 * Arrays.asList gives a fixed-size list backed by the static array, so add or remove on the
	 * result throws UnsupportedOperationException.
	 */
	public final java.util.List<String> getFieldNames() {
		return java.util.Arrays.asList(__fieldNames);
	}

	private User_i customer;

	/**
	 * getTotal walks this list by index to sum each cart's own total.
	 */
	private ABS.StdLib.List<ProductCart_i> products;

	private ABSString shipping;

	/**
	 * Added exactly once to the sum of cart totals in getTotal, whatever the number of carts.
	 */
	private ABSRational shipment;

	private Status status;

	/**
	 * Stores every argument as given, with no checks, so a null value is kept as is. objectCreated
	 * is reported only after all five fields are set.
	 */
	public OrderImpl_c(final User_i customer, final ABSString shipping,
			final ABS.StdLib.List<ProductCart_i> products,
			final ABSRational shipment, final Status status) {

		this.customer = customer;
		this.shipping = shipping;
		this.products = products;
		this.shipment = shipment;
		this.status = status;
		this.getCOG().objectCreated(this);
	}

	/**
	 * No initializer code runs here beyond reporting objectInitialized. __ABS_createNewObject
	 * calls this directly, while __ABS_createNewCOG queues an ABSInitObjectCall task instead.
	 */
	protected final void __ABS_init() {

		this.getCOG().objectInitialized(this);
	}

	/**
	 * Each of the five names in __fieldNames maps to its field. Any other name falls through to
	 * the superclass, which may throw NoSuchFieldException as the signature allows.
	 */
	@Override
	protected final abs.backend.java.lib.types.ABSValue getFieldValue(
			final String name) throws NoSuchFieldException {

		if ("customer".equals(name)) {
			return this.customer;
		} else if ("shipping".equals(name)) {
			return this.shipping;
		} else if ("products".equals(name)) {
			return this.products;
		} else if ("shipment".equals(name)) {
			return this.shipment;
		} else if ("status".equals(name)) {
			return this.status;
		}

		return super.getFieldValue(name);
	}

	@Override
	public final String getClassName() {

		// Reports the name without the _c suffix of the Java class.
		return "OrderImpl";
	}

	public static final <T extends OrderImpl_c> T createNewCOG(
			final User_i customer, final ABSString shipping,
			final ABS.StdLib.List<ProductCart_i> products,
			final ABSRational shipment, final Status status) {

		// A null caller and a null strategy are passed, so the runtime's default createCOG is used
		// rather than a user scheduling strategy.
		return OrderImpl_c.__ABS_createNewCOG(null, null, customer, shipping,
				products, shipment, status);
	}

	public static final <T extends OrderImpl_c> T __ABS_createNewCOG(
			final ABSObject caller, final UserSchedulingStrategy strategy,
			final User_i customer, final ABSString shipping,
			final ABS.StdLib.List<ProductCart_i> products,
			final ABSRational shipment, final Status status) {

		// The steps must stay in this order: make the COG, switch the thread to it, construct the
		// object, register it, queue the init task, and finally restore the old COG.
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();

		// Create new COG and set its scheduling strategy
		final COG cog = (strategy == null) ? runtime
				.createCOG(OrderImpl_c.class) : runtime.createCOG(
				OrderImpl_c.class, strategy);

		// The thread, COG and task are captured before the switch. oldCOG is needed to restore the
		// thread, and currentTask becomes the parent of the init call.
		final ABSThread currentThread = ABSRuntime.getCurrentThread();
		final COG oldCOG = ABSRuntime.getCurrentCOG();
		final Task<?> currentTask = ABSRuntime.getCurrentTask();

		// The object is constructed while the thread's COG is the new one. The finally block puts
		// oldCOG back whether construction returns or throws, so the caller carries on in its own
		// COG.
		currentThread.setCOG(cog);

		try {

			final T object = (T) new OrderImpl_c(customer, shipping, products,
					shipment, status);

			// Tells the runtime that a new COG now exists with this object in it.
			runtime.cogCreated(object);

			// Initialization is queued on the new COG's scheduler rather than run here. The object
			// can therefore be returned before its init task has run.
			cog.getScheduler().addTask(
					new Task(new ABSInitObjectCall(currentTask, caller, object)));
			return object;
		} finally {

			currentThread.setCOG(oldCOG);
		}
	}

	public static final <T extends OrderImpl_c> T createNewObject(
			final User_i customer, final ABSString shipping,
			final ABS.StdLib.List<ProductCart_i> products,
			final ABSRational shipment, final Status status) {

		// Passes a null caller on to __ABS_createNewObject.
		return OrderImpl_c.__ABS_createNewObject(null, customer, shipping,
				products, shipment, status);
	}

	public static final <T extends OrderImpl_c> T __ABS_createNewObject(
			final ABSObject caller, final User_i customer,
			final ABSString shipping,
			final ABS.StdLib.List<ProductCart_i> products,
			final ABSRational shipment, final Status status) {

		// No COG switch happens here, so the object is built in whatever COG the current thread
		// has. __ABS_init runs before the reference is returned, so the object is fully
		// initialized when the caller gets it.
		final T object = (T) new OrderImpl_c(customer, shipping, products,
				shipment, status);
		object.__ABS_init();
		return object;
	}

	/**
	 * ABS method getCustomer
	 */
	public final ABSFut<User_i> async_getCustomer() {

		// The request carries no arguments. The future returned by asyncCall receives whatever
		// execute() returns, which is getCustomer called on the target.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					@Override
					public final java.util.List<ABSValue> getArgs() {

						return java.util.Arrays
								.asList(new ABSValue[] {});
					}

					// Returning this lets the anonymous request be built and handed to asyncCall
					// in a single expression.
					public final AsyncCall<?> init() {

						return this;
					}

					public final String methodName() {

						return "getCustomer";
					}

					@Override
					public final Object execute() {

						return target.getCustomer();
					}
				}.init());
	}

	/**
	 * ABS method getCustomer
	 */
	public final User_i getCustomer() {

		// Synchronous calls must come from this object's COG; code in another COG goes through
		// async_getCustomer instead.
		this.__ABS_checkSameCOG();

		// Every debugger call is guarded by debuggingEnabled, so with debugging off the method
		// does nothing but the COG check and the field read.
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime()
					.getCurrentTask()
					.newStackFrame(this,
							"getCustomer");
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 35);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 35);
		}
		// Pops the frame pushed at entry, so the debugger's stack stays balanced when the method
		// returns.
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		// Returns the stored reference itself, so the value is whatever the constructor set.
		return this.customer;
	}

	/**
	 * ABS method getShippingAddress
	 */
	public final ABSFut<ABSString> async_getShippingAddress() {

		// Same pattern as async_getCustomer: no arguments, and execute() calls getShippingAddress
		// on the target.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					@Override
					public final java.util.List<ABSValue> getArgs() {

						return java.util.Arrays
								.asList(new ABSValue[] {});
					}

					public final AsyncCall<?> init() {

						return this;
					}

					public final String methodName() {

						return "getShippingAddress";
					}

					@Override
					public final Object execute() {

						return target.getShippingAddress();
					}
				}.init());
	}

	/**
	 * ABS method getShippingAddress
	 */
	public final ABSString getShippingAddress() {

		// Same COG rule as getCustomer; callers in another COG use async_getShippingAddress.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime()
					.getCurrentTask()
					.newStackFrame(this,
							"getShippingAddress");
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 36);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 36);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		// Returns the latest value set by the constructor or by setShippingAddress.
		return this.shipping;
	}

	/**
	 * ABS method getProducts
	 */
	public final ABSFut<ABS.StdLib.List<ProductCart_i>> async_getProducts() {

		// No arguments; the future resolves to the product list returned by getProducts on the
		// target.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					@Override
					public final java.util.List<ABSValue> getArgs() {

						return java.util.Arrays
								.asList(new ABSValue[] {});
					}

					public final AsyncCall<?> init() {

						return this;
					}

					public final String methodName() {

						return "getProducts";
					}

					@Override
					public final Object execute() {

						return target.getProducts();
					}
				}.init());
	}

	/**
	 * ABS method getProducts
	 */
	public final ABS.StdLib.List<ProductCart_i> getProducts() {

		// Same COG rule as getCustomer; callers in another COG use async_getProducts.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime()
					.getCurrentTask()
					.newStackFrame(this,
							"getProducts");
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 37);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 37);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		// Returns the same list object that getTotal iterates over.
		return this.products;
	}

	/**
	 * ABS method getShipmentCost
	 */
	public final ABSFut<ABSRational> async_getShipmentCost() {

		// No arguments; the future resolves to the cost returned by getShipmentCost on the target.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					@Override
					public final java.util.List<ABSValue> getArgs() {

						return java.util.Arrays
								.asList(new ABSValue[] {});
					}

					public final AsyncCall<?> init() {

						return this;
					}

					public final String methodName() {

						return "getShipmentCost";
					}

					@Override
					public final Object execute() {

						return target.getShipmentCost();
					}
				}.init());
	}

	/**
	 * ABS method getShipmentCost
	 */
	public final ABSRational getShipmentCost() {

		// Same COG rule as getCustomer; callers in another COG use async_getShipmentCost.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime()
					.getCurrentTask()
					.newStackFrame(this,
							"getShipmentCost");
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 38);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 38);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		// Reflects the latest setShipmentCost call, which is the same value getTotal adds.
		return this.shipment;
	}

	/**
	 * ABS method getStatus
	 */
	public final ABSFut<Status> async_getStatus() {

		// No arguments; the future resolves to the Status returned by getStatus on the target.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					@Override
					public final java.util.List<ABSValue> getArgs() {

						return java.util.Arrays
								.asList(new ABSValue[] {});
					}

					public final AsyncCall<?> init() {

						return this;
					}

					public final String methodName() {

						return "getStatus";
					}

					@Override
					public final Object execute() {

						return target.getStatus();
					}
				}.init());
	}

	/**
	 * ABS method getStatus
	 */
	public final Status getStatus() {

		// Same COG rule as getCustomer; callers in another COG use async_getStatus.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime()
					.getCurrentTask()
					.newStackFrame(this,
							"getStatus");
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 39);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 39);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		// Returns the latest value set by the constructor or by setStatus.
		return this.status;
	}

	/**
	 * ABS method getTotal
	 */
	public final ABSFut<ABSRational> async_getTotal() {

		// No arguments; the future resolves to the rational sum computed by getTotal on the
		// target.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					@Override
					public final java.util.List<ABSValue> getArgs() {

						return java.util.Arrays
								.asList(new ABSValue[] {});
					}

					public final AsyncCall<?> init() {

						return this;
					}

					public final String methodName() {

						return "getTotal";
					}

					@Override
					public final Object execute() {

						return target.getTotal();
					}
				}.init());
	}

	/**
	 * ABS method getTotal
	 */
	public final ABSRational getTotal() {

		// getTotal reads both products and shipment, so it sees any setShipmentCost that ran
		// earlier in this COG.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime()
					.getCurrentTask()
					.newStackFrame(this,
							"getTotal");
		}

		// Declared here and assigned below so the debugger can be stepped to the next step before
		// the first value exists.
		ABSInteger count = null;

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 41);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 42);
		}
		// Starts count at the last index, so the loop walks the carts from last to first; nth_f
		// counts from zero. With an empty list, count is -1 and the loop body never runs.
		count = length_f.apply(this.products)
				.subtract(ABSInteger.fromString("1"));
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask()
					.setLocalVariable("count", count);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 43);
		}

		ABSRational total = null;

		// Starts from integer zero, which is usable as an ABSRational, so the sum stays exact
		// across fractional subtotals.
		total = ABSInteger.fromString("0");
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask()
					.setLocalVariable("total", total);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 45);
		}

		// The loop runs while count >= 0, visiting every index once in reverse. Order does not
		// change the result, because rational addition is exact. For example, with carts totalling
		// 10 and 5/2 and a shipment cost of 4: count=1 gives 5/2, count=0 gives 25/2, count=-1
		// stops the loop, and the result is 33/2.
		while (count
				.gtEq(ABSInteger.fromString("0")).toBoolean()) {

			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 45);
			}

			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 46);
			}

			// Fetches the cart at the current index. Each pass asks nth_f afresh instead of
			// keeping a running position in the list.
			final ProductCart_i a = nth_f.apply(
					this.products, count);
			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("a", a);
			}

			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 47);
			}

			// A null cart entry is passed to checkForNull before getTotal is called on it. The
			// call is synchronous, not through a future, so the subtotal is available immediately.
			final ABSRational subTotal = ABSRuntime
					.checkForNull(a).getTotal();
			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("subTotal", subTotal);
			}

			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 49);
			}

			// Adds the cart's subtotal to the running total.
			total = total
					.add(subTotal);
			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("total", total);
			}

			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 50);
			}

			// Moving count down by one is what brings the loop to -1 and ends it; without this
			// step the loop would never finish.
			count = count
					.subtract(ABSInteger.fromString("1"));
			if (this.__ABS_getRuntime().debuggingEnabled()) {
				this.__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("count", count);
			}
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 53);
		}

		// The shipment cost is added after the loop, so it counts once even when the list is
		// empty. In that case the result equals the shipment cost alone.
		total = total
				.add(this.shipment);
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask()
					.setLocalVariable("total", total);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 55);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		// Pops the frame before returning the exact rational total, for example 33/2 in the case
		// traced above.
		return total;
	}

	/**
	 * ABS method setShippingAddress
	 *
	 * @param p_newAddress
	 */
	public final ABSFut<ABSUnit> async_setShippingAddress(
			final ABSString p_newAddress) {

		// Unlike the getters, this request carries one argument, held in the newAddress field of
		// the request object.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					// Set by init before the request reaches asyncCall, and read both by getArgs
					// and by execute().
					ABSString newAddress;

					@Override
					public final java.util.List<ABSValue> getArgs() {

						final java.util.List<ABSValue> args = java.util.Arrays
								.asList(new ABSValue[] { this.newAddress });
						return args;
					}

					// The argument is stored and this is returned in one call, so construction,
					// argument capture and submission stay a single expression.
					public final AsyncCall<?> init(final ABSString p_newAddress) {

						this.newAddress = p_newAddress;
						return this;
					}

					public final String methodName() {

						return "setShippingAddress";
					}

					@Override
					public final Object execute() {

						return target
								.setShippingAddress(this.newAddress);
					}
				}.init(p_newAddress));
	}

	/**
	 * ABS method setShippingAddress
	 *
	 * @param newAddress
	 */
	public final ABSUnit setShippingAddress(final ABSString newAddress) {

		// Same COG rule as getCustomer; callers in another COG use async_setShippingAddress.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask()
					.newStackFrame(this, "setShippingAddress");
			this.__ABS_getRuntime().getCurrentTask()
					.setLocalVariable("newAddress", newAddress);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 58);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 58);
		}
		// Replaces the address outright, with no check on the new value, so null or any string is
		// accepted.
		this.shipping = newAddress;
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 58);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		// Returns UNIT, so a caller waiting on the async future only learns that the update has
		// finished.
		return ABSUnit.UNIT;
	}

	/**
	 * ABS method setShipmentCost
	 *
	 * @param p_newShipment
	 */
	public final ABSFut<ABSUnit> async_setShipmentCost(
			final ABSRational p_newShipment) {

		// One argument, held in newShipment, just as async_setShippingAddress holds newAddress.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					ABSRational newShipment;

					@Override
					public final java.util.List<ABSValue> getArgs() {

						final java.util.List<ABSValue> args = java.util.Arrays
								.asList(new ABSValue[] { this.newShipment });
						return args;
					}

					// Captures the argument and returns this so the request can be passed straight
					// to asyncCall.
					public final AsyncCall<?> init(final ABSRational p_newShipment) {

						this.newShipment = p_newShipment;
						return this;
					}

					public final String methodName() {

						return "setShipmentCost";
					}

					@Override
					public final Object execute() {

						return target
								.setShipmentCost(this.newShipment);
					}
				}.init(p_newShipment));
	}

	/**
	 * ABS method setShipmentCost
	 *
	 * @param newShipment
	 */
	public final ABSUnit setShipmentCost(final ABSRational newShipment) {

		// Same COG rule as getCustomer; callers in another COG use async_setShipmentCost.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask()
					.newStackFrame(this, "setShipmentCost");
			this.__ABS_getRuntime().getCurrentTask()
					.setLocalVariable("newShipment", newShipment);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 59);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 59);
		}
		// Any later getTotal adds this new value in place of the old one; totals that were already
		// returned are not updated.
		this.shipment = newShipment;
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 59);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		return ABSUnit.UNIT;
	}

	/**
	 * ABS method setStatus
	 *
	 * @param p_newStatus
	 */
	public final ABSFut<ABSUnit> async_setStatus(final Status p_newStatus) {

		// One argument, held in newStatus, following the same capture pattern as the other
		// setters.
		return ABSRuntime.getCurrentRuntime().asyncCall(
				new AbstractAsyncCallRT<OrderImpl_c>(
						this,
						ABSRuntime.checkForNull(this),
						new Duration_InfDuration(),
						new Duration_InfDuration(), ABSBool.FALSE) {

					Status newStatus;

					@Override
					public final java.util.List<ABSValue> getArgs() {

						final java.util.List<ABSValue> args = java.util.Arrays
								.asList(new ABSValue[] { this.newStatus });
						return args;
					}

					// Stores the requested status for use by getArgs and execute(), then returns
					// this.
					public final AsyncCall<?> init(final Status p_newStatus) {

						this.newStatus = p_newStatus;
						return this;
					}

					public final String methodName() {

						return "setStatus";
					}

					@Override
					public final Object execute() {

						return target.setStatus(this.newStatus);
					}
				}.init(p_newStatus));
	}

	/**
	 * ABS method setStatus
	 *
	 * @param status
	 */
	public final ABSUnit setStatus(final Status status) {

		// Same COG rule as getCustomer; callers in another COG use async_setStatus.
		this.__ABS_checkSameCOG();

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask()
					.newStackFrame(this, "setStatus");
			// The debugger records the parameter under the name newStatus, not under the Java
			// parameter name status.
			this.__ABS_getRuntime().getCurrentTask()
					.setLocalVariable("newStatus", status);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 60);
		}

		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 60);
		}
		// this.status is needed because the parameter has the same name as the field; a bare
		// status = status would leave the field unchanged.
		this.status = status;
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().nextStep(
					"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Order.abs", 60);
		}
		if (this.__ABS_getRuntime().debuggingEnabled()) {
			this.__ABS_getRuntime().getCurrentTask().popStackFrame();
		}

		return ABSUnit.UNIT;
	}
}
