/*
 * Entry program for the contact data: main passes its arguments and this class to the runtime
 * startup. run creates one contact-data object in its own COG and calls createList on it
 * synchronously. It then takes the two contacts by position, reads the first contact's name and
 * converts it with the built-in toString. run returns the unit value whatever happens in the
 * block. When debugging is enabled, each step reports its source position and records its locals.
 */
package BrasaVik;

import ABS.StdLib.nth_f;

import RalreVik.Contact_i;

import abs.backend.java.lib.runtime.ABSBuiltInFunctions;
import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSString;
import abs.backend.java.lib.types.ABSUnit;

import java.util.Collections;
import java.util.List;

public class Main extends ABSObject{
	public static void main(String[] args) throws Exception{StartUp.startup(args, Main.class);}
	public String getClassName(){ return "Main"; }
	public List<String> getFieldNames(){ return Collections.emptyList(); }
	/**
	 * The COG is supplied by whoever constructs Main and is passed straight to the superclass.
	 */
	public Main(COG cog){super(cog);}
	public ABSUnit run(){
		{
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 27);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().newStackFrame(this, "main block");
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 29);
			}
			// Created with __ABS_createNewObject, so it shares this COG and is already
			// initialized, which lets the synchronous createList call below pass the same-COG
			// check.
			final ContactData_i o = ContactDataImpl_c.__ABS_createNewObject(this);
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("o", o);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 30);
			}
			// checkForNull guards o before the synchronous call; the list comes back directly
			// rather than through a future.
			final ABS.StdLib.List<Contact_i> contacts = ABSRuntime.checkForNull(o).createList();
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("contacts", contacts);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 32);
			}
			// nth counts from zero, so index 0 is c1 from createList and index 1 is c2. The list
			// has exactly two elements, so index 2 would be out of range.
			final Contact_i c1 = nth_f.apply(contacts, ABSInteger.fromString("0"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("c1", c1);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 33);
			}
			final Contact_i c2 = nth_f.apply(contacts, ABSInteger.fromString("1"));
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("c2", c2);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 36);
			}
			// Only the first contact's name is read; c2 is taken from the list but not queried.
			final ABSString n1 = ABSRuntime.checkForNull(c1).getName();
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("n1", n1);
			}
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\data\\ContactData.abs", 37);
			}
			// The built-in toString turns the name value into an ABSString.
			final ABSString contactName1 = ABSBuiltInFunctions.toString(n1);
			if (__ABS_getRuntime().debuggingEnabled()) {
				__ABS_getRuntime().getCurrentTask().setLocalVariable("contactName1", contactName1);
			}
		}
		// The block yields no value, so run always returns unit.
		return ABSUnit.UNIT;
	}
}
