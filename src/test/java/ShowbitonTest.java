/*
 * Runs the whole applet through AppletViewer.main. The controls are then found by walking the
 * component tree and picking the n-th one of a given type. Presses and item changes are dispatched
 * on the event thread, and offpaint draws into a Drawn recorder whose texts and dot heights the
 * tests check. Each test starts its own frame, and close disposes it after the test.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ShowbitonTest {
	private Frame f;
	private Showbiton ap;
	private List<Component> cs = new ArrayList<>();

	private void start(String... args) throws Exception {
		AppletViewer.main(args);
		Frame[] fs = Frame.getFrames();
		// Takes the last frame in the array as the one main has just created.
		f = fs[fs.length - 1];
		// main adds the applet as the frame's only component.
		ap = (Showbiton) f.getComponent(0);
		cs.clear();
		// The walk is depth-first in child order, so get's index follows the layout order.
		collect(ap);
		// An empty task returns only after the events already queued have been handled.
		EventQueue.invokeAndWait(() -> { });
	}

	@AfterEach
	void close() {
		f.dispose();
	}

	private void collect(Container c) {
		for (Component k : c.getComponents()) {
			cs.add(k);
			if (k instanceof Container) collect((Container) k);
		}
	}

	private <T> T get(Class<T> t, int n) {
		for (Component k : cs)
			if (t.isInstance(k) && n-- == 0) return t.cast(k);
		return null;
	}

	private String shown() {
		String s = "";
		for (Component k : cs) {
			if (k instanceof Label) s += ((Label) k).getText().trim() + "|";
			if (k instanceof Button) s += ((Button) k).getLabel() + "|";
			if (k instanceof TextField) s += ((TextField) k).getText() + "|";
			// Each Choice shows its first two items, joined by "/".
			if (k instanceof Choice) s += ((Choice) k).getItem(0) + "/" + ((Choice) k).getItem(1) + "|";
		}
		return s;
	}

	private Drawn drawn() throws Exception {
		Drawn d = new Drawn();
		EventQueue.invokeAndWait(() -> ap.offpaint(d));
		return d;
	}

	private void fire(AWTEvent e) throws Exception {
		// Dispatched on the event thread, so what the applet throws fails the test.
		EventQueue.invokeAndWait(() -> ((Component) e.getSource()).dispatchEvent(e));
	}

	// 0 is Sortieren, 1 is Nochmal.
	private void press(int n) throws Exception {
		Button b = get(Button.class, n);
		fire(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	private String k() {
		// The second label is the one showing "k =".
		return get(Label.class, 1).getText().trim();
	}

	@Test
	void startsWithGermanOrEnglishLabels() throws Exception {
		start();
		// Order: size label, size field, kind choice, Sortieren, k label, Nochmal.
		assertEquals("Problemgröße|800|zufällig/invers|Sortieren|k =|Nochmal|", shown());
		Drawn d = drawn();
		assertEquals("Vertauschungen: 0\n", d.text);
		// One dot is drawn for each of the 800 elements.
		assertEquals(800, d.ys.size());
		f.dispose();
		start("sprache=Englisch");
		assertEquals("problem size|800|random/inverse|Sort|k =|Again|", shown());
		assertEquals("exchanges: 0\n", drawn().text);
	}

	@Test
	void eachSortStepDoublesKUntilSorted() throws Exception {
		start();
		Button b = get(Button.class, 0);
		int vt = 0;
		// k doubles from 2 to 1024, which is ten presses. After the first k that reaches 800,
		// Sortieren is disabled and the dots are in order.
		for (int k = 2; k <= 1024; k += k) {
			assertTrue(b.isEnabled());
			press(0);
			assertEquals("k = " + k, k());
			// Stripping every non-digit leaves only the exchange count, which must grow with each
			// step.
			int v = Integer.parseInt(drawn().text.replaceAll("\\D", ""));
			assertTrue(v > vt);
			vt = v;
		}
		assertFalse(b.isEnabled());
		assertTrue(drawn().sorted());
	}

	@Test
	void newDataTakesSizeAndKindFromTheControls() throws Exception {
		start();
		TextField t = get(TextField.class, 0);
		t.setText("2");
		// Nochmal makes two elements, which a single step sorts, so Sortieren goes grey.
		press(1);
		press(0);
		assertFalse(get(Button.class, 0).isEnabled());
		t.setText("100");
		Choice c = get(Choice.class, 0);
		c.select(1);
		// Choosing "inverse" makes new data of the size in the field without Nochmal: Sortieren is
		// enabled again and k is reset.
		fire(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c.getItem(1), ItemEvent.SELECTED));
		assertTrue(get(Button.class, 0).isEnabled());
		assertEquals("k =", k());
		Drawn d = drawn();
		assertEquals("Vertauschungen: 0\n", d.text);
		// The inverse data of 100 elements puts dot i at y = 20 + 2i, one step lower for each
		// element.
		for (int i = 0; i < 100; i++) assertEquals(20 + 2 * i, d.ys.get(i));
		press(0);
		t.setText("1");
		// A size of 1 is refused and the field is cleared. Neither that press nor the next one,
		// with the field empty, makes new data: k still shows 2 and the dot count is unchanged.
		press(1);
		assertEquals("", t.getText());
		press(1);
		assertEquals("k = 2", k());
		assertEquals(d.ys.size(), drawn().ys.size());
	}

	@Test
	void sizeFieldTakesAtMostFourDigits() throws Exception {
		start();
		TextField t = get(TextField.class, 0);
		// End and three backspaces clear "800". Then 4, A (refused) and 4 give "44", Home with 1
		// and 5 gives "1544", and x and 9 are refused.
		MaskEditTest.type(t, KeyEvent.VK_END, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE,
			KeyEvent.VK_BACK_SPACE, KeyEvent.VK_4, KeyEvent.VK_A, KeyEvent.VK_4, KeyEvent.VK_HOME,
			KeyEvent.VK_1, KeyEvent.VK_5, KeyEvent.VK_X, KeyEvent.VK_9);
		assertEquals("1544", t.getText());
	}
}
