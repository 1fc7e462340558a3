/*
 * Runs SortingAlg one step at a time for bitonic, Shell and quick sort until each reports done,
 * then checks through Drawn that the painted dots are in order.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SortingAlgTest {

	private static Drawn drawn(SortingAlg s) {
		Drawn d = new Drawn();
		s.draw(d);
		return d;
	}

	@Test
	void bitonicSortsEverySizeRandomAndInverse() {
		for (int n = 2; n <= 200; n++) {
			for (int m = 0; m < 2; m++) {
				SortingAlg s = new SortingAlg("Biton", n);
				if (m == 0) s.rand(); else s.invers();
				while (s.bitonsortstep() < n) ;
				assertTrue(drawn(s).sorted(), "size " + n);
			}
		}
	}

	@Test
	void shellStepsFromTheLargestGapBelowSizeDownToOne() {
		SortingAlg s = new SortingAlg("Shell", 100);
		s.seth_series(new int[] {1, 4, 13, 40, 121}, 5);
		s.rand();
		// Out of the five gaps, the first step uses 40, the largest one below the size of 100.
		assertEquals(40, s.shellsortstep());
		assertEquals(13, s.shellsortstep());
		while (s.shellsortstep() > 1) ;
		Drawn d = drawn(s);
		assertTrue(d.sorted());
		// The text must show a nonzero exchange count and a per-element maximum, in German.
		assertTrue(d.text.matches("Vertauschungen: [1-9]\\d*\nmax. pro Element: \\d+\n"), d.text);
	}

	@Test
	void quicksortStepsUntilDone() {
		for (int m = 0; m < 2; m++) {
			SortingAlg s = new SortingAlg("Quick", 100);
			if (m == 0) s.rand(); else s.invers();
			int steps = 0;
			while (!s.quicksortstep()) steps++;
			assertTrue(steps > 1);
			assertTrue(drawn(s).sorted());
		}
	}
}
