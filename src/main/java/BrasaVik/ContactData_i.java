/*
 * Declares the contact-list source: a synchronous createList and an async_createList returning a
 * future of the same list.
 */
package BrasaVik;

import ABS.StdLib.List;

import RalreVik.Contact_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;

public interface ContactData_i extends ABSInterface {

	public abstract ABSFut<List<Contact_i>> async_createList();

	public abstract List<Contact_i> createList();

}
