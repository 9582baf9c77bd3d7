// Stand-in for the EJS runtime class ControlButton: a button that runs an action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/** A click runs action. */
public class ControlButton extends ControlSwingElement {
	private final JButton button = new JButton();

	{
		button.addActionListener(event -> interact("action"));
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected void refresh() {
		button.setText(text("text"));
	}
}
