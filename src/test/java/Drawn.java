import java.util.ArrayList;
import java.util.List;
import javax.swing.DebugGraphics;

// Records what SortingAlg.draw paints: the height of each dot in order, and the texts.
class Drawn extends DebugGraphics {
	List<Integer> ys = new ArrayList<>();
	String text = "";

	public void drawLine(int x1, int y1, int x2, int y2) {
		ys.add(y1);
	}

	public void drawString(String s, int x, int y) {
		text += s + "\n";
	}

	// Larger values are drawn higher, so ascending values never go down the screen.
	boolean sorted() {
		for (int i = 1; i < ys.size(); i++)
			if (ys.get(i) > ys.get(i-1)) return false;
		return true;
	}
}
