/*
 * Checks the text toJSONString gives for the first element of two lists from createList, one of
 * products and one of users. Both run inside CallerMain.call as a caller's main block, which joins
 * the two values with " | ".
 */
package BelroRio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ABS.StdLib.nth_f;
import ECom.CallerMain;
import WelleTix.ProductDataImpl_c;
import ZallaLio.UserDataImpl_c;
import abs.backend.java.lib.types.ABSInteger;

class JsonTest {
	@Test
	void productAndUserText() throws Exception {
		// In the expected text, keys are quoted but values are not, and each nested object opens
		// its brace on its key's line.
		assertEquals("\"product\": {\n\"name\": Product A,\n\"description\": A quick,\n\"price\": 100,\n"
				+ "\"brand\": {\n\"name\": Brand A,\n\"description\": A brand.,\n"
				+ "\"contact\": {\n\"name\": McGraw-Hill,\n\"address\": 1221 Avenue of the Americas, New York, NY 10020,\n"
				+ "\"phone\": 12345,\n\"email\": email@mhhe.com\n}\n},\n"
				+ "\"category\": {\n\"name\": Category A,\n\"description\": Lorem ipsum\n}\n}"
				+ " | \"user\": {\n\"name\": customer1,\n\"role\": Customer\n}", CallerMain.call(() -> CallerMain.see(
						nth_f.apply(ProductDataImpl_c.<ProductDataImpl_c>createNewObject().createList(), ABSInteger.fromString("0")).toJSONString(),
						nth_f.apply(UserDataImpl_c.<UserDataImpl_c>createNewObject().createList(), ABSInteger.fromString("0")).toJSONString())));
	}
}
