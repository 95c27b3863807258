/*
 * Serves product queries against a product data store in the ABS actor runtime: list returns every
 * product the store yields, tagged "product_list", and search keeps only products whose name
 * equals a keyword, tagged "product_search". Callers either run these synchronously from within
 * the same COG or go through async_list and async_search, which wrap the call in a task whose
 * execute method calls the synchronous method on this object. The factory methods create the
 * object either in a new COG, with initialization queued as a task, or in the caller's COG with
 * initialization run at once. The db field is the only state, and both queries read it.
 */
package MireLio;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.List_Nil;
import ABS.StdLib.Pair;
import ABS.StdLib.Pair_Pair;
import ABS.StdLib.appendright_f;
import ABS.StdLib.length_f;
import ABS.StdLib.nth_f;

import BelroRio.Product_i;

import WelleTix.ProductData_i;

import abs.backend.java.lib.expr.BinOp;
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

public final class ProductControllerImpl_c extends ABSObject implements ABSClass, ProductController_i {

	/**
	 * Field names reported to the runtime; these must stay in step with getFieldValue, which
	 * resolves each of them.
	 */
	private static final String[] __fieldNames = { "db" };

	@Override
	public final List<String> getFieldNames() {
		return Arrays.asList(__fieldNames);
	}

	/**
	 * Store that list and search query for the current products; it is set once in the constructor
	 * and not reassigned in this class.
	 */
	private ProductData_i db;

	/**
	 * Registers the new object with whichever COG is current at construction time, so callers must
	 * switch the thread to the target COG first, as __ABS_createNewCOG does.
	 */
	public ProductControllerImpl_c(ProductData_i db) {
		this.db = db;
		getCOG().objectCreated(this);
	}

	@Override
	protected final void __ABS_init() {
		getCOG().objectInitialized(this);
	}

	@Override
	protected final ABSValue getFieldValue(final String fieldName) throws NoSuchFieldException {
		// Only "db" is resolved here; any other name goes to the superclass, which may throw
		// NoSuchFieldException.
		if ("db".equals(fieldName))
			return this.db;

		return super.getFieldValue(fieldName);
	}

	@Override
	public final String getClassName() {
		return "ProductControllerImpl";
	}

	// factory method for creating new COGs
	public static final <T extends ProductControllerImpl_c> T createNewCOG(ProductData_i db) {
		return __ABS_createNewCOG(null, null, db);
	}

	// factory method for creating new COGs
	public static final <T extends ProductControllerImpl_c> T __ABS_createNewCOG(ABSObject caller,
			final UserSchedulingStrategy strategy, ProductData_i db) {
		final ABSRuntime rt = ABSRuntime.getCurrentRuntime();
		// A null strategy gets the runtime's default scheduling; otherwise the given strategy
		// drives the new COG.
		final COG cog = (strategy == null) ? rt.createCOG(ProductControllerImpl_c.class) : rt.createCOG(ProductControllerImpl_c.class, strategy);
		final ABSThread thisThread = ABSRuntime.getCurrentThread();
		final COG oldCOG = ABSRuntime.getCurrentCOG();
		final Task senderTask = ABSRuntime.getCurrentTask();
		// Switching the thread's COG before construction makes the constructor's objectCreated
		// call register the object with the new COG rather than the caller's.
		thisThread.setCOG(cog);
		try {
			final ProductControllerImpl_c createdObject = new ProductControllerImpl_c(db);
			rt.cogCreated(createdObject);
			// Initialization is not run here but queued on the new COG's scheduler, so __ABS_init
			// runs later under that COG and the object is returned before it is initialized.
			final AsyncCall initObjectCall = new ABSInitObjectCall(senderTask, caller, createdObject);
			final Task initObjectCallTask = new Task(initObjectCall);
			cog.getScheduler().addTask(initObjectCallTask);
			return (T) createdObject;
		} finally {
			// Restores the caller's COG even if construction throws, so the current thread does
			// not stay attached to the new COG.
			thisThread.setCOG(oldCOG);
		}
	}

	// factory method for creating objects in the same COG
	public static final <T extends ProductControllerImpl_c> T createNewObject(ProductData_i db) {
		return __ABS_createNewObject(null, db);
	}

	public static final <T extends ProductControllerImpl_c> T __ABS_createNewObject(ABSObject caller, ProductData_i db) {
		// The object joins the caller's current COG and is initialized immediately, unlike
		// __ABS_createNewCOG, which defers initialization to a task.
		final ProductControllerImpl_c createdObject = new ProductControllerImpl_c(db);
		createdObject.__ABS_init();
		return (T) createdObject;
	}

	@Override
	public final ABSFut<Pair<ABSString, ABS.StdLib.List<Product_i>>> async_list() {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();

		// The call object has no arguments; its execute method calls list on the target when the
		// scheduled task runs, and the returned future resolves to that pair.
		return runtime.asyncCall(new AbstractAsyncCallRT<ProductControllerImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
				new Duration_InfDuration(), ABSBool.FALSE) {

			@Override
			public List<ABSValue> getArgs() {
				return Arrays.asList();
			}

			@Override
			public AsyncCall<?> init() {

				return this;
			}

			@Override
			public String methodName() {
				return "list";
			}

			@Override
			public Object execute() {
				return target.list();
			}

		}.init());
	}

	@Override
	public final Pair<ABSString, ABS.StdLib.List<Product_i>> list() {
		// Rejects synchronous calls made from outside this object's COG.
		__ABS_checkSameCOG();
		// Debug bookkeeping only: the frame pushed here is popped just before the return, and the
		// nextStep and setLocalVariable calls do not change the result.
		if (__ABS_getRuntime().debuggingEnabled()) {
			Task thisTask_ = ABSRuntime.getCurrentTask();
			thisTask_.newStackFrame(this, "list");
		}

		Pair<ABSString, ABS.StdLib.List<Product_i>> retVal = null;
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs",	22);
		}

		{
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 23);
			}
			// Whatever list the store returns is passed through unfiltered, so an empty store
			// gives an empty list.
			ABS.StdLib.List<Product_i> products = ABSRuntime.checkForNull(this.db).createList();
			if (__ABS_getRuntime().debuggingEnabled()) {
				Task thisTask_ = ABSRuntime.getCurrentTask();
				thisTask_.setLocalVariable("products", products);
			}

			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 25);
			}
			// The tag string tells the receiver which operation produced the pair.
			retVal = new Pair_Pair<ABSString, ABS.StdLib.List<Product_i>>(ABSString
					.fromString("product_list"), products);

			if (__ABS_getRuntime().debuggingEnabled()) {
				Task thisTask_ = ABSRuntime.getCurrentTask();
				thisTask_.popStackFrame();
			}
			return retVal;
		}
	}

	public final ABSFut<Pair<ABSString, ABS.StdLib.List<Product_i>>> async_search(final ABSString keyword) {
		final ABSRuntime runtime = ABSRuntime.getCurrentRuntime();

		// init stores the keyword in the call object, so execute and getArgs still see it when the
		// task runs later.
		return runtime.asyncCall(new AbstractAsyncCallRT<ProductControllerImpl_c>(this, ABSRuntime.checkForNull(this), new Duration_InfDuration(),
				new Duration_InfDuration(), ABSBool.FALSE) {
			private ABSString keyword;

			@Override
			public List<ABSValue> getArgs() {
				return Arrays.asList(new ABSValue[] { keyword });
			}

			public AsyncCall<?> init(final ABSString keyword) {
				this.keyword = keyword;

				return this;
			}

			@Override
			public String methodName() {
				return "search";
			}

			@Override
			public Object execute() {
				return target.search(keyword);
			}

		}.init(keyword));
	}

	public final Pair<ABSString, ABS.StdLib.List<Product_i>> search(final ABSString keyword) {
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			Task thisTask_ = ABSRuntime.getCurrentTask();
			thisTask_.newStackFrame(this, "search");
			// The debugger shows the keyword under the label "name".
			thisTask_.setLocalVariable("name", keyword);
		}

		Pair<ABSString, ABS.StdLib.List<Product_i>> retVal = null;
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 12);
		}
		{
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 13);
			}
			// Starts empty, so a search with no matches returns an empty list.
			ABS.StdLib.List<Product_i> foundProducts = new List_Nil<Product_i>();
			if (__ABS_getRuntime().debuggingEnabled()) {
				Task thisTask_ = ABSRuntime.getCurrentTask();
				thisTask_.setLocalVariable("foundProducts", foundProducts);
			}

			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 14);
			}
			ABS.StdLib.List<Product_i> products = ABSRuntime.checkForNull(this.db).createList();
			if (__ABS_getRuntime().debuggingEnabled()) {
				Task thisTask_ = ABSRuntime.getCurrentTask();
				thisTask_.setLocalVariable("products", products);
			}

			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 15);
			}
			// Index of the last element; for an empty list this is -1 and the loop below never
			// runs.
			ABSInteger count = length_f.apply(products).subtract(ABSInteger.fromString("1"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				Task thisTask_ = ABSRuntime.getCurrentTask();
				thisTask_.setLocalVariable("count", count);
			}

			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 16);
			}
			// walk the product list from the last index down to 0
			while (count.gtEq(ABSInteger.fromString("0")).toBoolean()) {
				if (__ABS_getRuntime().debuggingEnabled()) {
					__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 16);
				}
				if (__ABS_getRuntime().debuggingEnabled()) {
					__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 17);
				}
				// With three products, count takes the values 2, 1 and 0, so the last product is
				// visited first.
				Product_i aProduct = nth_f.apply(products, count);
				if (__ABS_getRuntime().debuggingEnabled()) {
					Task thisTask_ = ABSRuntime.getCurrentTask();
					thisTask_.setLocalVariable("aProduct", aProduct);
				}

				if (__ABS_getRuntime().debuggingEnabled()) {
					__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 18);
				}
				ABSString name = ABSRuntime.checkForNull(aProduct).getName();
				if (__ABS_getRuntime().debuggingEnabled()) {
					Task thisTask_ = ABSRuntime.getCurrentTask();
					thisTask_.setLocalVariable("aProductName", name);
				}

				if (__ABS_getRuntime().debuggingEnabled()) {
					__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 20);
				}
				// Only exact name equality counts as a match, and each match is appended on the
				// right. With matches at indices 0 and 2, the product at index 2 ends up before
				// the one at index 0, the reverse of store order.
				if (BinOp.eq(name, keyword).toBoolean()) {
					if (__ABS_getRuntime().debuggingEnabled()) {
						__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 21);
					}
					foundProducts = appendright_f.apply(foundProducts, aProduct);
					if (__ABS_getRuntime().debuggingEnabled()) {
						Task thisTask_ = ABSRuntime.getCurrentTask();
						thisTask_.setLocalVariable("foundProducts", foundProducts);
					}
				}

				// Decrementing after each visit ends the loop once count drops below 0.
				count = count.subtract(ABSInteger.fromString("1"));
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductController.abs", 24);
			}
			// The matches are paired with the "product_search" tag.
			retVal = new Pair_Pair<ABSString, ABS.StdLib.List<Product_i>>(ABSString.fromString("product_search"), foundProducts);

			if (__ABS_getRuntime().debuggingEnabled()) {
				Task thisTask_ = ABSRuntime.getCurrentTask();
				thisTask_.popStackFrame();
			}
			return retVal;
		}
	}
}
