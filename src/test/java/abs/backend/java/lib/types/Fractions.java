package abs.backend.java.lib.types;

import java.math.BigInteger;

/** Test helper: a fraction, which the model's own code never writes as a literal. */
public class Fractions {
	public static ABSRational of(long num, long den) {
		return ABSRational.of(BigInteger.valueOf(num), BigInteger.valueOf(den));
	}
}
