// Stand-in for the EJS runtime class Simulation: joins a model to its view.
package org.colos.ejs.library;

/** A simulation: its model, its view and the calls that pass between them. */
public class Simulation {
	private Model model;
	private View view;

	public void setModel(Model model) {
		this.model = model;
	}

	public Model getModel() {
		return model;
	}

	public void setView(View view) {
		this.view = view;
	}

	/** There are no translations: the default is the text. */
	public String translateString(String key, String defaultValue) {
		return defaultValue;
	}

	/** Nothing in this program plays. */
	public boolean isPlaying() {
		return false;
	}

	public boolean isPaused() {
		return true;
	}

	/** Copies a variable that the user changed from the view into the model. */
	public void apply(String variable) {
		view.read(variable);
	}

	/** Shows the state that a model action has left. */
	public void updateAfterModelAction() {
		view.update();
	}

	/** Brings the model and the view back to their initial state and shows it. */
	public void reset() {
		model.reset();
		view.reset();
		view.update();
	}
}
