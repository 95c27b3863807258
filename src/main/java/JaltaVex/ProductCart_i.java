/*
 * Declares the cart-line contract as pairs of operations: an async_ form returning a future for
 * the result, and a direct form returning the value, meant for callers already inside the
 * implementing object's COG.
 */
package JaltaVex;

import BelroRio.Product_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSUnit;

public  interface ProductCart_i extends ABSInterface {
    
    public ABSFut<Product_i> async_getProduct();   
    public Product_i getProduct();
    
    public ABSFut<ABSInteger> async_getQuantity();   
    public ABSInteger getQuantity();
    
    public ABSFut<ABSRational> async_getTotal();   
    public ABSRational getTotal();
    
    /**
     * Mutators return ABSUnit, so their futures signal completion only.
     */
    public ABSFut<ABSUnit> async_setQuantity(ABSInteger newQuantity);   
    public ABSUnit setQuantity(ABSInteger newQuantity);
    
    public ABSFut<ABSUnit> async_add(ABSInteger add);   
    public ABSUnit add(ABSInteger increment);
    
    public ABSFut<ABSUnit> async_remove(ABSInteger decrement);   
    public ABSUnit remove(ABSInteger decrement);
    
}
