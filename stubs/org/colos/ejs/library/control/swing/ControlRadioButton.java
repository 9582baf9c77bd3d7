// Stand-in for the EJS runtime class ControlRadioButton: a radio button bound to a boolean.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

/** Selected when its variable is true; a click writes the selection and runs action. */
public class ControlRadioButton extends ControlSwingElement {
	private final JRadioButton button = new JRadioButton();

	{
		button.addActionListener(event -> interact("action", "variable", button.isSelected()));
	}

	@Override
	public Object getObject() {
		return button;
	}

	@Override
	protected void refresh() {
		button.setSelected(flag("variable"));
		button.setText(text("text"));
	}
}
