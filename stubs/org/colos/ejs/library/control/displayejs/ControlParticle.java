// Stand-in for the EJS runtime class ControlParticle: a particle that the user may drag.
package org.colos.ejs.library.control.displayejs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * An ellipse sizex by sizey centred at (x, y). When enabled, dragging it writes the mouse's plot
 * coordinates into x and y and runs dragaction; the release runs action.
 */
public class ControlParticle extends ControlElement {
	private final InteractiveParticle particle = new InteractiveParticle();
	private boolean dragging = false;

	@Override
	public Object getObject() {
		return particle;
	}

	@Override
	public ControlElement setProperty(String property, String value) {
		super.setProperty(property, value);
		if ("parent".equals(property)) {
			PlottingPanel2D panel = (PlottingPanel2D) control.getElement(value).getObject();
			MouseAdapter mouse = new MouseAdapter() {
				@Override
				public void mousePressed(MouseEvent event) {
					dragging = flag("enabled") && panel.toPixels().createTransformedShape(particle.shape).contains(event.getPoint());
				}

				@Override
				public void mouseDragged(MouseEvent event) {
					if (!dragging) return;
					Point2D point = panel.toPlot(event.getPoint());
					interact("dragaction", "x", point.getX(), "y", point.getY());
				}

				@Override
				public void mouseReleased(MouseEvent event) {
					if (dragging) interact("action");
					dragging = false;
				}
			};
			panel.addMouseListener(mouse);
			panel.addMouseMotionListener(mouse);
		}
		return this;
	}

	@Override
	protected void refresh() {
		double sizex = number("sizex"), sizey = number("sizey");
		particle.shape = new Ellipse2D.Double(number("x") - sizex / 2, number("y") - sizey / 2, sizex, sizey);
	}
}
