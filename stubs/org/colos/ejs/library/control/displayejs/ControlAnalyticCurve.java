// Stand-in for the EJS runtime class ControlAnalyticCurve: a curve given by expressions.
package org.colos.ejs.library.control.displayejs;

import java.awt.geom.Path2D;
import java.io.Serializable;
import java.util.Map;

import org.colos.ejs.library.control.ControlElement;
import org.mvel2.MVEL;
import org.opensourcephysics.displayejs.InteractivePoligon;

/**
 * For each of parameterValues given to parameterName, the points (functionx, functiony) as the
 * variable goes from min to max. The expressions are run by MVEL with the view's variables.
 */
public class ControlAnalyticCurve extends ControlElement {
	private final InteractivePoligon poligon = new InteractivePoligon();

	@Override
	public Object getObject() {
		return poligon;
	}

	@Override
	protected void refresh() {
		Serializable functionx = MVEL.compileExpression(property("functionx"));
		Serializable functiony = MVEL.compileExpression(property("functiony"));
		Map<String, Object> variables = variables();
		int points = (int) number("points");
		double min = number("min"), max = number("max");
		Path2D.Double path = new Path2D.Double();
		for (double parameter : (double[]) value("parameterValues")) {
			variables.put(property("parameterName"), parameter);
			for (int i = 0; i < points; i++) {
				variables.put(property("variable"), min + i * (max - min) / (points - 1));
				double x = ((Number) MVEL.executeExpression(functionx, variables)).doubleValue();
				double y = ((Number) MVEL.executeExpression(functiony, variables)).doubleValue();
				if (i == 0) path.moveTo(x, y);
				else path.lineTo(x, y);
			}
		}
		poligon.shape = path;
		poligon.color = color("color");
	}
}
