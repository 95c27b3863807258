/*
 * Checks standard library functions by the text each result prints and by BinOp.eq. It covers list
 * indexing and reversal, map put and lookup, the sorted set order, throwing on bad indexing, and
 * duration subtraction. The expected strings name each constructor as getConstructorName gives it,
 * with its arguments in getArgs order.
 */
package ABS.StdLib;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import abs.backend.java.lib.expr.BinOp;
import abs.backend.java.lib.expr.UnmatchedCaseException;
import abs.backend.java.lib.types.ABSInteger;
import abs.backend.java.lib.types.ABSString;

class StdLibTest {
	static ABSInteger i(int n) {
		return ABSInteger.fromString(Integer.toString(n));
	}

	static ABSString s(String t) {
		return ABSString.fromString(t);
	}

	/**
	 * Builds the list from the last argument back so it keeps argument order: list(3, 1, 2) is
	 * Cons(3, Cons(1, Cons(2, Nil))), and no arguments give Nil.
	 */
	static List<ABSInteger> list(int... xs) {
		List<ABSInteger> l = new List_Nil<ABSInteger>();
		for (int k = xs.length - 1; k >= 0; k--)
			l = new List_Cons<ABSInteger>(i(xs[k]), l);
		return l;
	}

	@Test
	void listsMapsAndSets() {
		List<ABSInteger> l = list(3, 1, 2);
		assertEquals("3", length_f.apply(l).toString());
		// nth counts from zero, so index 2 of [3, 1, 2] is 2.
		assertEquals("2", nth_f.apply(l, i(2)).toString());
		assertEquals("Cons(2, Cons(1, Cons(3, Nil)))", reverse_f.apply(l).toString());
		assertEquals("Cons(3, Cons(2, Nil))", without_f.apply(l, i(1)).toString());

		Map<ABSString, ABSInteger> m = put_f.apply(put_f.apply(new Map_EmptyMap<ABSString, ABSInteger>(), s("a"), i(1)), s("b"), i(2));
		assertEquals("Just(2)", lookup_f.apply(m, s("b")).toString());
		assertEquals("Insert(a, Insert(b, EmptySet))", keys_f.apply(m).toString());
		assertEquals("Cons(1, Cons(2, Nil))", values_f.apply(m).toString());

		// set_f sorts and drops duplicates, so [3, 1, 2] becomes 1, 2, 3; take then gives the
		// smallest, 1, and next pairs the rest with it.
		Set<ABSInteger> set = set_f.apply(l);
		assertEquals("Insert(1, Insert(2, Insert(3, EmptySet)))", set.toString());
		assertEquals("3", size_f.apply(set).toString());
		assertEquals("1", take_f.apply(set).toString());
		assertEquals("Pair(Insert(2, Insert(3, EmptySet)), 1)", next_f.apply(set).toString());
	}

	@Test
	void setsStayAscendingWithoutDuplicates() {
		Set<ABSInteger> a = set_f.apply(list(5, 1, 3, 1));
		assertEquals("Insert(1, Insert(3, Insert(5, EmptySet)))", a.toString());
		// Inserting 3, which is already present, gives the same text, so no second 3 is added.
		assertEquals(a.toString(), insertElement_f.apply(a, i(3)).toString());
		Set<ABSInteger> u = union_f.apply(a, set_f.apply(list(4, 3, 0)));
		assertEquals("Insert(0, Insert(1, Insert(3, Insert(4, Insert(5, EmptySet)))))", u.toString());
		assertEquals("Insert(0, Insert(1, Insert(4, Insert(5, EmptySet))))", remove_f.apply(u, i(3)).toString());
		assertEquals(u.toString(), remove_f.apply(u, i(2)).toString());
		// Strings sort too, so b then a becomes a, b.
		assertEquals("Insert(a, Insert(b, EmptySet))", set_f.apply(new List_Cons<ABSString>(s("b"), new List_Cons<ABSString>(s("a"), new List_Nil<ABSString>()))).toString());
	}

	@Test
	void mapPutReplacesInPlaceAndRemoveKeyDropsOne() {
		Map<ABSString, ABSInteger> m = put_f.apply(put_f.apply(new Map_EmptyMap<ABSString, ABSInteger>(), s("a"), i(1)), s("b"), i(2));
		// Putting an existing key replaces its value and keeps its position, so a stays first, now
		// with 9.
		m = put_f.apply(m, s("a"), i(9));
		assertEquals("InsertAssoc(Pair(a, 9), InsertAssoc(Pair(b, 2), EmptyMap))", m.toString());
		assertEquals("InsertAssoc(Pair(a, 9), EmptyMap)", removeKey_f.apply(m, s("b")).toString());
		// An absent key leaves removeKey's map unchanged, makes lookupDefault fall back to 7, and
		// makes lookup give Nothing.
		assertEquals(m.toString(), removeKey_f.apply(m, s("zz")).toString());
		assertEquals("7", lookupDefault_f.apply(m, s("zz"), i(7)).toString());
		assertEquals("2", lookupDefault_f.apply(m, s("b"), i(7)).toString());
		assertEquals("Nothing", lookup_f.apply(m, s("zz")).toString());
		// BinOp.eq reaches Maybe_Just.eq, which compares the wrapped values: 2 equals 2 but not 9.
		assertTrue(BinOp.eq(lookup_f.apply(m, s("b")), new Maybe_Just<ABSInteger>(i(2))).toBoolean());
		assertFalse(BinOp.eq(lookup_f.apply(m, s("b")), new Maybe_Just<ABSInteger>(i(9))).toBoolean());
	}

	@Test
	void nthPastTheEndAndHeadOfEmptyThrow() {
		// Index 2 is past the end of a two-element list.
		assertThrows(UnmatchedCaseException.class, () -> nth_f.apply(list(1, 2), i(2)));
		assertThrows(UnmatchedCaseException.class, () -> head_f.apply(new List_Nil<ABSInteger>()));
	}

	@Test
	void subtractFromDurationStaysInfiniteAndStopsAtZero() {
		assertTrue(isDurationInfinite_f.apply(subtractFromDuration_f.apply(new Duration_InfDuration(), i(5))).toBoolean());
		// Subtraction stops at zero, so 2 minus 5 gives Duration(0) while 5 minus 2 gives
		// Duration(3).
		assertEquals("Duration(0)", subtractFromDuration_f.apply(new Duration_Duration(i(2)), i(5)).toString());
		assertEquals("Duration(3)", subtractFromDuration_f.apply(new Duration_Duration(i(5)), i(2)).toString());
		assertTrue(BinOp.eq(subtractFromDuration_f.apply(new Duration_Duration(i(5)), i(2)), new Duration_Duration(i(3))).toBoolean());
	}
}
