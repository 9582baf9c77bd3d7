// Stand-in for the EJS runtime class ControlFrame: a window.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/** A window. With exit true, closing it runs onExit and ends the program. */
public class ControlFrame extends ControlSwingElement {
	private final JFrame frame = new JFrame();

	{
		frame.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent event) {
				if (!flag("exit")) return;
				run("onExit");
				System.exit(0);
			}
		});
	}

	@Override
	public Object getObject() {
		return frame;
	}

	@Override
	protected Container container() {
		return frame.getContentPane();
	}

	/** Location and size are placed when given, so that the user may move and resize the window. */
	@Override
	public ControlElement setProperty(String property, String value) {
		super.setProperty(property, value);
		if ("location".equals(property)) {
			int[] location = ints(text(property));
			frame.setLocation(location[0], location[1]);
		}
		if ("size".equals(property)) {
			int[] size = ints(text(property));
			frame.setSize(size[0], size[1]);
		}
		return this;
	}

	@Override
	protected void refresh() {
		super.refresh();
		frame.setTitle(text("title"));
		if (frame.isVisible() != flag("visible")) frame.setVisible(flag("visible"));
	}
}
