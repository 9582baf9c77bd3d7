// Stand-in for the EJS runtime class Model: the superclass of a simulation's model.
package org.colos.ejs.library;

/** The model of a simulation. */
public abstract class Model {
	/** Sets the model's initial state. */
	public abstract void reset();

	/** Runs when the window that ends the program closes. This program has nothing to release. */
	public void _onExit() {
	}
}
