/*
 * Interface of the hello controller: a synchronous map-returning call and its asynchronous,
 * future-returning counterpart.
 */
package Controller.Hello;

import ABS.StdLib.Map;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;

public interface IHelloController_i extends ABSInterface {
	public ABSFut<Map<ABSString, ABSString>> async_sayHello();
	public Map<ABSString, ABSString> sayHello();
}
