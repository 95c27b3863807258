/*
 * Holds an empty main block: StartUp.startup receives the arguments and this class. When debugging
 * is on, run reports one debug step and opens a stack frame, then returns unit.
 */
package ValdaRio;

import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.ABSRuntime;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSUnit;

import java.util.Collections;
import java.util.List;

public class Main extends ABSObject {

  public Main(COG cog) {
    super(cog);
  }

  public ABSUnit run()  {
    if (__ABS_getRuntime().debuggingEnabled())__ABS_getRuntime().nextStep("D:\\Workspace\\ABS_(Luna)\\ECom\\src\\abs\\controller\\UserController.abs",34)      ;
    if (__ABS_getRuntime().debuggingEnabled())ABSRuntime.getCurrentTask().newStackFrame(this,"main block");
    return ABSUnit.UNIT;
  }

  public static void main(String[] args) throws Exception  {
    // StartUp.startup takes over the launch with the command-line arguments and this class.
    StartUp.startup(args, Main.class);
  }

  @Override
  public String getClassName()  {
    return "Main";
  }

  @Override
  public List<String> getFieldNames()  {
    // There are no fields, so the empty list is returned.
    return Collections.EMPTY_LIST;
  }
}
