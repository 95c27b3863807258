/*
 * Declares the contact contract: four string properties (name, address, phone, email), each with a
 * getter and a setter. Every accessor also has an async_ variant that returns a future of the same
 * result. Extending the JSON interface means every contact also answers JSON calls such as
 * toJSONString.
 */
package RalreVik;

import ModJSON.JSON_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

public interface Contact_i extends ABSInterface, JSON_i {

	abstract public ABSFut<ABSString> async_getName();

	abstract public ABSString getName();

	abstract public ABSFut<ABSString> async_getAddress();

	abstract public ABSString getAddress();

	abstract public ABSFut<ABSString> async_getPhone();

	abstract public ABSString getPhone();

	abstract public ABSFut<ABSString> async_getEmail();

	abstract public ABSString getEmail();

	/**
	 * Setters return unit, so their futures carry no value and serve only to signal completion.
	 */
	abstract public ABSFut<ABSUnit> async_setName(ABSString name);

	abstract public ABSUnit setName(ABSString name);

	abstract public ABSFut<ABSUnit> async_setAddress(ABSString address);

	abstract public ABSUnit setAddress(ABSString address);

	abstract public ABSFut<ABSUnit> async_setPhone(ABSString phone);

	abstract public ABSUnit setPhone(ABSString phone);

	abstract public ABSFut<ABSUnit> async_setEmail(ABSString email);

	abstract public ABSUnit setEmail(ABSString email);

}
