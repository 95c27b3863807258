/*
 * Describes a customer that is also a User_i and holds a name and a contact. Each getter and
 * setter comes in two forms: a direct call, and an async_ form that returns a future for the same
 * result.
 */
package ModUser;

import RalreVik.Contact_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

/**
 * User code for model <tt>User</tt>
 */
public interface Customer_i extends ABSInterface, User_i {

    public abstract ABSString getName();

    public abstract ABSFut<ABSString> async_getName();

    public abstract Contact_i getContact();

    public abstract ABSFut<Contact_i> async_getContact();

    public abstract ABSUnit setName(ABSString name);

    public abstract ABSFut<ABSUnit> async_setName(ABSString name);

    public abstract ABSUnit setContact(Contact_i contact);

    public abstract ABSFut<ABSUnit> async_setContact(Contact_i contact);
}
