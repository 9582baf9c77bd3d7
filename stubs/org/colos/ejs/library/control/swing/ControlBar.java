// Stand-in for the EJS runtime class ControlBar: a progress bar that shows a variable.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JProgressBar;

/** Shows the variable between minimum and maximum, written through format (a DecimalFormat pattern). */
public class ControlBar extends ControlSwingElement {
	private static final int STEPS = 1000;
	private final JProgressBar bar = new JProgressBar(0, STEPS);

	{
		bar.setStringPainted(true);
	}

	@Override
	public Object getObject() {
		return bar;
	}

	@Override
	protected void refresh() {
		double value = number("variable"), minimum = number("minimum");
		bar.setValue((int) Math.round((value - minimum) / (number("maximum") - minimum) * STEPS));
		bar.setString(new DecimalFormat(text("format")).format(value));
	}
}
