// Stand-in for the EJS runtime class InteractivePoligon: polylines in plot coordinates.
package org.opensourcephysics.displayejs;

/** Polylines in plot coordinates. */
public class InteractivePoligon extends InteractiveElement {
}
