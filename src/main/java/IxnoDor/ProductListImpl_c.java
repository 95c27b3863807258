/*
 * Renders products as HTML fragments inside the ABS actor runtime. An instance holds one product
 * list. view hands that list to createTableHTML, which walks it by index and wraps one createRow
 * result per product in a table. createListHTML renders a single product as a linked list item.
 * Each rendering method has an async_ twin that packs the call into an AbstractAsyncCallRT and
 * passes it to the runtime, which later runs the synchronous body; every body first checks that it
 * runs on this object's COG. When runtime debugging is on, each step also records stack frames,
 * local variables and source positions.
 */
package IxnoDor;

import ABS.StdLib.Duration_InfDuration;
import ABS.StdLib.List;
import ABS.StdLib.length_f;
import ABS.StdLib.nth_f;

import BelroRio.Product_i;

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
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.scheduling.UserSchedulingStrategy;

import java.util.Arrays;

/**
 * Final class, so the generic factory methods below can only soundly be used with T bound to
 * ProductListImpl_c itself.
 */
public final class ProductListImpl_c extends ABSObject implements ABSClass,
		ProductList_i {
	/**
	 * Names reported to the runtime for inspection; each entry must be a name that getFieldValue
	 * answers, here only "products".
	 */
	private static final String[] __fieldNames = { "products" };

	/**
	 * Arrays.asList gives a fixed-size view backed by the shared static array, so callers cannot
	 * add or remove entries and a set call would change the array for every instance.
	 */
	public final java.util.List<String> getFieldNames() {
		return Arrays.asList(__fieldNames);
	}

	/**
	 * The only state of the object; view reads it, and getFieldValue exposes it under the name
	 * "products".
	 */
	private List<Product_i> products;

	/**
	 * Keeps the list reference it is given and then reports the new object to the COG returned by
	 * getCOG. When called from __ABS_createNewCOG, the thread's COG has already been switched to
	 * the new one.
	 */
	public ProductListImpl_c(List<Product_i> products) {
		this.products = products;
		getCOG().objectCreated(this);
	}

	/**
	 * Marks the object as initialised. __ABS_createNewObject calls it directly, while
	 * __ABS_createNewCOG queues an ABSInitObjectCall for the object instead.
	 */
	protected final void __ABS_init() {
		getCOG().objectInitialized(this);
	}

	@Override
	protected final ABSValue getFieldValue(String name) throws NoSuchFieldException {
		// Exact, case-sensitive match. Any other name is passed to the superclass, which may throw
		// NoSuchFieldException.
		if ("products".equals(name))
			return products;
		return super.getFieldValue(name);
	}

	/**
	 * Reports the name without the _c suffix, so it differs from the Java class name.
	 */
	public final String getClassName() {
		return "ProductListImpl";
	}

	/**
	 * Replaces the five characters that can open a tag, start an entity or end a quoted attribute
	 * value, in one pass over the input. The output is never scanned again, so "&" needs no
	 * special ordering and nothing is escaped twice. For example, a<b & 'c' becomes a&lt;b &amp;
	 * &#39;c&#39;.
	 */
	private static ABSString escapeHtml(ABSString text) {
		String s = text.getString();
		// The capacity is set to the input length. Any escape makes the output longer, so the
		// builder may still grow.
		StringBuilder sb = new StringBuilder(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			// Every other character, including non-ASCII ones, is copied unchanged.
			default: sb.append(c);
			}
		}
		return ABSString.fromString(sb.toString());
	}

	/**
	 * Passes a null origin and a null strategy. The null strategy makes the callee use the
	 * runtime's default createCOG overload.
	 */
	public static final <T extends ProductListImpl_c> T createNewCOG(List<Product_i> products) {
		return __ABS_createNewCOG(null, null, products);
	}

	// Creates the object inside a new COG and schedules its initialisation there.
	public static final <T extends ProductListImpl_c> T __ABS_createNewCOG(
			ABSObject origin, UserSchedulingStrategy strategy,
			List<Product_i> products) {
		ABSRuntime runtime = ABSRuntime.getCurrentRuntime();
		// A null strategy picks the one-argument createCOG; otherwise the given scheduling
		// strategy is attached to the new COG.
		final COG cog = strategy == null ? runtime
				.createCOG(ProductListImpl_c.class) : runtime.createCOG(
				ProductListImpl_c.class, strategy);
		// The caller's thread, COG and task are saved. The thread's COG is restored in the finally
		// block, and the task becomes the parent of the init call.
		ABSThread thread = ABSRuntime.getCurrentThread();
		COG oldCog = ABSRuntime.getCurrentCOG();
		Task task = ABSRuntime.getCurrentTask();
		// The thread runs under the new COG while the object is constructed, so the constructor's
		// getCOG registration goes to that COG.
		thread.setCOG(cog);
		try {
			ProductListImpl_c o = new ProductListImpl_c(products);
			runtime.cogCreated(o);
			// Initialisation is not run here. It is queued as a task on the new COG's scheduler,
			// so the caller gets the object back before __ABS_init has run.
			AsyncCall call = new ABSInitObjectCall(task, origin, o);
			cog.getScheduler().addTask(new Task(call));
			// Unchecked cast. Because the class is final, it holds only when T is
			// ProductListImpl_c.
			return (T) o;
		} finally {
			// Runs even if construction or scheduling throws, so the caller's thread never stays
			// bound to the new COG.
			thread.setCOG(oldCog);
		}
	}

	public static final <T extends ProductListImpl_c> T createNewObject(
			List<Product_i> products) {
		// Passes a null origin and creates the object in the caller's current COG.
		return __ABS_createNewObject(null, products);
	}

	public static final <T extends ProductListImpl_c> T __ABS_createNewObject(
			ABSObject origin, List<Product_i> products) {
		// Unlike the new-COG path, no task is queued. __ABS_init runs at once on the calling
		// thread, so the object is initialised when returned.
		ProductListImpl_c o = new ProductListImpl_c(products);
		o.__ABS_init();
		return (T) o;
	}

	/**
	 * Returns a future straight away. The runtime later calls execute, which runs view, and the
	 * future carries view's result.
	 */
	public final ABSFut<ABSString> async_view() {
		return ABSRuntime
				.getCurrentRuntime()
				.asyncCall(
						new AbstractAsyncCallRT<ProductListImpl_c>(
								this,
								ABSRuntime.checkForNull(this),
								new Duration_InfDuration(),
								new Duration_InfDuration(),
								ABSBool.FALSE) {
							public java.util.List<ABSValue> getArgs() {
								// view takes no arguments, so the list reported for this call is
								// empty.
								return Arrays.asList(new ABSValue[0]);
							}

							// Returns the same call object, so it can be built and handed to
							// asyncCall in one expression.
							public AsyncCall<?> init() {
								return this;
							}

							public String methodName() {
								return "view";
							}

							public Object execute() {
								// Calls the synchronous view on the target, so its same-COG check
								// happens when the scheduler runs the task.
								return target.view();
							}
						}.init());
	}

	public final ABSString view() {
		// Precondition: the caller must be on this object's COG; direct calls from other COGs must
		// go through async_view.
		__ABS_checkSameCOG();
		// This and every later debuggingEnabled block only feed the debugger. The stack frame
		// pushed here is popped just before the return.
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "view");
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							22);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							23);
		}
		// This empty value is overwritten before use. It only appears in the debugger's variable
		// view.
		ABSString out = ABSString.fromString("");
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							25);
		}
		// Renders the field, not an argument, so view always shows the list the object was built
		// with.
		out = createTableHTML(products);
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							27);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			// Pops the frame pushed at the start of the method, keeping the debugger's stack
			// balanced for the next call.
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return out;
	}

	/**
	 * Same pattern as async_view, but the argument has to be carried into the call object so that
	 * execute can pass it on later.
	 */
	public final ABSFut<ABSString> async_createTableHTML(
			List<Product_i> products) {
		return ABSRuntime
				.getCurrentRuntime()
				.asyncCall(
						new AbstractAsyncCallRT<ProductListImpl_c>(
								this,
								ABSRuntime.checkForNull(this),
								new Duration_InfDuration(),
								new Duration_InfDuration(),
								ABSBool.FALSE) {
							// Holds the argument for the deferred call and shadows the outer
							// parameter inside the anonymous class.
							List<Product_i> products;

							public java.util.List<ABSValue> getArgs() {
								return Arrays.asList(new ABSValue[] { products });
							}

							// Stores the argument before the object reaches asyncCall, so both
							// getArgs and execute see it.
							public AsyncCall<?> init(List<Product_i> products) {
								this.products = products;
								return this;
							}

							public String methodName() {
								return "createTableHTML";
							}

							public Object execute() {
								return target
										.createTableHTML(products);
							}
						}.init(products));
	}

	/**
	 * Renders its parameter, not the field, so any product list can be passed. Precondition, as in
	 * view: it must run on this object's COG.
	 */
	public final ABSString createTableHTML(List<Product_i> products) {
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.newStackFrame(this, "createTableHTML");
			task.setLocalVariable("products", products);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							30);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							31);
		}
		ABSString out = ABSString.fromString("");
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							33);
		}
		// Loop index, starting at the first element.
		ABSInteger i = ABSInteger.fromString("0");
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("i", i);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							34);
		}
		// The length is read once, before the loop. For example, with two products count is 2.
		ABSInteger count = length_f.apply(products);
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("count", count);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							36);
		}
		// The opening tag and header row are written even for an empty list. An empty list gives a
		// table with only the header row.
		out = out
				.add(ABSString.fromString("<table>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							37);
		}
		out = out
				.add(ABSString
						.fromString("<tr><th>Name</th><th>Price</th></tr>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							39);
		}
		// With count 2, the loop runs for i = 0 and i = 1 and stops when i reaches 2. It appends
		// row 0, then row 1, in list order.
		while (i.lt(count).toBoolean()) {
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime()
						.nextStep(
								"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
								39);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime()
						.nextStep(
								"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
								40);
			}
			// Fetches the element at index i. Because i is always below count, the index stays in
			// range.
			Product_i p = nth_f.apply(products, i);
			if (__ABS_getRuntime().debuggingEnabled()) {
				ABSRuntime.getCurrentTask().setLocalVariable("p", p);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime()
						.nextStep(
								"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
								41);
			}
			// A direct synchronous call on this object, so createRow's same-COG check passes.
			ABSString tableRow = createRow(p);
			if (__ABS_getRuntime().debuggingEnabled()) {
				ABSRuntime.getCurrentTask().setLocalVariable("tableRow",
						tableRow);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime()
						.nextStep(
								"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
								43);
			}
			out = out
					.add(tableRow);
			if (__ABS_getRuntime().debuggingEnabled()) {
				ABSRuntime.getCurrentTask().setLocalVariable("out", out);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime()
						.nextStep(
								"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
								44);
			}
			// Without this increment the condition would never become false and the loop would not
			// end.
			i = i
					.add(ABSInteger.fromString("1"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				ABSRuntime.getCurrentTask().setLocalVariable("i", i);
			}
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							47);
		}
		// The closing tag is always appended, so the result is balanced for any count.
		out = out
				.add(ABSString.fromString("</table>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							49);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return out;
	}

	/**
	 * Async wrapper for createRow; the product is kept in the call object until the scheduler runs
	 * execute.
	 */
	public final ABSFut<ABSString> async_createRow(Product_i product) {
		return ABSRuntime
				.getCurrentRuntime()
				.asyncCall(
						new AbstractAsyncCallRT<ProductListImpl_c>(
								this,
								ABSRuntime.checkForNull(this),
								new Duration_InfDuration(),
								new Duration_InfDuration(),
								ABSBool.FALSE) {
							Product_i product;

							public java.util.List<ABSValue> getArgs() {
								return Arrays.asList(new ABSValue[] { product });
							}

							// Stores the product before the call object is handed to asyncCall.
							public AsyncCall<?> init(Product_i product) {
								this.product = product;
								return this;
							}

							public String methodName() {
								return "createRow";
							}

							public Object execute() {
								return target
										.createRow(product);
							}
						}.init(product));
	}

	/**
	 * Builds one <tr> with a name cell and a price cell. For a product named A&B the row starts
	 * <tr><td>A&amp;B</td>.
	 */
	public final ABSString createRow(Product_i product) {
		// Precondition: same COG as the caller. A null product fails at the first checkForNull
		// below.
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.newStackFrame(this, "createRow");
			task.setLocalVariable("p", product);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							52);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							53);
		}
		ABSString out = ABSString.fromString("");
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							55);
		}
		ABSInteger id = ABSRuntime
				.checkForNull(product).getID();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("id", id);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							56);
		}
		// Each getter call goes through checkForNull separately on the same product reference.
		ABSString name = ABSRuntime
				.checkForNull(product).getName();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("name", name);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							57);
		}
		ABSRational price = ABSRuntime
				.checkForNull(product).getPrice();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("price", price);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							59);
		}
		// The row is assembled in a fixed order: open row, name cell, price cell, close row.
		out = out.add(ABSString.fromString("<tr>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							60);
		}
		out = out
				.add(ABSString.fromString("<td>"));
		// The name is converted with toString and then escaped before it goes between the td tags.
		out = out.add(escapeHtml(ABSBuiltInFunctions
				.toString(name)));
		out = out.add(ABSString.fromString("</td>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							61);
		}
		out = out
				.add(ABSString.fromString("<td>"));
		// The price is written in the form produced by ABSBuiltInFunctions.toString for a
		// rational.
		out = out.add(ABSBuiltInFunctions
				.toString(price));
		out = out.add(ABSString.fromString("</td>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							62);
		}
		// Closing the row here leaves exactly one complete tr per call, ready for createTableHTML
		// to append.
		out = out.add(ABSString.fromString("</tr>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							64);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return out;
	}

	/**
	 * Async wrapper for createListHTML, built the same way as async_createRow.
	 */
	public final ABSFut<ABSString> async_createListHTML(Product_i product) {
		return ABSRuntime
				.getCurrentRuntime()
				.asyncCall(
						new AbstractAsyncCallRT<ProductListImpl_c>(
								this,
								ABSRuntime.checkForNull(this),
								new Duration_InfDuration(),
								new Duration_InfDuration(),
								ABSBool.FALSE) {
							Product_i product;

							public java.util.List<ABSValue> getArgs() {
								return Arrays.asList(new ABSValue[] { product });
							}

							// Stores the product before the call object is handed to asyncCall.
							public AsyncCall<?> init(Product_i product) {
								this.product = product;
								return this;
							}

							public String methodName() {
								return "createListHTML";
							}

							public Object execute() {
								return target
										.createListHTML(product);
							}
						}.init(product));
	}

	/**
	 * Builds one list item whose link points to product/<id> and whose text is the name, a comma,
	 * then the price. For id 7 and name Tea & Co it gives <li><a href='product/7'>Tea &amp; Co,
	 * followed by the price and </a></li>.
	 */
	public final ABSString createListHTML(Product_i product) {
		// Precondition: same COG as the caller. As in createRow, a null product fails at the first
		// checkForNull.
		__ABS_checkSameCOG();
		if (__ABS_getRuntime().debuggingEnabled()) {
			Task task = ABSRuntime.getCurrentTask();
			task.newStackFrame(this, "createListHTML");
			task.setLocalVariable("p", product);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							67);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							68);
		}
		ABSString out = ABSString.fromString("");
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							69);
		}
		// The id is fetched first because it is needed for the link target, ahead of the visible
		// text.
		ABSInteger id = ABSRuntime
				.checkForNull(product).getID();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("id", id);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							70);
		}
		ABSString name = ABSRuntime
				.checkForNull(product).getName();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("name", name);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							71);
		}
		ABSRational price = ABSRuntime
				.checkForNull(product).getPrice();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("price", price);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							73);
		}
		// The href value is opened with a single quote and closed by the "'>" appended after the
		// id.
		out = out.add(ABSString
				.fromString("<li><a href='"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							74);
		}
		out = out
				.add(ABSString.fromString("product/"));
		// The numeric id is written into the href in its toString form, so id 7 gives product/7.
		out = out.add(ABSBuiltInFunctions
				.toString(id));
		out = out.add(ABSString.fromString("'>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							75);
		}
		// Only the name passes through escapeHtml here; it lands in the link text, not inside the
		// attribute.
		out = out.add(escapeHtml(ABSBuiltInFunctions.toString(name)));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							76);
		}
		// A bare comma with no space, so a product named Tea followed by its price gives Tea,
		// followed directly by the price.
		out = out.add(ABSString.fromString(","));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							77);
		}
		out = out.add(ABSBuiltInFunctions.toString(price));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							78);
		}
		// Closes the anchor and then the list item; callers must supply any surrounding ul or ol
		// element themselves.
		out = out.add(ABSString
				.fromString("</a></li>"));
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("out", out);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime()
					.nextStep(
							"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",
							80);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().popStackFrame();
		}
		return out;
	}
}
