// Stand-in for the EJS runtime class ControlPanel: a panel that holds other elements.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

/** A panel, laid out by its layout property. */
public class ControlPanel extends ControlSwingElement {
	private final JPanel panel = new JPanel();

	@Override
	public Object getObject() {
		return panel;
	}
}
