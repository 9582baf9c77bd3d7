package users.ntnu.fkh.thermalPVT_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts the program as main does and drives the window's own elements.
 */
public class thermalPVTTest {
	private thermalPVT _model;
	private thermalPVTView _view;

	@Before
	public void start() {
		_model = new thermalPVT();
		_view = _model._simulation._view;
	}

	@After
	public void close() {
		((Window) _view.Frame).dispose();
	}

	@Test
	public void startShowsTheInitialState() {
		assertTrue(_view.Frame.isShowing());
		assertEquals("P=1247.10 N/m^2", _view.BarP.getString());
		assertEquals("T=300.0 K", _view.BarT.getString());
		assertFalse(_view.SliderT.isEnabled());
		assertTrue(_view.SliderV.isEnabled());
		assertTrue(_view.SliderP.isEnabled());
	}
}
