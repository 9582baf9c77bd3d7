// Stand-in for the EJS runtime class ControlTrace: records the path of a point.
package org.colos.ejs.library.control.displayejs;

import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** Adds (x, y) at every update, not again when norepeat holds and the point has not moved. */
public class ControlTrace extends ControlElement {
	private final InteractiveTrace trace = new InteractiveTrace();

	@Override
	public Object getObject() {
		return trace;
	}

	@Override
	protected void refresh() {
		double x = number("x"), y = number("y");
		Path2D.Double path = (Path2D.Double) trace.shape;
		if (path == null) {
			trace.shape = path = new Path2D.Double();
			path.moveTo(x, y);
		} else if (!flag("norepeat") || !new Point2D.Double(x, y).equals(path.getCurrentPoint())) {
			path.lineTo(x, y);
		}
		trace.stroke = (float) number("stroke");
	}

	/** Forgets the points. */
	@Override
	protected void reset() {
		trace.shape = null;
	}
}
