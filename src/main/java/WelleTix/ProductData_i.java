/*
 * Declares product-list creation, synchronous or as a future, for the implementation and its
 * callers.
 */
package WelleTix;

import ABS.StdLib.List;

import BelroRio.Product_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;

public interface ProductData_i extends ABSInterface {
    public ABSFut<List<Product_i>> async_createList();
    public List<Product_i> createList();
}
