/*
 * Contract for a category with a name and description, each getter and setter offered
 * synchronously and as an async_ variant returning a future; it also extends JSON_i.
 */
package GalveTec;

import ModJSON.JSON_i;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

/** Simple interface for a Category */

public interface Category_i extends ABSInterface,
  
  JSON_i
{
  public ABSFut<ABSString> async_getName();
  public ABSString getName();
  public ABSFut<ABSString> async_getDescription();
  public ABSString getDescription();
  /**
   * Setters return unit; the async form's future completes once the assignment has run.
   */
  public ABSFut<ABSUnit> async_setName(ABSString newName);
  public ABSUnit setName(ABSString newName);
  public ABSFut<ABSUnit> async_setDescription(ABSString newDescription);
  public ABSUnit setDescription(ABSString newDescription);
  
}
