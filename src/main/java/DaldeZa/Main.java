/*
 * Starts the program through StartUp.startup with this class; run then executes the model's main
 * block. That block creates a contact and a brand that refers to it, both through
 * __ABS_createNewObject rather than in new COGs, then renders the brand as JSON into a local
 * variable. Under debugging each statement is reported as a step inside a main block frame, and
 * each result is recorded as a local variable.
 */
package DaldeZa;

import RalreVik.ContactImpl_c;

import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

import java.util.Collections;
import java.util.List;

public class Main extends ABSObject {
	public Main(COG cog) {
		// The COG is supplied by the caller; Main never creates one itself.
		super(cog);
	}
	
	public String getClassName() { return "Main"; }
	
	public List<String> getFieldNames() {
		// Main declares no ABS fields, so the runtime sees an empty list.
		return Collections.EMPTY_LIST;
	}
	
	// Standard main entry point.
	public static void main(String[] args) throws Exception {
		StartUp.startup(args, Main.class);
	}

	// Bounce into the ABS code (the main block of the ABS model).
	public ABSUnit run() {
		
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 49);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().newStackFrame(this, "main block");
		}

		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 51);
		}
		// Here we directly create an object.
		ContactImpl_c aContact = ContactImpl_c.__ABS_createNewObject(this,
				ABSString.fromString(("A Name")),
				ABSString.fromString(("An Address")),
				ABSString.fromString(("A Phone")),
				ABSString.fromString(("An Email"))
				);
		// Recorded only under debugging so the created contact shows up as a local in the frame.
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("aContact", aContact);
		}
		
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 53);
		}
		
		// Create a Brand
		BrandImpl_c aBrand = BrandImpl_c.__ABS_createNewObject(this,
				ABSString.fromString(("A Brand")),
				ABSString.fromString(("Description of Brand A")),
				aContact
				);
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("aBrand", aBrand);
		}

		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 56);
		}

		// Get object back as JSON using on model's JSON method
		ABSString brandJSON = ((Brand_i ) ABSRuntime.checkForNull(aBrand)).toJSONString();
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("brandJSON", brandJSON);
		}
		if (__ABS_getRuntime().debuggingEnabled()) {
			__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Brand.abs", 57);
		}
		
		ABSString finish = ABSString.fromString(("")); 
		if (__ABS_getRuntime().debuggingEnabled()) {
			ABSRuntime.getCurrentTask().setLocalVariable("finish", finish);
		}
		return ABSUnit.UNIT;
	}
}
