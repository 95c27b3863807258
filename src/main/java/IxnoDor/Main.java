/*
 * Runs the program's main block: main passes the arguments to StartUp, and run creates a product
 * data object, asks it for a product list, wraps that list in a view object and calls its view
 * method. When the runtime has debugging enabled, each step first reports its source position with
 * nextStep and then records the new local variable on the current task, so a debugger can follow
 * the block step by step. With debugging off, those calls are skipped and only the object creation
 * and method calls run.
 */
package IxnoDor;

import WelleTix.ProductDataImpl_c;
import WelleTix.ProductData_i;

import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

import java.util.Collections;
import java.util.List;

/**
 * User code for model <tt>ProductList</tt>
 * <p>
 * This is the main block.
 */
@SuppressWarnings("all")
public class Main extends ABSObject {
    /**
     * Entry point: the command-line arguments and Main.class go straight to StartUp.startup, with
     * no handling of their own here.
     */
    public static void main(String[] args) throws Exception {
        StartUp.startup(args, Main.class);
    }

    @Override
    public String getClassName() {
        return "Main";
    }

    @Override
    public List<String> getFieldNames() {
        // No fields are declared, so the list of field names is empty.
        return Collections.emptyList();
    }

    public Main(COG cog) {
        super(cog);
    }

    /**
     * Each step's result feeds the next, so pd must exist before createList is called, and
     * products must exist before the view object is created with it.
     */
    public ABSUnit run() {

        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",84);

        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().getCurrentTask().newStackFrame(this,"main block");

        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",86);

        ProductDataImpl_c pd = ProductDataImpl_c.__ABS_createNewObject(this);
        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().getCurrentTask().setLocalVariable("pd", pd);

        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",87);

        // createList is a direct call on pd through the ProductData_i interface, made after the
        // reference passes through ABSRuntime.checkForNull.
        ABS.StdLib.List products = ((ProductData_i) ABSRuntime.checkForNull(pd)).createList();
        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().getCurrentTask().setLocalVariable("products", products);

        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",89);

        ProductListImpl_c view = ProductListImpl_c.__ABS_createNewObject(this, products);
        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().getCurrentTask().setLocalVariable("view", view);

        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",90);

        ABSString test = ((ProductList_i) ABSRuntime.checkForNull(view)).view();
        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().getCurrentTask().setLocalVariable("test", test);

        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\ProductList.abs",91);

        test = ABSString.fromString("");
        if (__ABS_getRuntime().debuggingEnabled())
        	__ABS_getRuntime().getCurrentTask().setLocalVariable("test", test);

        return ABSUnit.UNIT;
    }
}
