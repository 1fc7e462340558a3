import java.awt.AWTEvent;
import java.awt.Event;
import java.awt.TextField;
import java.awt.event.KeyEvent;

class MaskEdit extends TextField {
	public String  mask;
	public boolean tolower = false, toupper = false;
	public int	maxlen;
	public int test;

	public MaskEdit(String s, int c, String m) {
		super(s,c);
		mask = m;
		maxlen = 0;
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	public MaskEdit(String s, int c, String m, int ml) {
		super(s,c);
		mask = m;
		maxlen = ml;
		enableEvents(AWTEvent.KEY_EVENT_MASK);
	}

	public void toLower(boolean b) {
		tolower = b;
		if (b) toupper = false;
	}

	public void toLower() {
		toLower(true);
	}

	public void toUpper(boolean b) {
		toupper = b;
		if (b) tolower = false;
	}

	public void toUpper() {
		toUpper(true);
	}

	public int intValue() {
		// Text that is no number, such as an empty field, counts as 0.
		try {
			return Integer.parseInt(getText());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setFocus(String p) {
		if (p.equals("end")) {
			int k = getText().length();
			select(k, k);
		}
		requestFocus();
	}

	/**
	 * The field inserts the character of KEY_TYPED, which AWT never hands to keyDown, so keyDown
	 * judges it here: true consumes it, otherwise the key that keyDown may have changed goes in.
	 */
	protected void processKeyEvent(KeyEvent e) {
		if (e.getID() == KeyEvent.KEY_TYPED) {
			Event evt = new Event(this, e.getWhen(), Event.KEY_PRESS, 0, 0, e.getKeyChar(), e.getModifiers());
			if (keyDown(evt, evt.key)) e.consume();
			else e.setKeyChar((char) evt.key);
		}
		super.processKeyEvent(e);
	}

	/**
	 * Tab and enter move focus yet still pass the checks below. Returning true consumes a key,
	 * super.keyDown lets it in.
	 */
	public boolean keyDown(Event evt, int key) {
		// tab or enter moves to the next component
		if (key == Event.TAB || key == Event.ENTER) transferFocus();
		// navigation and function keys, backspace and delete pass unchecked
		if (key >= Event.HOME && key <= Event.F2 ||
			key == Event.BACK_SPACE || key == Event.DELETE)
			return super.keyDown(evt, key);

		// Once maxlen is reached every other key is refused, even with text selected.
		if (maxlen > 0 && super.getText().length() >= maxlen)
			return true;

		// An empty mask accepts any key.
		if (mask.length() == 0) return super.keyDown(evt, key);

		// Case changes and shift is cleared before the mask test, so with tolower "<a>" accepts
		// typed capitals.
		if (tolower && key >= 65 && key <=  90) {
			evt.key += 32;
			key += 32;
			evt.modifiers = 0;
		}
		if (toupper && key >= 97 && key <= 122) {
			evt.key -= 32;
			key -= 32;
			evt.modifiers = 0;
		}

		if (mask.indexOf("<A>") >= 0 &&
			key >= 65 && key <= 90)
			return super.keyDown(evt, key);

		if (mask.indexOf("<a>") >= 0 &&
			key >= 97 && key <= 122)
			return super.keyDown(evt, key);

		if (mask.indexOf("<1>") >= 0 &&
			key >= 48 && key <= 57)
			return super.keyDown(evt, key);

		// Any character written literally in mask passes, including the token brackets and
		// letters.
		if (mask.indexOf("" + (char) key) >= 0)
			return super.keyDown(evt, key);

		return true;
	}
}
