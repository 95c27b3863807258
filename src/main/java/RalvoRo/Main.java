/*
 * Runs a cart scenario: run builds product and user data, gives the first user a cart, adds and
 * removes products, and reads the cart total after each change. main hands the arguments and this
 * class to StartUp.startup. Every object in run is created with __ABS_createNewObject, so each one
 * shares this COG and its methods are called directly, one after another, rather than through
 * futures.
 */
package RalvoRo;

import ABS.StdLib.nth_f;

import GalbeLia.CartImpl_c;
import GalbeLia.Cart_i;

import BelroRio.Product_i;

import WelleTix.ProductDataImpl_c;
import WelleTix.ProductData_i;

import ModUser.User_i;

import ZallaLio.UserDataImpl_c;
import ZallaLio.UserData_i;

import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

import java.util.Collections;
import java.util.List;

/**
 * Main keeps no fields, as the empty getFieldNames shows.
 */
public class Main extends ABSObject 
{  
   public static void main(String [] args) throws Exception 
   {
      StartUp.startup(args, Main.class);
   }
   
   @Override
   public String getClassName() {
      return "Main";
   }
   
   @Override
   public List<String> getFieldNames() {
      return Collections.emptyList();
   }

   /**
    * The COG passed in is the one the whole scenario runs in, since every object run creates is
    * placed in it.
    */
   public Main(COG COG){
      super(COG);
   }
   
   /**
    * The steps run strictly in order, and each total is read right after the cart change it is
    * meant to observe.
    */
   public ABSUnit run() {
	  // Progress is reported once before the main block's stack frame is pushed.
	  if (__ABS_getRuntime().debuggingEnabled()) {
		  __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 10);
      }
	  if (__ABS_getRuntime().debuggingEnabled()) {
		ABSRuntime.getCurrentTask().newStackFrame(this, "main block");
    }
	/* 12 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 12);
	// Product and user data are created first because the cart and the products added to it come
	// from their lists.
	ProductData_i pd = ProductDataImpl_c.__ABS_createNewObject(this);
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("pd", pd);}
	/* 13 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 13);
	UserData_i ud = UserDataImpl_c.__ABS_createNewObject(this);
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("ud", ud);}
	/* 14 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 14);
	ABS.StdLib.List products = ABSRuntime.checkForNull(pd).createList();
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("products", products);}
	/* 15 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 15);
	ABS.StdLib.List users = ABSRuntime.checkForNull(ud).createList();
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("users", users);}
	/* 18 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 18);
	// Index 0 of users becomes the cart's owner and is passed to the cart's constructor.
	User_i aUser = (User_i) nth_f.apply(users, ABSInteger.fromString("0"));
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("aUser", aUser);}
	/* 19 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 19);
	Cart_i cart = CartImpl_c.__ABS_createNewObject(this, aUser);
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("cart", cart);}
	/* 22 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 22);
	Product_i aProduct = (Product_i) nth_f.apply(products, ABSInteger.fromString("0"));
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("aProduct", aProduct);}
	/* 23 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 23);
	// Five of the first product go in, and total is read immediately afterwards.
	ABSRuntime.checkForNull(cart).addProduct(aProduct, ABSInteger.fromString("5"));
	/* 24 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 24);
	ABSRational total = ABSRuntime.checkForNull(cart).getTotal();
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("total", total);}
	/* 25 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 25);
	// Adding the same product again with quantity 3 lets total2 be compared with total to see how
	// a repeated product is counted.
	ABSRuntime.checkForNull(cart).addProduct(aProduct, ABSInteger.fromString("3"));
	/* 26 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 26);
	ABSRational total2 = ABSRuntime.checkForNull(cart).getTotal();
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("total2", total2);}
	/* 27 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 27);
	// Removal names only the product, so total3 shows the cart after that product is taken out,
	// whatever quantity it had.
	ABSRuntime.checkForNull(cart).removeProduct(aProduct);
	/* 28 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 28);
	ABSRational total3 = ABSRuntime.checkForNull(cart).getTotal();
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("total3", total3);}
	/* 30 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 30);
	// Index 1 is read, so the product list needs at least two entries.
	Product_i bProduct = (Product_i) nth_f.apply(products, ABSInteger.fromString("1"));
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("bProduct", bProduct);}
	/* 31 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 31);
	// Three of the second product go in, and total4 reflects the cart after that addition.
	ABSRuntime.checkForNull(cart).addProduct(bProduct, ABSInteger.fromString("3"));
	/* 32 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 32);
	ABSRational total4 = ABSRuntime.checkForNull(cart).getTotal();
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("total4", total4);}
	/* 34 */if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\tests\\CartTest.abs", 34);
	ABSString end = ABSString.fromString("");
		if (__ABS_getRuntime().debuggingEnabled()) { ABSRuntime.getCurrentTask().setLocalVariable("end", end);}
	
      
      // None of the totals is returned; they are visible only as debug locals recorded during the
      // run.
      return ABSUnit.UNIT;
   }
   
}
