/*
 * Declares the brand-list source: createList returns the list directly, and async_createList
 * returns it as an ABSFut.
 */
package JalvoLia;

import ABS.StdLib.List;

import DaldeZa.Brand_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;

/**
 * Runtime representation of interface BrandData
 * 
 */
public interface BrandData_i
	extends
		ABSInterface
{
public ABSFut<List<Brand_i>> async_createList();
public List<Brand_i> createList();
}
