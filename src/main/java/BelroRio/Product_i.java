/*
 * Declares the contract for a product with six properties: ID, name, description, price, brand and
 * category. Each property has a getter and a setter. Every one of those twelve operations comes in
 * two forms: a plain call that returns its result directly, and an async_ call that returns an
 * ABSFut future for it. The interface also extends ABSInterface and JSON_i, so implementers take
 * on those contracts too.
 */
package BelroRio;

import ModJSON.JSON_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;

public interface Product_i  extends ABSInterface, JSON_i 
{

/* Methods */
public ABSFut<abs.backend.java.lib.types.ABSInteger> async_getID();
public  abs.backend.java.lib.types.ABSInteger getID();

public ABSFut<abs.backend.java.lib.types.ABSString> async_getName();
public  abs.backend.java.lib.types.ABSString getName();

public ABSFut<abs.backend.java.lib.types.ABSString> async_getDescription();
public  abs.backend.java.lib.types.ABSString getDescription();

public ABSFut<abs.backend.java.lib.types.ABSRational> async_getPrice();
/**
 * Price is an ABSRational, so amounts are held as exact fractions rather than floating-point
 * values.
 */
public  abs.backend.java.lib.types.ABSRational getPrice();

public ABSFut<DaldeZa.Brand_i> async_getBrand();
public  DaldeZa.Brand_i getBrand();

public ABSFut<GalveTec.Category_i> async_getCategory();
public  GalveTec.Category_i getCategory();

/**
 * Setters return ABSUnit, or a future of it, which carries no data and only marks completion.
 */
public ABSFut<abs.backend.java.lib.types.ABSUnit> async_setID( abs.backend.java.lib.types.ABSInteger id);
public  abs.backend.java.lib.types.ABSUnit setID( abs.backend.java.lib.types.ABSInteger id);

public ABSFut<abs.backend.java.lib.types.ABSUnit> async_setName( abs.backend.java.lib.types.ABSString name);
public  abs.backend.java.lib.types.ABSUnit setName( abs.backend.java.lib.types.ABSString name);

public ABSFut<abs.backend.java.lib.types.ABSUnit> async_setDescription( abs.backend.java.lib.types.ABSString description);
public  abs.backend.java.lib.types.ABSUnit setDescription( abs.backend.java.lib.types.ABSString description);

public ABSFut<abs.backend.java.lib.types.ABSUnit> async_setPrice( abs.backend.java.lib.types.ABSRational price);
public  abs.backend.java.lib.types.ABSUnit setPrice( abs.backend.java.lib.types.ABSRational price);

public ABSFut<abs.backend.java.lib.types.ABSUnit> async_setBrand(DaldeZa.Brand_i brand);
public  abs.backend.java.lib.types.ABSUnit setBrand(DaldeZa.Brand_i brand);

public ABSFut<abs.backend.java.lib.types.ABSUnit> async_setCategory(GalveTec.Category_i category);
public  abs.backend.java.lib.types.ABSUnit setCategory(GalveTec.Category_i category);

}
