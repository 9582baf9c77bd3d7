// Stand-in for the EJS runtime class PlottingPanel2D: a panel that plots elements in its own
// coordinates.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** Plots its elements in the box minX..maxX by minY..maxY, with a title and the axes' titles. */
public class PlottingPanel2D extends JPanel {
	private static final int LEFT = 50, RIGHT = 15, TOP = 25, BOTTOM = 40;
	public double minX = 0, maxX = 1, minY = 0, maxY = 1;
	public String title = "", titleX = "", titleY = "";
	public Color interior = Color.white;
	private final List<InteractiveElement> drawables = new CopyOnWriteArrayList<>();

	public void addDrawable(InteractiveElement drawable) {
		drawables.add(drawable);
	}

	/** The box, in pixels. */
	private Rectangle box() {
		return new Rectangle(LEFT, TOP, getWidth() - LEFT - RIGHT, getHeight() - TOP - BOTTOM);
	}

	/** From plot coordinates to pixels. */
	public AffineTransform toPixels() {
		Rectangle box = box();
		AffineTransform transform = AffineTransform.getTranslateInstance(box.x, box.y + box.height);
		transform.scale(box.width / (maxX - minX), -box.height / (maxY - minY));
		transform.translate(-minX, -minY);
		return transform;
	}

	/** From a pixel, such as the mouse's, to plot coordinates. */
	public Point2D toPlot(Point pixel) {
		try {
			return toPixels().inverseTransform(pixel, null);
		} catch (NoninvertibleTransformException exc) {
			return new Point2D.Double(minX, minY);
		}
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D g = (Graphics2D) graphics.create();
		Rectangle box = box();
		DecimalFormat limit = new DecimalFormat("0.##");
		g.setColor(interior);
		g.fill(box);
		g.setColor(Color.black);
		g.draw(box);
		g.drawString(title, box.x + box.width / 2 - g.getFontMetrics().stringWidth(title) / 2, TOP - 8);
		g.drawString(titleY, 4, TOP - 8);
		g.drawString(titleX, box.x + box.width / 2, getHeight() - 6);
		g.drawString(limit.format(minX), box.x, box.y + box.height + 15);
		g.drawString(limit.format(maxX), box.x + box.width - 20, box.y + box.height + 15);
		g.drawString(limit.format(minY), 4, box.y + box.height);
		g.drawString(limit.format(maxY), 4, box.y + 12);
		g.clip(box);
		AffineTransform toPixels = toPixels();
		for (InteractiveElement drawable : drawables) drawable.draw(g, toPixels);
		g.dispose();
	}
}
