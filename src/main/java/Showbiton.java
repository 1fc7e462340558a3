/*
 * Runs an applet that shows a bitonic sort of random or reversed numbers one merge stage at a
 * time. init builds the controls and an 800-element SortingAlg. action either refills the data
 * (Again or a new choice) or advances one stage (Sort), then repaints. paint draws the SortingAlg
 * into an off-screen image and copies that to the screen.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Event;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;

public class Showbiton extends Applet {
	private Button		btn1, btn2;
	private Label		lbl1, lbl2, lbl3, lbl4;
	private MaskEdit	txt1;
	private Choice		chc1, chc2;
	private SortingAlg  sort;
	private int size;
	private boolean newrun = true;

	private Dictionary di;
	private Image	   imagebuffer;
	private Graphics   graphicsbuffer;
	
	public void init() {
		// The applet parameter "sprache" picks the language; without it Dictionary stays German.
		di = new Dictionary(getParameter("sprache"));
		setBackground(Color.white);
		setLayout(new BorderLayout());
		Panel textpanel = new Panel();
		textpanel.setLayout(new BorderLayout());
		add("South", textpanel);
		Panel rowpanel = new Panel();
		rowpanel.add(new Label("        " + di.PRSZ + "   "));
		// The field accepts digits only, at most four of them, so sizes stay below 10000.
		txt1 = new MaskEdit("800",5,"<1>",4);
		rowpanel.add(txt1);
		chc2 = new Choice();
		chc2.addItem(di.RND);
		chc2.addItem(di.INV);
		rowpanel.add(chc2);
		textpanel.add("North", rowpanel);
		rowpanel = new Panel();
		textpanel.add("Center", rowpanel);
		rowpanel = new Panel();
		btn1 = new Button(di.SORT);
		rowpanel.add(btn1);
		lbl2 = new Label("  k =            ");
		rowpanel.add(lbl2);
		btn2 = new Button(di.AGN);
		rowpanel.add(btn2);
		textpanel.add("South",rowpanel);
		
		size = 800;
		sort = new SortingAlg("Biton",size);
		sort.setLabels(di.EXC, di.MAX);

		sort.rand();
		repaint();
	} 

	public void offpaint(Graphics gr) {
		sort.draw(gr);
	}

	public void paint(Graphics gr) {
		if (gr == null) return;
		Dimension d = getSize();
		if (imagebuffer == null)
			imagebuffer = createImage(d.width, d.height);
		if (graphicsbuffer == null)
			graphicsbuffer = imagebuffer.getGraphics();
		graphicsbuffer.setColor(getBackground());
		graphicsbuffer.fillRect(0,0,d.width,d.height);
		graphicsbuffer.setColor(getForeground());
		offpaint(graphicsbuffer);
		gr.drawImage(imagebuffer,0,0, this);
	}
	
	/**
	 * AWT's default update clears the component before painting; calling paint directly leaves
	 * clearing to the buffer and avoids flicker.
	 */
	public void update(Graphics gr) {
		paint(gr);
	}

	public boolean action(Event evt, Object what) {
		if (evt.target == chc2 || evt.target == btn2) {
			int s = txt1.intValue();
			// Sizes below 2, including text that is not a number and so reads as 0, are rejected
			// by emptying the field.
			if (s < 2) {
				txt1.setText("");
				return true;
			}
			if (s != size) {
				size = s;
				sort = new SortingAlg("Biton",size);
				sort.setLabels(di.EXC, di.MAX);
			}
			lbl2.setText("  k = ");
			if (chc2.getSelectedItem().equals(di.RND)) sort.rand();
			if (chc2.getSelectedItem().equals(di.INV)) sort.invers();
			btn1.setEnabled(true);
		}
		if (evt.target == btn1) {
			int k = sort.bitonsortstep();
			// bitonsortstep returns the block length just merged, 2, 4, 8 and so on; for size 800
			// it reaches 1024 after ten clicks, which turns the button off.
			btn1.setEnabled(k < size);
			lbl2.setText("  k = " + k);
		}
		repaint();
		return true;
	}
}
