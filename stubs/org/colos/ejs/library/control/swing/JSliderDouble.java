// Stand-in for the EJS runtime class JSliderDouble: a slider over doubles.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider whose fine integer scale stands for the doubles from a minimum to a maximum. */
public class JSliderDouble extends JSlider {
	private static final int STEPS = 10000;
	private double minimum = 0, maximum = 1;

	public JSliderDouble() {
		super(0, STEPS, 0);
	}

	public void setRange(double minimum, double maximum) {
		this.minimum = minimum;
		this.maximum = maximum;
	}

	public double getDoubleValue() {
		return minimum + getValue() * (maximum - minimum) / STEPS;
	}

	public void setDoubleValue(double value) {
		setValue((int) Math.round((value - minimum) / (maximum - minimum) * STEPS));
	}
}
