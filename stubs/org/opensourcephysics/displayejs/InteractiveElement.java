// Part of the stand-in for the EJS runtime: a shape in plot coordinates that a PlottingPanel2D
// draws.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;

/** A shape in plot coordinates, drawn or filled in its colour. */
public abstract class InteractiveElement {
	public Shape shape;
	public Color color = Color.black;
	public float stroke = 1;
	public boolean filled = false;

	/** Draws the shape, taken to pixels by the transform. */
	public void draw(Graphics2D g, AffineTransform toPixels) {
		if (shape == null) return;
		Shape pixels = toPixels.createTransformedShape(shape);
		g.setColor(color);
		g.setStroke(new BasicStroke(stroke));
		if (filled) g.fill(pixels);
		else g.draw(pixels);
	}
}
