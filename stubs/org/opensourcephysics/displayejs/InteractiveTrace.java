// Stand-in for the EJS runtime class InteractiveTrace: the path that a point has followed.
package org.opensourcephysics.displayejs;

/** The path that a point has followed, in plot coordinates. */
public class InteractiveTrace extends InteractiveElement {
}
