/*
 * Each test builds the model as main does, which also builds the simulation and its view, then
 * drives the view's Swing elements on the event thread and checks the model's fields and the bars'
 * text. The model and view are made fresh before each test and the window is disposed after it, so
 * no state passes from one test to the next. Mouse input goes through the plotting panel, so it
 * reaches the particle the way a user's would.
 */
package users.ntnu.fkh.thermalPVT_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Starts the program as main does and drives the window's own elements.
 */
public class thermalPVTTest {
	private thermalPVT _model;
	private thermalPVTView _view;
	/**
	 * With n = 1 mole, nR is just R, and P0 = 8.314*300/2 = 1247.1 N/m^2 matches the state that
	 * reset() sets.
	 */
	private final double nR = 8.314, P0 = nR*300/2;

	@Before
	public void start() {
		_model = new thermalPVT();
		_view = _model._simulation._view;
	}

	/**
	 * Disposing the window does not fire windowClosing, so the frame's exit handler and its
	 * System.exit are not reached.
	 */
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

	@Test
	public void isothermFollowsSliderV() throws Exception {
		// Under T const, V going from 2 to 4 halves P, and dW = nR*300*ln 2 ≈ 1728.8, which the
		// bar rounds to "1729".
		edt(() -> _view.SliderV.setDoubleValue(4));
		assertEquals(P0/2, _model.P, 1e-6);
		assertEquals(300, _model.T, 1e-9);
		assertEquals(0, _model.dU, 1e-9);
		assertEquals(nR*300*Math.log(2), _model.dW, 1e-6);
		assertEquals(_model.dW, _model.dQ, 1e-9);
		assertEquals("dW=1729 J", _view.BarW.getString());
	}

	@Test
	public void isobarFollowsSliderT() throws Exception {
		edt(() -> _view.RadioButtonP.doClick());
		// Under P const, V = nR*600/P0 = 4, so dW = P0*(4-2). With dU = 1.5*nR*300 = 1.5*dW, dQ
		// comes to 2.5*dW.
		edt(() -> _view.SliderT.setDoubleValue(600));
		assertEquals(4, _model.V, 1e-9);
		assertEquals(P0, _model.P, 1e-9);
		assertEquals(P0*2, _model.dW, 1e-6);
		assertEquals(2.5*_model.dW, _model.dQ, 1e-6);
	}

	@Test
	public void isochoreFollowsSliderP() throws Exception {
		edt(() -> _view.RadioButtonV.doClick());
		// At fixed V = 2, T = 2*P0*2/nR = 600.
		edt(() -> _view.SliderP.setDoubleValue(2*P0));
		assertEquals(2, _model.V, 1e-9);
		assertEquals(600, _model.T, 1e-6);
		assertEquals(0, _model.dW, 1e-9);
		assertEquals(_model.dU, _model.dQ, 1e-9);
	}

	@Test
	public void adiabatFollowsSliderV() throws Exception {
		edt(() -> _view.RadioButtonS.doClick());
		edt(() -> _view.SliderV.setDoubleValue(4));
		// Cv = 1.5R makes gamma 5/3, so P*V^(5/3) keeps its starting value.
		assertEquals(P0*Math.pow(2, 5.0/3), _model.P*Math.pow(4, 5.0/3), 1e-6);
		assertEquals(_model.P*4/nR, _model.T, 1e-9);
		// dW = (P0V0-PV)/(2/3) and dU = 1.5(PV-P0V0) cancel, which leaves dQ at 0.
		assertEquals(-_model.dU, _model.dW, 1e-6);
		assertEquals(0, _model.dQ, 1e-6);
	}

	@Test
	public void radioButtonChoosesTheProcessAndZeroesTheBars() throws Exception {
		edt(() -> _view.SliderV.setDoubleValue(4));
		// The radio button also runs Init, so the reference takes V = 4 from the previous step.
		edt(() -> _view.RadioButtonP.doClick());
		assertTrue(_model.cp && !_model.cv && !_model.ct && !_model.cs);
		assertTrue(_view.RadioButtonP.isSelected() && !_view.RadioButtonT.isSelected());
		assertFalse(_view.SliderP.isEnabled());
		assertTrue(_view.SliderV.isEnabled() && _view.SliderT.isEnabled());
		assertEquals(4, _model.V0, 1e-9);
		assertEquals(0, _model.dW, 0);
		assertEquals("dW=0 J", _view.BarW.getString());
		assertEquals("dS=0.00 J/K", _view.BarS.getString());
	}

	@Test
	public void particleDragFollowsTheProcessAndReleaseReturnsItToTheState() throws Exception {
		// The press has to land inside the particle's pixels, or the drag that follows is ignored.
		edt(() -> mouse(MouseEvent.MOUSE_PRESSED, 2, P0));
		edt(() -> mouse(MouseEvent.MOUSE_DRAGGED, 4, 3000));
		// Pixel coordinates are truncated to int, hence the tolerances on V and Pd.
		assertEquals(4, _model.V, 0.05);
		assertEquals(nR*300, _model.P*_model.V, 1e-6);
		assertEquals(3000, _model.Pd, 20);
		edt(() -> mouse(MouseEvent.MOUSE_RELEASED, 4, 3000));
		assertEquals(_model.V, _model.Vd, 0);
		assertEquals(_model.P, _model.Pd, 0);
	}

	@Test
	public void initTakesTheStateAsReferenceAndResetRestoresTheStart() throws Exception {
		edt(() -> _view.SliderV.setDoubleValue(4));
		edt(() -> _view.Buttonini.doClick());
		assertEquals(4, _model.V0, 1e-9);
		assertEquals(P0/2, _model.P0, 1e-6);
		assertEquals(0, _model.dQ, 0);
		assertTrue(_view.Trace.shape.getBounds2D().getWidth() > 0);
		edt(() -> _view.Button.doClick());
		assertEquals(2, _model.V, 0);
		assertEquals(P0, _model.P, 1e-9);
		assertTrue(_model.ct && _view.RadioButtonT.isSelected());
		// After reset the trace restarts with only the point (2, P0), so its bounds have zero
		// size.
		assertEquals(new Rectangle2D.Double(2, _model.P, 0, 0), _view.Trace.shape.getBounds2D());
	}

	@Test
	public void slidersAtZeroKeepTheStateFiniteAndPositive() throws Exception {
		edt(() -> _view.SliderV.setDoubleValue(0));
		// A V of 0 becomes xmax/100 = 8/100.
		assertEquals(0.08, _model.V, 1e-9);
		edt(() -> _view.SliderP.setDoubleValue(0));
		edt(() -> _view.RadioButtonP.doClick());
		edt(() -> _view.SliderT.setDoubleValue(0));
		// A T of 0 becomes 1% of the slider's maximum: 8*4*P0/(4*nR) = 1200, and 1% of that is 12.
		assertEquals(12, _model.T, 1e-9);
		for (double value : new double[] {_model.P, _model.V, _model.T}) {
			assertTrue(value > 0 && !Double.isInfinite(value));
		}
	}

	/** A mouse event on the plotting panel, at the pixel of the plot point (V, P). */
	private void mouse(int id, double V, double P) {
		Point2D at = _view.PlottingPanel.toPixels().transform(new Point2D.Double(V, P), null);
		_view.PlottingPanel.dispatchEvent(new MouseEvent(_view.PlottingPanel, id, 0, 0, (int) at.getX(), (int) at.getY(), 1, false, MouseEvent.BUTTON1));
	}

	private static void edt(Runnable action) throws Exception {
		// invokeAndWait blocks until the action has run, so the assertions that follow see its
		// result.
		SwingUtilities.invokeAndWait(action);
	}
}
