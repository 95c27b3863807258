/*
 * Drives the library's classes directly inside CallerMain.call; each assertion expects the values
 * that the lambda passed to CallerMain.see, in order, joined by " | ". Small helpers wrap Java
 * ints and strings as model values and index model lists. Two more fetch a fresh sample product
 * list and the first sample user, so each test builds its own objects. The tests cover the hello
 * and product controllers, checkout and the order's setters, cart lookup and totals, a cart line
 * with a fractional price, and the sample brands, contacts and users.
 */
package ECom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ABS.StdLib.List;
import ABS.StdLib.List_Cons;
import ABS.StdLib.List_Nil;
import ABS.StdLib.lookup_f;
import ABS.StdLib.nth_f;
import ABS.StdLib.snd_f;
import BelroRio.ProductImpl_c;
import BelroRio.Product_i;
import BrivoLor.CheckoutImpl_c;
import Controller.Hello.HelloController_c;
import DaldeVik.Order_i;
import DaldeVik.Status_Paid;
import GalbeLia.CartImpl_c;
import JaltaVex.ProductCartImpl_c;
import JaltaVex.ProductCart_i;
import JalvoLia.BrandDataImpl_c;
import MireLio.ProductControllerImpl_c;
import ModUser.User_i;
import WelleTix.ProductDataImpl_c;
import ZallaLio.UserDataImpl_c;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSValue;
import abs.backend.java.lib.types.Fractions;

/** The library's jobs, each from a caller's own main block. */
class LibraryTest {
	/**
	 * Goes through the decimal text of n to build the model integer.
	 */
	static ABSInteger i(int n) {
		return ABSInteger.fromString(Integer.toString(n));
	}

	static ABSString s(String t) {
		return ABSString.fromString(t);
	}

	/**
	 * The index counts from 0, as the calls with 0 and 1 for the first two products show.
	 */
	static <A extends ABSValue> A nth(List<A> l, int n) {
		return nth_f.apply(l, i(n));
	}

	/**
	 * Each call builds a new data object and asks it for its list, so no test shares a list with
	 * another.
	 */
	static List<Product_i> products() {
		return ProductDataImpl_c.<ProductDataImpl_c>createNewObject().createList();
	}

	/**
	 * The first sample user, customer1 by the sampleData expectations, is the customer of every
	 * cart built below.
	 */
	static User_i firstUser() {
		return nth(UserDataImpl_c.<UserDataImpl_c>createNewObject().createList(), 0);
	}

	@Test
	void helloGivesNameAndView() throws Exception {
		// The map is expected to hold the keys name and view; lookup_f gives each value wrapped in
		// Just.
		assertEquals("Just(Alex Sample) | Just(hello)", CallerMain.call(() -> {
			ABS.StdLib.Map<ABSString, ABSString> m = HelloController_c.<HelloController_c>createNewObject().sayHello();
			CallerMain.see(lookup_f.apply(m, s("name")), lookup_f.apply(m, s("view")));
		}));
	}

	@Test
	void productControllerListsAndSearches() throws Exception {
		// search("Product") is expected to find nothing, so a match needs the whole name, not a
		// prefix.
		assertEquals("Pair(product_list, Cons(ProductImpl, Cons(ProductImpl, Nil))) | Product A | Product B"
				+ " | Pair(product_search, Cons(ProductImpl, Nil)) | Product B | Pair(product_search, Nil)", CallerMain.call(() -> {
			ProductControllerImpl_c pc = ProductControllerImpl_c.createNewObject(ProductDataImpl_c.createNewObject());
			ABS.StdLib.Pair<ABSString, List<Product_i>> all = pc.list();
			CallerMain.see(all, nth(snd_f.apply(all), 0).getName(), nth(snd_f.apply(all), 1).getName());
			ABS.StdLib.Pair<ABSString, List<Product_i>> found = pc.search(s("Product B"));
			CallerMain.see(found, nth(snd_f.apply(found), 0).getName(), pc.search(s("Product")));
		}));
	}

	@Test
	void checkoutMakesAWaitingOrderThatFollowsItsSetters() throws Exception {
		// The first product costs 100, so five of them give 500, and the shipment cost of 300
		// makes 800. Setting the cost to 10 then gives 510, so the total follows the order's
		// setters.
		assertEquals("Waiting | customer1 | Cons(ProductCartImpl, Nil) | 300 | 800 | Paid | Elsewhere | 510", CallerMain.call(() -> {
			CartImpl_c cart = CartImpl_c.createNewObject(firstUser());
			cart.addProduct(nth(products(), 0), i(5));
			CheckoutImpl_c co = CheckoutImpl_c.createNewObject();
			Order_i o = co.checkout(cart, s("Somewhere"), i(300));
			CallerMain.see(o.getStatus(), o.getCustomer().getUsername(), o.getProducts(), o.getShipmentCost(), o.getTotal());
			// The status changes through the checkout object; the address and the cost change
			// through the order itself.
			co.setOrderStatus(o, new Status_Paid());
			o.setShippingAddress(s("Elsewhere"));
			o.setShipmentCost(i(10));
			CallerMain.see(o.getStatus(), o.getShippingAddress(), o.getTotal());
		}));
	}

	@Test
	void cartFindsRemovesAndRenders() throws Exception {
		// The cart holds one product A at 100. Finding A gives True and finding B gives False.
		// Removing B, which is not in the cart, leaves 100, and replacing the lines by one B gives
		// 50.
		assertEquals("True | False | 100 | 100 | 50 | \"cart\": {\n\"customer\": UserImpl,\n\"products\": Cons(ProductCartImpl, Nil)\n}", CallerMain.call(() -> {
			Product_i a = nth(products(), 0), b = nth(products(), 1);
			CartImpl_c cart = CartImpl_c.createNewObject(firstUser());
			cart.addProduct(a, i(1));
			CallerMain.see(cart.findProduct(a), cart.findProduct(b));
			CallerMain.see(cart.getTotal());
			cart.removeProduct(b);
			CallerMain.see(cart.getTotal());
			// setProducts replaces the whole list of lines, built here by hand as a one-element
			// Cons ending in Nil.
			cart.setProducts(new List_Cons<ProductCart_i>(ProductCartImpl_c.createNewObject(b, i(1)), new List_Nil<ProductCart_i>()));
			CallerMain.see(cart.getTotal(), cart.toJSONString());
		}));
	}

	@Test
	void cartLineWithAFractionalPrice() throws Exception {
		// At a price of 5/2, 3 units give 15/2. Adding 1 makes 4 units and 10, removing 3 leaves 1
		// unit and 5/2, and a quantity of 0 gives 0.
		assertEquals("15/2 | 10 | 5/2 | 0", CallerMain.call(() -> {
			Product_i p = ProductImpl_c.createNewObject(s("P"), s("D"), Fractions.of(5, 2), null, null);
			ProductCartImpl_c line = ProductCartImpl_c.createNewObject(p, i(3));
			CallerMain.see(line.getTotal());
			line.add(i(1));
			CallerMain.see(line.getTotal());
			line.remove(i(3));
			CallerMain.see(line.getTotal());
			line.setQuantity(i(0));
			CallerMain.see(line.getTotal());
		}));
	}

	@Test
	void sampleData() throws Exception {
		// Each brand's contact is expected to be the matching sample contact, and the third user
		// has no payment.
		assertEquals("Brand A | McGraw-Hill | Brand B | Prentice-Hall | McGraw-Hill | Prentice-Hall"
				+ " | customer1 | An Address 1 | customer2 | An Address 2 | customer3 | null", CallerMain.call(() -> {
			List<DaldeZa.Brand_i> brands = BrandDataImpl_c.<BrandDataImpl_c>createNewObject().createList();
			for (int k = 0; k < 2; k++)
				CallerMain.see(nth(brands, k).getName(), nth(brands, k).getContact().getName());
			List<RalreVik.Contact_i> contacts = BrasaVik.ContactDataImpl_c.<BrasaVik.ContactDataImpl_c>createNewObject().createList();
			CallerMain.see(nth(contacts, 0).getName(), nth(contacts, 1).getName());
			List<User_i> users = UserDataImpl_c.<UserDataImpl_c>createNewObject().createList();
			// The third user's payment is null, so it is tested before getBillingAddress is
			// called, and null is shown in its place.
			for (int k = 0; k < 3; k++)
				CallerMain.see(nth(users, k).getUsername(), nth(users, k).getPayment() == null ? null : nth(users, k).getPayment().getBillingAddress());
		}));
	}
}
