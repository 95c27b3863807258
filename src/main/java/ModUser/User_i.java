/*
 * Declares every operation a user object offers and adds the JSON_i contract; each getter and
 * setter is paired with an async_ form returning a future, while the plain form returns the value
 * directly to callers in the same group.
 */
package ModUser;

import ModJSON.JSON_i;

import SymeNia.Payment_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

public  interface User_i extends ABSInterface, JSON_i {

	public ABSFut<ABSString> async_getUsername();

	public ABSString getUsername();

	public ABSFut<ABSString> async_getPassword();

	public ABSString getPassword();

	public ABSFut<Role> async_getRole();

	public Role getRole();

	public ABSFut<Payment_i> async_getPayment();

	public Payment_i getPayment();

	public ABSFut<ABSUnit> async_setPassword(ABSString password);

	public ABSUnit setPassword(ABSString password);

	public ABSFut<ABSUnit> async_setPayment(Payment_i payment);

	public ABSUnit setPayment(Payment_i payment);

}
