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
