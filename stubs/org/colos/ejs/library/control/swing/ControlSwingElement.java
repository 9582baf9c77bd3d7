// Part of the stand-in for the EJS runtime: what the Swing elements share (layout, children,
// background).
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.ControlElement;

/** An element that shows a Swing component. */
public abstract class ControlSwingElement extends ControlElement {
	/** Where children go. */
	protected Container container() {
		return (Container) getObject();
	}

	@Override
	public ControlElement setProperty(String property, String value) {
		if ("layout".equals(property)) container().setLayout(layout(value));
		return super.setProperty(property, value);
	}

	/** "border", "vbox", "hbox" or "grid:rows,cols,hgap,vgap". */
	private LayoutManager layout(String name) {
		if ("vbox".equals(name)) return new BoxLayout(container(), BoxLayout.Y_AXIS);
		if ("hbox".equals(name)) return new BoxLayout(container(), BoxLayout.X_AXIS);
		if (name.startsWith("grid:")) {
			int[] grid = ints(name.substring(5));
			return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
		}
		return new BorderLayout();
	}

	/** In a border layout the child goes north, south, east, west or (by default) center. */
	@Override
	protected void adopt(ControlElement child, String position) {
		Container container = container();
		Object where = null;
		if (container.getLayout() instanceof BorderLayout) {
			where = position == null ? BorderLayout.CENTER : Character.toUpperCase(position.charAt(0)) + position.substring(1);
		}
		container.add((Component) child.getObject(), where);
		container.revalidate();
	}

	@Override
	protected void refresh() {
		if (has("background")) container().setBackground(color("background"));
	}
}
