/*
 * Entry point that starts the ABS runtime with Main, whose run block creates one product-data
 * object and asks it twice for its product list. Each createList call builds new brand, category
 * and product objects, so products1 and products2 are two separate lists with equal content.
 * Neither list is used after it is built, and the block returns unit.
 */
package WelleTix;

import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSUnit;

import java.util.Collections;
import java.util.List;

public class Main extends ABSObject {
    public static void main (String[] args) throws Exception {
        // Hands the command-line arguments and the Main class to the ABS runtime startup, which
        // drives execution of the main block.
        StartUp.startup(args, Main.class);
    }
    
    @Override
    public String getClassName() { return "Main"; }


    @Override
    public List<String> getFieldNames() { return Collections.EMPTY_LIST; }


    public Main(COG cog) {
        super(cog);
    }
    
    public ABSUnit run() {
        // Each debugging-guarded statement reports the current step, stack frame or local variable
        // to the runtime only while debugging is enabled; otherwise it costs one check.
        if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 41);
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().newStackFrame(this, "main block");    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 42);
    	// Created in the caller's COG and initialized at once, so the synchronous createList calls
    	// below pass the same-COG check that createList makes.
    	ProductData_i pd = ProductDataImpl_c.__ABS_createNewObject(this   );
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("pd", pd);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 43);
    	// Synchronous call on the runtime-checked reference; the result is an ABS cons list of two
    	// products.
    	ABS.StdLib.List products1 = ABSRuntime.checkForNull(pd).createList();
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("products1", products1);    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ProductData.abs", 44);
    	ABS.StdLib.List products2 = ABSRuntime.checkForNull(pd).createList();
    	if (__ABS_getRuntime().debuggingEnabled()) __ABS_getRuntime().getCurrentTask().setLocalVariable("products2", products2);
    	// The main block produces no value, so it returns the unit value.
    	return ABSUnit.UNIT;
    }
}
