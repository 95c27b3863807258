/*
 * Declares the cart contract as paired methods: each of the six operations has a direct form
 * returning its value or ABSUnit, and an async_ form returning an ABSFut of the same type. Carts
 * also satisfy ABSInterface and JSON_i.
 */
package GalbeLia;

import ABS.StdLib.List;

import ModJSON.JSON_i;

import BelroRio.Product_i;

import JaltaVex.ProductCart_i;

import ModUser.User_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSUnit;

/**
 * Runtime representation of interface Cart
 * 
 */
public interface Cart_i
	extends
		ABSInterface,
		JSON_i
{
public ABSFut<User_i> async_getCustomer();
public User_i getCustomer();
public ABSFut<ABS.StdLib.List<ProductCart_i>> async_getProducts();
public ABS.StdLib.List<ProductCart_i> getProducts();
/**
 * The total is an ABSRational, so it can hold fractional amounts exactly rather than as a
 * floating-point value.
 */
public ABSFut<ABSRational> async_getTotal();
public ABSRational getTotal();
public ABSFut<ABSUnit> async_setProducts(List<ProductCart_i> products);
public ABSUnit setProducts(List<ProductCart_i> products);
/**
 * Adding takes a product and an ABSInteger quantity, while removeProduct takes only the product.
 */
public ABSFut<ABSUnit> async_addProduct(Product_i product, ABSInteger quantity);
public ABSUnit addProduct(Product_i product, ABSInteger quantity);
public ABSFut<ABSUnit> async_removeProduct(Product_i product);
public ABSUnit removeProduct(Product_i product);
}
