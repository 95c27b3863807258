/*
 * Pairs each of login, logout and isLoggedIn with an async_ variant whose future carries the same
 * result type. UserControllerImpl_c implements both forms.
 */
package ValdaRio;

import abs.backend.java.lib.runtime.ABSFut;
import abs.backend.java.lib.types.ABSInterface;

public interface UserController_i extends ABSInterface
{
public ABSFut<abs.backend.java.lib.types.ABSUnit> async_login(abs.backend.java.lib.types.ABSString username, abs.backend.java.lib.types.ABSString password);
public abs.backend.java.lib.types.ABSUnit login(abs.backend.java.lib.types.ABSString username, abs.backend.java.lib.types.ABSString password);
public ABSFut<abs.backend.java.lib.types.ABSUnit> async_logout(abs.backend.java.lib.types.ABSString username);
public abs.backend.java.lib.types.ABSUnit logout(abs.backend.java.lib.types.ABSString username);
public ABSFut<abs.backend.java.lib.types.ABSBool> async_isLoggedIn(abs.backend.java.lib.types.ABSString username);
/**
 * Gives False for a username that matches no user.
 */
public abs.backend.java.lib.types.ABSBool isLoggedIn(abs.backend.java.lib.types.ABSString username);
}
