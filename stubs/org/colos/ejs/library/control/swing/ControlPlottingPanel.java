// Stand-in for the EJS runtime class ControlPlottingPanel: a plot that draws its child elements.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** A plot of the box minimumX..maximumX by minimumY..maximumY, with its titles. */
public class ControlPlottingPanel extends ControlSwingElement {
	private final PlottingPanel2D panel = new PlottingPanel2D();

	@Override
	public Object getObject() {
		return panel;
	}

	/** A child is drawn in the plot's coordinates. */
	@Override
	protected void adopt(ControlElement child, String position) {
		panel.addDrawable((InteractiveElement) child.getObject());
	}

	@Override
	protected void refresh() {
		super.refresh();
		panel.minX = number("minimumX");
		panel.maxX = number("maximumX");
		panel.minY = number("minimumY");
		panel.maxY = number("maximumY");
		panel.title = text("title");
		panel.titleX = text("titleX");
		panel.titleY = text("titleY");
		panel.interior = color("interiorBackground");
		panel.repaint();
	}
}
