/*
 * Declares the payment contract: read and replace a billing address string, each as a direct call
 * or as an async_ call returning an ABSFut, plus whatever JSON_i requires.
 */
package SymeNia;

import ModJSON.JSON_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;

public interface Payment_i  extends ABSInterface, JSON_i 
{

/* Methods */
public ABSFut<abs.backend.java.lib.types.ABSString> async_getBillingAddress();
public  abs.backend.java.lib.types.ABSString getBillingAddress();

public ABSFut<abs.backend.java.lib.types.ABSUnit> async_setBillingAddress( abs.backend.java.lib.types.ABSString newBilling);
public  abs.backend.java.lib.types.ABSUnit setBillingAddress( abs.backend.java.lib.types.ABSString newBilling);

}
