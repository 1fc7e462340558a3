/*
 * Checks that Dictionary switches its label fields and its translate lookups only for "Englisch".
 * A null or any other language name keeps the German labels and returns each word as it was given.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DictionaryTest {

	@Test
	void onlyEnglischSwitchesLabelsAndTranslations() {
		Dictionary de = new Dictionary(null), en = new Dictionary("Englisch"), fr = new Dictionary("Französisch");
		assertTrue(de.isLanguage("Deutsch"));
		assertEquals("Sortieren", de.SORT);
		assertEquals("max. per element", en.MAX);
		assertEquals("Sortieren", fr.SORT);
		for (Dictionary d : new Dictionary[] {de, en, fr}) d.add("Schritt", "step");
		assertEquals("Schritt", de.translate("Schritt"));
		assertEquals("step", en.translate("Schritt"));
		assertEquals("Schritt", fr.translate("Schritt"));
		// A word with no added pair comes back unchanged, even in English.
		assertEquals("Stufe", en.translate("Stufe"));
	}
}
