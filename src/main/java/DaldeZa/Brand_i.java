/*
 * Declares the brand contract: for each of name, description and contact a synchronous getter and
 * setter plus an async_ form returning an ABSFut, and through JSON_i it adds JSON rendering, which
 * Main reaches by casting to this interface.
 */
package DaldeZa;

import RalreVik.Contact_i;

import ModJSON.JSON_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

public interface Brand_i extends ABSInterface, JSON_i {
	
	
	public ABSFut<ABSString> async_getName();
	public ABSString getName();
	public ABSFut<ABSString> async_getDescription();
	public ABSString getDescription();
	public ABSFut<Contact_i> async_getContact();
	public Contact_i getContact();
	public ABSFut<ABSUnit> async_setName(ABSString name);
	public ABSUnit setName(ABSString name);
	public ABSFut<ABSUnit> async_setDescription(ABSString description);
	public ABSUnit setDescription(ABSString description);
	public ABSFut<ABSUnit> async_setContact(Contact_i contact);
	public ABSUnit setContact(Contact_i contact);

}
