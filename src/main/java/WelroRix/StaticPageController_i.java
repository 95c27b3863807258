package WelroRix;

import abs.backend.java.lib.types.ABSInterface;

/**
 * User code for model <tt>StaticPageController</tt>
 */
public interface StaticPageController_i extends ABSInterface {
}
