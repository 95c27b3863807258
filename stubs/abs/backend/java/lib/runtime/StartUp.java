/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.runtime;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

/**
 * Starts a program: makes the runtime and the main COG, builds the Main class with that COG, runs
 * its main block as the first task, then every task queued, and returns when none is left.
 * "-debug" among the arguments turns the debugger on. An exception that escapes a task ends the
 * run and is thrown on to the caller, so that a program ends with its message on stderr and a
 * non-zero exit code.
 */
public class StartUp {
	public static void startup(String[] args, Class<? extends ABSObject> mainClass) throws Exception {
		ABSRuntime runtime = new ABSRuntime(Arrays.asList(args).contains("-debug"));
		COG cog = runtime.createCOG(mainClass);
		ABSObject main = mainClass.getConstructor(COG.class).newInstance(cog);
		runtime.cogCreated(main);
		runtime.asyncCall(new AbstractAsyncCallRT<ABSObject>(main, main, null, null, ABSBool.FALSE) {
			public List<ABSValue> getArgs() {
				return Collections.emptyList();
			}

			public String methodName() {
				return "main block";
			}

			public Object execute() {
				return target.run();
			}
		});
		runtime.run();
	}
}
