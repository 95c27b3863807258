/*
 * Declares a product list's view operation, both as a direct call returning a string and as an
 * async call returning a future.
 */
package IxnoDor;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;

/**
 * User code for model <tt>ProductList</tt>
 */
public interface ProductList_i extends ABSInterface {

    public abstract ABSString view();

    public abstract ABSFut<ABSString> async_view();
}
