package ABS.StdLib;

import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSFunction;

public final class not_f implements ABSFunction
{
  private not_f() {}
  /**
   * True for False and False for True.
   */
  public static ABSBool apply(final ABSBool b) {
    return b.toBoolean() ? ABSBool.FALSE : ABSBool.TRUE;
  }
}
