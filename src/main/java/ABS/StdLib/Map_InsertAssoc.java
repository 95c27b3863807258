/*
 * One map entry in front of the rest of the map: pair holds a key with its value, and map holds
 * the remaining entries. Equality and matching both go argument by argument, pair first and then
 * map.
 */
package ABS.StdLib;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.types.ABSBool;
import abs.backend.java.lib.types.ABSValue;

public final class Map_InsertAssoc<A extends ABSValue,B extends ABSValue> extends Map<A,B> {
	private final Pair<A,B> pair;
	private final Map<A,B> map;

	public Map_InsertAssoc(final Pair<A,B> pair, final Map<A,B> map) {
		this.pair = pair;
		this.map = map;
	}

	protected ABSValue[] getArgs() {
		return new ABSValue[] { pair, map };
	}

	public java.lang.String getConstructorName() {
		return "InsertAssoc";
	}

	@Override
	public ABSBool eq(ABSValue value) {
		// Equal to another InsertAssoc whose arguments are each equal.
		if (!(value instanceof Map_InsertAssoc))
			return ABSBool.FALSE;
		final Map_InsertAssoc<?,?> other = (Map_InsertAssoc<?,?>) value;
		// Entries are compared in stored order. So InsertAssoc(Pair(a, 1), InsertAssoc(Pair(b, 2),
		// EmptyMap)) and the same two entries stored the other way round compare unequal, because
		// the first pairs differ.
		return BinOp.eq(pair, other.pair).and(BinOp.eq(map, other.map));
	}

	public boolean match(abs.backend.java.lib.expr.PatternConstructor pattern,
			abs.backend.java.lib.expr.PatternBinding binding) {
		if (!pattern.constructorClass.equals(this.getClass()))
			return false;
		// Each argument is matched against its sub-pattern, from the first on.
		return pattern.subpattern[0].match(pair, binding)
				&& pattern.subpattern[1].match(map, binding);
	}
}
