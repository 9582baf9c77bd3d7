// Stand-in for the EJS runtime class View: the calls that a simulation makes on its view.
package org.colos.ejs.library;

/** A view of a simulation. */
public interface View {
	/** Copies the named variable from the view into the model. */
	void read(String variable);

	/** Copies every variable of the model into the view. */
	void propagateValues();

	/** Shows the model's current state. */
	void update();

	/** Brings the view back to its initial state. */
	void reset();
}
