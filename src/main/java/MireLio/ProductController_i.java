/*
 * Declares product listing both as a synchronous call and as an asynchronous call that returns a
 * future of the same pair.
 */
package MireLio;

import ABS.StdLib.List;
import ABS.StdLib.Pair;

import BelroRio.Product_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;

public interface ProductController_i extends ABSInterface {

	public Pair<ABSString, List<Product_i>> list();

	public ABSFut<Pair<ABSString, List<Product_i>>> async_list();

}
