/*
 * Checks the login state that UserControllerImpl_c keeps in a map from each sample user to a
 * logged-in flag. controller() builds that map with every flag False, and each test makes its own
 * controller, so no state passes between tests. A matching username and password are expected to
 * set the flag, and logout clears it. A wrong password or an unknown name changes nothing.
 */
package ValdaRio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import ABS.StdLib.List;
import ABS.StdLib.Map;
import ABS.StdLib.Map_EmptyMap;
import ABS.StdLib.length_f;
import ABS.StdLib.nth_f;
import ABS.StdLib.put_f;
import ECom.CallerMain;
import ModUser.User_i;
import ZallaLio.UserDataImpl_c;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSString;

class UserControllerTest {
	/** A controller over the sample users, all logged out. */
	static UserControllerImpl_c controller() {
		List<User_i> list = UserDataImpl_c.<UserDataImpl_c>createNewObject().createList();
		Map<User_i, ABSBool> users = new Map_EmptyMap<User_i, ABSBool>();
		// The list's length becomes an int through its decimal text, and each user is put with
		// False.
		for (int i = 0; i < Integer.parseInt(length_f.apply(list).toString()); i++)
			users = put_f.apply(users, nth_f.apply(list, ABSInteger.fromString("" + i)), ABSBool.FALSE);
		return UserControllerImpl_c.createNewObject(users);
	}

	static ABSString s(String t) {
		return ABSString.fromString(t);
	}

	@Test
	void loginThenLogout() throws Exception {
		assertEquals("True | False | False", CallerMain.call(() -> {
			UserControllerImpl_c uc = controller();
			// customer1 logs in with a password equal to its name, which the expected True shows
			// is accepted.
			uc.login(s("customer1"), s("customer1"));
			CallerMain.see(uc.isLoggedIn(s("customer1")), uc.isLoggedIn(s("customer2")));
			uc.logout(s("customer1"));
			CallerMain.see(uc.isLoggedIn(s("customer1")));
		}));
	}

	@Test
	void wrongPasswordAndUnknownNameChangeNothing() throws Exception {
		assertEquals("False | False", CallerMain.call(() -> {
			UserControllerImpl_c uc = controller();
			uc.login(s("customer2"), s("wrong"));
			uc.login(s("nobody"), s("nobody"));
			// Asking about a name with no user is expected to give False.
			CallerMain.see(uc.isLoggedIn(s("customer2")), uc.isLoggedIn(s("nobody")));
		}));
	}
}
