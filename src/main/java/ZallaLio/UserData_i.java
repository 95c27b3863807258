/*
 * Declares createList, which returns a list of users, and async_createList, which returns it as a
 * future.
 */
package ZallaLio;

import ABS.StdLib.List;

import ModUser.User_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;

public interface UserData_i extends ABSInterface
{
public ABSFut<List<User_i>> async_createList();
public List<User_i> createList();
}
