// Stands in for the applet viewer: it hosts Showbiton in a Frame and answers its parameters from
// the name=value arguments.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

public class AppletViewer {

	public static void main(final String[] args) {
		Showbiton ap = new Showbiton();
		ap.setStub(new AppletStub() {
			public String getParameter(String name) {
				for (int i = 0; i < args.length; i++)
					if (args[i].startsWith(name + "=")) return args[i].substring(name.length() + 1);
				return null;
			}
			public boolean isActive() { return true; }
			public URL getDocumentBase() { return null; }
			public URL getCodeBase() { return null; }
			public AppletContext getAppletContext() { return null; }
			public void appletResize(int w, int h) { }
		});
		Frame f = new Frame("Showbiton");
		// A listener, since the text field's input method context listens to the frame, and that
		// ends its old-style events.
		f.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		// pack() would leave the plot no room, since the applet's centre is empty.
		f.setSize(420, 380);
		f.add("Center", ap);
		ap.init();
		f.setVisible(true);
		ap.start();
	}
}
