package ECom;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;
import java.util.List;

import JaltaVex.ProductCartImpl_c;
import abs.backend.java.lib.runtime.ABSObject;
import abs.backend.java.lib.runtime.COG;
import abs.backend.java.lib.runtime.StartUp;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSUnit;

/** A caller's own main block, as the README shows; each test sets what it does. */
public class CallerMain extends ABSObject {
	public static Runnable block;

	public CallerMain(COG cog) {
		super(cog);
	}

	public String getClassName() {
		return "CallerMain";
	}

	public List<String> getFieldNames() {
		return Collections.emptyList();
	}

	public ABSUnit run() {
		block.run();
		return ABSUnit.UNIT;
	}

	/** A null product: getTotal calls a null reference. */
	public static void main(String[] args) throws Exception {
		block = () -> ProductCartImpl_c.createNewObject(null, ABSInteger.fromString("1")).getTotal();
		StartUp.startup(args, CallerMain.class);
	}

	private static StringBuilder seen;

	/** Records values that the main block saw, for call to give back. */
	public static void see(Object... values) {
		for (Object v : values)
			seen.append(seen.length() == 0 ? "" : " | ").append(v);
	}

	/** Runs the block as a caller's main block and gives what it saw. */
	public static String call(Runnable block) throws Exception {
		seen = new StringBuilder();
		CallerMain.block = block;
		run(CallerMain.class);
		return seen.toString();
	}

	/** Runs a program with -debug and gives what it printed. */
	public static String run(Class<? extends ABSObject> main) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true, "UTF-8"));
		try {
			StartUp.startup(new String[] { "-debug" }, main);
		} finally {
			System.setOut(out);
		}
		return buffer.toString("UTF-8");
	}
}
