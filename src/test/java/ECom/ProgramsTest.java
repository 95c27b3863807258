/*
 * Runs whole programs through CallerMain.run and checks their printed output, then checks the
 * runtime's error paths. Lines such as "main block: total = 500" are the debugger's reports of
 * local variables in Task's "frame: name = value" form. "main block" is the frame name that
 * StartUp gives the first task. The async test keeps its future in a static field because a lambda
 * cannot assign a local variable. The last test starts a separate JVM so that a program ended by
 * an exception shows up in its exit code and stderr.
 */
package ECom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import ABS.StdLib.length_f;
import BelroRio.Product_i;
import WelleTix.ProductDataImpl_c;
import abs.backend.java.lib.runtime.ABSFut;

/** Each program run as its users run it, with -debug, and the runtime's error paths. */
class ProgramsTest {
	@Test
	void garriMexOrderTotal() throws Exception {
		assertTrue(CallerMain.run(GarriMex.Main.class).contains("main block: orderTotal = 1450\n"));
	}

	@Test
	void ralvoRoCartTotals() throws Exception {
		String out = CallerMain.run(RalvoRo.Main.class);
		assertTrue(out.contains("main block: total = 500\n") && out.contains("main block: total2 = 800\n"));
		assertTrue(out.contains("main block: total3 = 0\n") && out.contains("main block: total4 = 150\n"));
	}

	@Test
	void ixnoDorProductTable() throws Exception {
		assertTrue(CallerMain.run(IxnoDor.Main.class).contains("main block: test = <table><tr><th>Name</th><th>Price</th></tr>"
				+ "<tr><td>Product A</td><td>100</td></tr><tr><td>Product B</td><td>50</td></tr></table>\n"));
	}

	@Test
	void welleTixProductLists() throws Exception {
		String out = CallerMain.run(WelleTix.Main.class);
		assertTrue(out.contains("main block: products1 = Cons(ProductImpl, Cons(ProductImpl, Nil))\n"));
		// An object is shown with its fields, so the assertion pins only the leading ones and
		// stops after the price.
		assertTrue(out.contains("createList: p1 = ProductImpl { name = Product A, description = A quick, price = 100,"));
		assertTrue(out.contains("createList: p2 = ProductImpl { name = Product B, description = brown fox, price = 50,"));
	}

	@Test
	void brasaVikFirstContactName() throws Exception {
		assertTrue(CallerMain.run(BrasaVik.Main.class).contains("main block: contactName1 = McGraw-Hill\n"));
	}

	@Test
	void ralreVikContactJson() throws Exception {
		assertTrue(CallerMain.run(RalreVik.Main.class).contains("main block: bJSON = \"contact\": {\n\"name\": B Name,\n"
				+ "\"address\": An B Address,\n\"phone\": A B Phone,\n\"email\": A B Email\n}\n"));
	}

	@Test
	void daldeZaBrandJson() throws Exception {
		assertTrue(CallerMain.run(DaldeZa.Main.class).contains("main block: brandJSON = \"brand\": {\n\"name\": A Brand,\n"
				+ "\"description\": Description of Brand A,\n\"contact\": {\n\"name\": A Name,\n"));
	}

	@Test
	void valdaRioRunsAndEnds() throws Exception {
		// The expected output is empty: the program must finish and print nothing.
		assertEquals("", CallerMain.run(ValdaRio.Main.class));
	}

	static ABSFut<ABS.StdLib.List<Product_i>> future;

	@Test
	void asyncCallRunsInTheNewCOGAndFillsTheFuture() throws Exception {
		// createNewCOG places the data object in a new COG, so async_createList only queues a
		// task. The future is read after call returns, and ABSFut.get throws if the task has not
		// run by then.
		CallerMain.call(() -> future = ProductDataImpl_c.createNewCOG().async_createList());
		// The sample data holds two products.
		assertEquals("2", length_f.apply(future.get()).toString());
	}

	@Test
	void synchronousCallIntoAnotherCOGFails() {
		// A direct call into an object of another COG fails the same-COG check with
		// IllegalStateException.
		assertThrows(IllegalStateException.class, () -> CallerMain.call(() -> ProductDataImpl_c.createNewCOG().createList()));
	}

	@Test
	void callOnNullEndsTheProgramWithAMessageAndNonZeroExit() throws Exception {
		// A new process runs CallerMain's own main method with the same Java installation and
		// class path as the test.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		Process p = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), CallerMain.class.getName()).start();
		// stderr is read to its end before waiting, so the child never blocks on a full pipe of
		// error output.
		String err = new String(p.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
		assertNotEquals(0, p.waitFor());
		// The expected text is checkForNull's message; err is passed as the failure message so
		// that the output shows when the text is missing.
		assertTrue(err.contains("call on a null reference"), err);
	}
}
