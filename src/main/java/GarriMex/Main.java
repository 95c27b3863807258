/*
 * Entry object for the ABS runtime that runs one checkout scenario in run(). It builds product and
 * user data, takes the first user and gives that user a cart. It adds the first product twice, 5
 * and then 3, and the second product once with 3. It then checks the cart out with an address and
 * the integer 500, and reads the order's total. All calls here are plain synchronous Java calls,
 * not the async_ forms. When debugging is enabled, each step reports a source position and mirrors
 * each local variable into the current task.
 */
package GarriMex;

import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.types.ABSInteger;

public class Main
	extends
		abs.backend.java.lib.runtime.ABSObject
{
	/**
	 * The object is created inside the COG passed in, as the ABSObject superclass requires.
	 */
	public Main(abs.backend.java.lib.runtime.COG cog) {
		super(cog);
	}

	/**
	 * Passes the command-line arguments and this class to StartUp.startup, which brings up the
	 * runtime with Main as the starting class.
	 */
	public static void main(String[] args) throws Exception {
		abs.backend.java.lib.runtime.StartUp.startup(args, Main.class);
	}

	@Override
	public java.lang.String getClassName() {
		return "Main";
	}

	@Override
	public java.util.List<java.lang.String> getFieldNames() {
		return java.util.Collections.emptyList();
	}

	@Override
	public abs.backend.java.lib.types.ABSUnit run() {
		if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",20);
		
		if (__ABS_getRuntime().debuggingEnabled()) {
			// Opens a stack frame named "main block" so the setLocalVariable calls below attach to
			// it.
			__ABS_getRuntime().getCurrentTask().newStackFrame(this, "main block");
		}
		;
		{
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",22);
			WelleTix.ProductData_i pd = (WelleTix.ProductDataImpl_c
					.__ABS_createNewObject(this));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("pd", pd);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",23);
			ZallaLio.UserData_i ud = (ZallaLio.UserDataImpl_c
					.__ABS_createNewObject(this));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("ud", ud);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",24);
			// Every call on an object reference first passes through ABSRuntime.checkForNull, here
			// before createList is invoked on the product data.
			ABS.StdLib.List<BelroRio.Product_i> products = (ABSRuntime.checkForNull(pd)
					.createList());
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("products", products);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",25);
			ABS.StdLib.List<ModUser.User_i> users = (ABSRuntime.checkForNull(ud)
					.createList());
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("users", users);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",28);
			// nth_f with index 0 takes the first user, so the user list from createList must hold
			// at least one entry.
			ModUser.User_i aUser = (ABS.StdLib.nth_f
					.apply(
							users,
							ABSInteger
									.fromString("0")));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("aUser", aUser);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",29);
			// The cart is created for aUser, whose value must exist before this line.
			GalbeLia.Cart_i cart = (GalbeLia.CartImpl_c
					.__ABS_createNewObject(this, aUser));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("cart", cart);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",30);
			BrivoLor.Checkout_i checkout = (BrivoLor.CheckoutImpl_c
					.__ABS_createNewObject(this));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("checkout", checkout);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",33);
			// Index 0 here and index 1 at bProduct below mean the product list must hold at least
			// two products.
			BelroRio.Product_i aProduct = (ABS.StdLib.nth_f
					.apply(
							products,
							ABSInteger
									.fromString("0")));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("aProduct", aProduct);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",34);
			// aProduct is added twice, first with quantity 5 and then with 3, so the cart's
			// addProduct receives the same product twice.
			ABSRuntime.checkForNull(cart).addProduct(aProduct, ABSInteger.fromString("5"));
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",35);
			ABSRuntime.checkForNull(cart).addProduct(aProduct, ABSInteger.fromString("3"));
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",37);
			BelroRio.Product_i bProduct = (ABS.StdLib.nth_f
					.apply(
							products,
							ABSInteger
									.fromString("1")));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("bProduct", bProduct);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",38);
			ABSRuntime.checkForNull(cart).addProduct(bProduct, ABSInteger.fromString("3"));
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",40);
			// Hands the filled cart, the address string and the ABSInteger 500 to checkout, which
			// returns the Order_i used below.
			DaldeVik.Order_i o = ABSRuntime.checkForNull(checkout)
					.checkout(
							cart,
							abs.backend.java.lib.types.ABSString
									.fromString("A Shipping Address"),
							ABSInteger
									.fromString("500"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("o", o);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",41);
			// getTotal is called directly on the order and gives an ABSRational.
			abs.backend.java.lib.types.ABSRational orderTotal = ABSRuntime.checkForNull(o).getTotal();
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("orderTotal", orderTotal);
			}
			if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\OrderTest.abs",43);
			abs.backend.java.lib.types.ABSString finish = abs.backend.java.lib.types.ABSString
					.fromString("");
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("finish", finish);
			}
					// Returning UNIT ends the main block, because run produces no value.
					return abs.backend.java.lib.types.ABSUnit.UNIT;
		}
	}
}
