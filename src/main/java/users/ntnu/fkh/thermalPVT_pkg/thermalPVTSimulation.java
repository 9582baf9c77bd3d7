package users.ntnu.fkh.thermalPVT_pkg;

/**
 * A class to join the model of the simulation to its view.
 */
class thermalPVTSimulation extends org.colos.ejs.library.Simulation {
	/**
	 * The test reaches the view's elements through this field.
	 */
	thermalPVTView _view;

	/** The model is set first, since the view's constructor asks for it. */
	public thermalPVTSimulation(thermalPVT _model, String _replaceName, java.awt.Frame _replaceOwnerFrame) {
		setModel(_model);
		_view = new thermalPVTView(this, _replaceName, _replaceOwnerFrame);
		setView(_view);
	}

} // end of the simulation class
