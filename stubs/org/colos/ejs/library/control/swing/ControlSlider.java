// Stand-in for the EJS runtime class ControlSlider: a slider that sets a variable.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;
import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/** A slider of the variable between minimum and maximum; moving it runs dragaction. */
public class ControlSlider extends ControlSwingElement {
	private final JSliderDouble slider = new JSliderDouble();

	{
		slider.addChangeListener(event -> interact("dragaction", "variable", slider.getDoubleValue()));
	}

	@Override
	public Object getObject() {
		return slider;
	}

	@Override
	protected void refresh() {
		slider.setRange(number("minimum"), number("maximum"));
		slider.setDoubleValue(number("variable"));
		slider.setEnabled(!has("enabled") || flag("enabled"));
		if ("VERTICAL".equals(text("orientation"))) slider.setOrientation(SwingConstants.VERTICAL);
		if (has("format")) {
			slider.setBorder(BorderFactory.createTitledBorder(new DecimalFormat(text("format")).format(number("variable"))));
		}
		if (has("size")) {
			// A 0 keeps that side as it is.
			int[] size = ints(text("size"));
			Dimension preferred = slider.getPreferredSize();
			slider.setPreferredSize(new Dimension(size[0] > 0 ? size[0] : preferred.width, size[1] > 0 ? size[1] : preferred.height));
		}
	}
}
