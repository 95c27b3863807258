/*
 * Declares the operations of an order object: reading its customer, shipping address, product
 * lines, shipment cost, status and total, and setting the address, cost and status. Each operation
 * appears twice, as an async_ form that returns an ABSFut for the result and as a plain form that
 * returns the value directly.
 */
package DaldeVik;

public interface Order_i extends abs.backend.java.lib.types.ABSInterface {
	/**
	 * The future yields the customer once the call completes, while getCustomer below returns the
	 * same value directly without a future.
	 */
	public abs.backend.java.lib.runtime.ABSFut<ModUser.User_i> async_getCustomer();

	public ModUser.User_i getCustomer();

	public abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSString> async_getShippingAddress();

	public abs.backend.java.lib.types.ABSString getShippingAddress();

	/**
	 * Product lines come back as an ABS.StdLib.List whose entries are typed ProductCart_i, not the
	 * Product_i values that Main takes from product data.
	 */
	public abs.backend.java.lib.runtime.ABSFut<ABS.StdLib.List<JaltaVex.ProductCart_i>> async_getProducts();

	public ABS.StdLib.List<JaltaVex.ProductCart_i> getProducts();

	public abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSRational> async_getShipmentCost();

	public abs.backend.java.lib.types.ABSRational getShipmentCost();

	public abs.backend.java.lib.runtime.ABSFut<DaldeVik.Status> async_getStatus();

	public DaldeVik.Status getStatus();

	/**
	 * The total is an ABSRational, the same type as the shipment cost, so fractional amounts are
	 * possible.
	 */
	public abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSRational> async_getTotal();

	public abs.backend.java.lib.types.ABSRational getTotal();

	/**
	 * Each setter returns ABSUnit, so its future signals only that the call finished and carries
	 * no value.
	 */
	public abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setShippingAddress(abs.backend.java.lib.types.ABSString address);

	public abs.backend.java.lib.types.ABSUnit setShippingAddress(abs.backend.java.lib.types.ABSString address);

	public abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setShipmentCost(abs.backend.java.lib.types.ABSRational cost);

	public abs.backend.java.lib.types.ABSUnit setShipmentCost(abs.backend.java.lib.types.ABSRational cost);

	public abs.backend.java.lib.runtime.ABSFut<abs.backend.java.lib.types.ABSUnit> async_setStatus(DaldeVik.Status status);

	public abs.backend.java.lib.types.ABSUnit setStatus(DaldeVik.Status status);

}
