package ModJSON;

import abs.backend.java.lib.types.ABSInterface;
import abs.backend.java.lib.types.ABSString;

/**
 * JSON interface for to derived Object
 *
 * Objects that has a JSON format will have to implement this interface
 */
public interface JSON_i extends ABSInterface {
	
		/**
         * Change the JSON format of the derived object into a ABSString
         * 
         * @return the JSON format as string 
         */
        public abs.backend.java.lib.runtime.ABSFut<ABSString> async_toJSONString();
        
        /**
         * Change the JSON format of the derived object into a ABSString
         * 
         * @return the JSON format as string 
         */
        public ABSString toJSONString();

}
