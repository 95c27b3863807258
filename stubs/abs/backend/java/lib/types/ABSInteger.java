/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

import java.math.BigInteger;

/** A whole number of any size; a rational with denominator 1. */
public final class ABSInteger extends ABSRational {
	ABSInteger(BigInteger value) {
		super(value, BigInteger.ONE);
	}

	public static ABSInteger fromString(String s) {
		return new ABSInteger(new BigInteger(s));
	}

	public ABSInteger add(ABSInteger other) {
		return new ABSInteger(num.add(other.num));
	}

	public ABSInteger subtract(ABSInteger other) {
		return new ABSInteger(num.subtract(other.num));
	}

	public ABSBool gtEq(ABSInteger other) {
		return ABSBool.fromBoolean(num.compareTo(other.num) >= 0);
	}

	/** Already whole: gives itself. */
	public ABSInteger truncate() {
		return this;
	}
}
