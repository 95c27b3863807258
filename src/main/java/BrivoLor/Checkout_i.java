/*
 * Declares checkout and status-change operations, each as a direct call returning its result and
 * an async_ call returning a future of that result, for any object placing orders from a cart.
 */
package BrivoLor;

import GalbeLia.Cart_i;

import DaldeVik.Order_i;
import DaldeVik.Status;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSRational;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

public interface Checkout_i extends ABSInterface {

    public ABSFut<Order_i> async_checkout(Cart_i cart,ABSString shipping,ABSRational shipment);

    public Order_i checkout(Cart_i cart,ABSString shipping,ABSRational shipment);

    public ABSFut<ABSUnit> async_setOrderStatus(Order_i o,Status status);

    public ABSUnit setOrderStatus(Order_i o,Status status);
}
