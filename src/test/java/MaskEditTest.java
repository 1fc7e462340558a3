/*
 * Tests MaskEdit's key filter in two ways: real keystrokes sent by Robot into a shown Frame, and
 * direct keyDown calls with old-style Event objects. Masks "<A>", "<a>" and "<1>" admit only
 * capitals, lower-case letters or digits. A mask without angle brackets admits only its own
 * characters, and an empty mask admits every key.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import org.junit.jupiter.api.Test;

class MaskEditTest {

	// Clicks into c and types the keys as a user does; VK_SHIFT holds shift for the next key.
	static void type(Component c, int... keys) throws Exception {
		Robot r = new Robot();
		r.setAutoDelay(10);
		// Waits for pending events, so the component is on screen before its screen position is
		// read.
		r.waitForIdle();
		Point p = c.getLocationOnScreen();
		r.mouseMove(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
		r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		r.waitForIdle();
		for (int i = 0; i < keys.length; i++) {
			boolean sh = keys[i] == KeyEvent.VK_SHIFT;
			// The i++ moves on to the key that shift applies to, so that key is pressed once, with
			// shift held, and not again as an entry of its own.
			if (sh) r.keyPress(keys[i++]);
			r.keyPress(keys[i]);
			r.keyRelease(keys[i]);
			if (sh) r.keyRelease(KeyEvent.VK_SHIFT);
		}
		r.waitForIdle();
	}

	private static boolean in(MaskEdit m, int key) {
		// keyDown returns false for a key it lets through, so the negation reads as "the key goes
		// in".
		return !m.keyDown(new Event(m, 0, Event.KEY_PRESS, 0, 0, key, 0), key);
	}

	@Test
	void typedCapitalGoesInLowerCase() throws Exception {
		Frame f = new Frame();
		MaskEdit m = new MaskEdit("", 5, "<a>");
		m.toLower();
		f.add("Center", m);
		f.setSize(200, 60);
		f.setVisible(true);
		try {
			// Shift+Q, b and 1 typed into a lower-case field give "qb": the capital is lowered
			// instead of refused, and the digit is dropped.
			type(m, KeyEvent.VK_SHIFT, KeyEvent.VK_Q, KeyEvent.VK_B, KeyEvent.VK_1);
			assertEquals("qb", m.getText());
		} finally {
			// Disposing in finally keeps a failed assertion from leaving the window open.
			f.dispose();
		}
	}

	@Test
	void maskTokensAndLiteralsPickTheKeys() {
		MaskEdit m = new MaskEdit("", 5, "<A>");
		assertTrue(in(m, 'Q'));
		assertFalse(in(m, 'q'));
		assertFalse(in(m, '1'));
		m.mask = "<a>";
		assertTrue(in(m, 'q'));
		assertFalse(in(m, 'Q'));
		m.mask = "<1>";
		assertTrue(in(m, '5'));
		assertFalse(in(m, 'x'));
		// '/' is one of the mask's characters and '+' is not.
		m.mask = "-/";
		assertTrue(in(m, '/'));
		assertFalse(in(m, '+'));
		m.mask = "";
		assertTrue(in(m, '+'));
	}

	@Test
	void toUpperChangesTheKeyAndMaxlenStopsAllButNavigation() {
		// The fourth argument, 3, is the length limit that makes 'Q' bounce once the text is
		// "ABC".
		MaskEdit m = new MaskEdit("ab", 5, "<A>", 3);
		m.toUpper();
		Event e = new Event(m, 0, Event.KEY_PRESS, 0, 0, 'q', Event.SHIFT_MASK);
		assertFalse(m.keyDown(e, 'q'));
		// toUpper rewrites the event's key in place and still accepts it, so the field receives
		// 'Q'.
		assertEquals('Q', e.key);
		m.setText("ABC");
		assertFalse(in(m, 'Q'));
		assertTrue(in(m, Event.HOME));
		assertTrue(in(m, Event.LEFT));
		assertTrue(in(m, Event.BACK_SPACE));
		assertTrue(in(m, Event.DELETE));
	}

	@Test
	void intValueAndCaretAtTheEnd() {
		MaskEdit m = new MaskEdit("42", 5, "<1>");
		assertEquals(42, m.intValue());
		m.setFocus("end");
		// The caret sits after both characters of "42".
		assertEquals(2, m.getSelectionStart());
	}
}
