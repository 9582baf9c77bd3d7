// Stand-in for the EJS runtime class InteractiveParticle: a filled ellipse in plot coordinates.
package org.opensourcephysics.displayejs;

import java.awt.Color;

/** A filled ellipse in plot coordinates. */
public class InteractiveParticle extends InteractiveElement {
	{
		filled = true;
		color = Color.red;
	}
}
