/*
 * Checks the static text and number helpers of Fns against fixed inputs, including an empty
 * pattern, a length past the end of the text, a width shorter than the text and input that cannot
 * be parsed.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FnsTest {

	@Test
	void textHelpers() {
		assertEquals("ababa", Fns.fill("ab", 5));
		assertEquals("", Fns.fill("", 3));
		assertEquals("   ", Fns.space(3));
		assertEquals("ab", Fns.left("abc", 2));
		assertEquals("abc", Fns.left("abc", 5));
		assertEquals("bc", Fns.right("abc", 2));
		assertEquals("abc", Fns.right("abc", 5));
		assertEquals("ab  ", Fns.str("ab", 4));
		assertEquals("abcde", Fns.str("abcde", 2));
		assertEquals("bcd", Fns.mid("abcdef", 1, 3));
		assertEquals("bc", Fns.mid("abc", 1));
		assertTrue(Fns.instr("bc", "abcd"));
		assertFalse(Fns.instr("x", "abcd"));
		// An empty needle counts as not found here, although String.contains would report true for
		// it.
		assertFalse(Fns.instr("", "abcd"));
		assertEquals("A", Fns.chr(65));
		assertEquals(42, Fns.val(" 42 "));
		assertThrows(NumberFormatException.class, () -> Fns.val("4x"));
	}

	@Test
	void numberHelpers() {
		assertEquals(3.0, Fns.log(8), 1e-9);
		assertEquals(90, Fns.deg(Math.PI / 2));
		boolean[] seen = new boolean[7];
		// Index 0 must stay unseen, so rnd(6) draws from 1 to 6, and 1000 draws are expected to
		// hit each of those six values.
		for (int i = 0; i < 1000; i++) seen[Fns.rnd(6)] = true;
		assertArrayEquals(new boolean[] {false, true, true, true, true, true, true}, seen);
		assertEquals(3.14, Fns.round(3.14159, 2));
		// 2.5 gives 2.0 and not 3.0, so a half is not always rounded up.
		assertEquals(2.0, Fns.round(2.5, 0));
		assertEquals(4, Fns.round(3.5));
		assertEquals(9, Fns.sq(3));
		assertEquals(2.25, Fns.sq(1.5));
		assertEquals(3, Fns.max(1, 3, 2));
		assertEquals(1, Fns.min(3, 1, 2));
	}
}
