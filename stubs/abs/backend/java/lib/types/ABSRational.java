/*
 * Stand-in for the runtime library, written from this project's callers only; not the real library.
 */
package abs.backend.java.lib.types;

import java.math.BigInteger;

/**
 * An exact fraction, kept in lowest terms with a positive denominator; shown as n/d, or as a whole
 * number when the denominator is 1.
 */
public class ABSRational implements ABSValue {
	final BigInteger num;
	final BigInteger den;

	ABSRational(BigInteger num, BigInteger den) {
		BigInteger g = num.gcd(den);
		if (g.signum() == 0)
			g = BigInteger.ONE;
		if (den.signum() < 0)
			g = g.negate();
		this.num = num.divide(g);
		this.den = den.divide(g);
	}

	static ABSRational of(BigInteger num, BigInteger den) {
		ABSRational r = new ABSRational(num, den);
		return r.den.equals(BigInteger.ONE) ? new ABSInteger(r.num) : r;
	}

	public ABSRational add(ABSRational other) {
		return of(num.multiply(other.den).add(other.num.multiply(den)), den.multiply(other.den));
	}

	public ABSRational subtract(ABSRational other) {
		return of(num.multiply(other.den).subtract(other.num.multiply(den)), den.multiply(other.den));
	}

	public ABSRational multiply(ABSRational other) {
		return of(num.multiply(other.num), den.multiply(other.den));
	}

	int compareTo(ABSRational other) {
		return num.multiply(other.den).compareTo(other.num.multiply(den));
	}

	public ABSBool eq(ABSValue other) {
		return ABSBool.fromBoolean(other instanceof ABSRational && compareTo((ABSRational) other) == 0);
	}

	public ABSBool lt(ABSValue other) {
		if (!(other instanceof ABSRational))
			return ABSBool.ltByKind(this, other);
		return ABSBool.fromBoolean(compareTo((ABSRational) other) < 0);
	}

	@Override
	public String toString() {
		return den.equals(BigInteger.ONE) ? num.toString() : num + "/" + den;
	}
}
