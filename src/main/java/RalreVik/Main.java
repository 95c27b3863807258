/*
 * Exercises the contact model. run builds two contacts in the current COG, one from four local
 * strings and one from literals, then turns each into JSON through the contact interface. The JSON
 * strings are kept only in locals and nothing is printed or returned. When debugging is enabled,
 * each step reports its source position and stores the new locals for inspection.
 */
package RalreVik;

import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

import java.util.Collections;
import java.util.List;

public class Main extends ABSObject {
	public static void main(String[] args) throws Exception {
		// The arguments and this class go to the runtime startup, which drives the program.
		StartUp.startup(args, Main.class);
	}

	public String getClassName() {
		return "Main";
	}

	public List<String> getFieldNames() {
		return Collections.emptyList();
	}

	/**
	 * The COG comes from the caller and is passed straight to the superclass.
	 */
	public Main(COG cog) {
		super(cog);
	}

	public ABSUnit run() {
		{
			// The four values are passed positionally in the order name, address, phone, email,
			// matching the factory's parameters.
			final ABSString name = ABSString.fromString("A Name");
			final ABSString address = ABSString.fromString("An Address");
			final ABSString phone = ABSString.fromString("A Phone");
			final ABSString email = ABSString.fromString("An Email");

			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs",
						52);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask()
						.newStackFrame(this, "main block");
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs",
						54);
			}
			// Built with __ABS_createNewObject, so the contact shares this COG and is initialized
			// before the JSON call below.
			ContactImpl_c aContact = ContactImpl_c.__ABS_createNewObject(this,
					name, address, phone, email);
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("aContact", aContact);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs",
						56);
			}
			// Same factory and argument order as the first contact, with literal values instead of
			// locals.
			ContactImpl_c bContact = ContactImpl_c.__ABS_createNewObject(this,
					ABSString.fromString("B Name"),
					ABSString.fromString("An B Address"),
					ABSString.fromString("A B Phone"),
					ABSString.fromString("A B Email"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("bContact", bContact);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs",
						59);
			}
			// The cast to Contact_i reaches toJSONString through the interface, and checkForNull
			// guards the reference first.
			ABSString aJSON = ((Contact_i) ABSRuntime.checkForNull(aContact))
					.toJSONString();
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("aJSON", aJSON);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs",
						60);
			}
			ABSString bJSON = ((Contact_i) ABSRuntime.checkForNull(bContact))
					.toJSONString();
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("bJSON", bJSON);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep(
						"D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\model\\Contact.abs",
						62);
			}
			ABSString end = ABSString.fromString("");
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask()
						.setLocalVariable("end", end);
			}
		}
		// run ends with the unit value once the block completes.
		return ABSUnit.UNIT;

	}

}
