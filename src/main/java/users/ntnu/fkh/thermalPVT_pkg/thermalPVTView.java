/*
 * Builds and drives the Swing interface of a simulation of a gas that is plotted as pressure
 * against volume. The constructor resets the model, builds every element once in createControl on
 * the event dispatch thread, and then registers one listener per model variable. After that,
 * values move in two directions by name. propagateValues pushes each model field into the view
 * variable of the same name, and read(String) copies one named view variable back into the
 * matching model field. Element properties that name a variable, such as "xmin" or "Emax", follow
 * those shared values. Properties that name a "_model._method_for_..." method hand enabling,
 * ranges and user actions to the model. reset() re-applies only the constant properties.
 */
package users.ntnu.fkh.thermalPVT_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A class to represent the interface for a simulation.
 */
class thermalPVTView extends EjsControl implements View {
	/**
	 * Typed reference to the simulation passed to the constructor; it supplies the model, the play
	 * and pause state, and the translated texts.
	 */
	private thermalPVTSimulation _simulation = null;
	/**
	 * The model whose public fields are read and written by name in read(String) and
	 * propagateValues; it is obtained by casting _simulation.getModel(), so that model must be a
	 * thermalPVT.
	 */
	private thermalPVT _model = null;

	/**
	 * Each public element field below holds the Swing or drawing object returned by getObject() in
	 * createControl, and stays null until createControl has run.
	 */
	public Component Frame;
	/**
	 * Drawing area for the P–V diagram; the curves, the trace and the particle are added to it as
	 * children.
	 */
	public PlottingPanel2D PlottingPanel;
	public InteractivePoligon AnalyticCurve_cs;
	public InteractivePoligon AnalyticCurve_ct;
	/**
	 * Path drawn through the successive (V, P) states.
	 */
	public InteractiveTrace Trace;
	/**
	 * Draggable marker that is placed at (Vd, Pd) rather than at (V, P).
	 */
	public InteractiveParticle Particle;
	public JPanel Panel;
	public JPanel Panel3;
	/**
	 * Bars and sliders whose values are bound to model variables by name in createControl.
	 */
	public JProgressBar BarP;
	public JSliderDouble SliderV;
	public JProgressBar BarT;
	public JPanel Panel4;
	public JProgressBar BarU;
	public JProgressBar BarQ;
	public JProgressBar BarW;
	public JProgressBar BarS;
	public JPanel Panel2;
	/**
	 * The four radio buttons map one to one to the boolean model fields cp, cv, ct and cs.
	 */
	public JRadioButton RadioButtonP;
	public JRadioButton RadioButtonV;
	public JRadioButton RadioButtonT;
	public JRadioButton RadioButtonS;
	public JButton Button;
	public JButton Buttonini;
	/**
	 * A second bar bound to ds, placed in the button row.
	 */
	public JProgressBar Bads;
	public JSliderDouble SliderP;
	public JSliderDouble SliderT;

	/** Initialization method for the class. */
	public thermalPVTView(thermalPVTSimulation _simulation, String _name, Frame _frame) {
		// The parent is built first; only after that are the simulation and model references
		// stored and registered.
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The cast fails with a ClassCastException if the simulation holds a model of another
		// type.
		this._model = (thermalPVT) _simulation.getModel();
		// Registers both objects under the names used by the action strings, so text such as
		// "_model._method_for_Button_action()" can refer to the model.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize() and before any element exists, so the first
		// values pushed to the view are the model's starting values.
		_model.reset();
		initialize();
		// Turned off while the view is being built and turned back on only after the second
		// update(), so this flag brackets the whole construction.
		setUpdateSimulation(false);
		try {
			// A missing jnlp.codebase property makes the URL constructor throw, and the empty
			// catch swallows that and any other failure; setUserCodebase is then simply never
			// called.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {
		}
		// This first update runs before createControl, so no elements exist yet at this point.
		update();
		// Elements must be built on the event dispatch thread. If the constructor already runs
		// there, createControl is called directly. Otherwise invokeAndWait blocks until
		// createControl finishes.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
			    SwingUtilities.invokeAndWait(new Runnable() {
			    	public void run() { createControl(); }
			    	});
			} catch(InvocationTargetException exc) {
				exc.printStackTrace();
			} catch(InterruptedException exc2) {
				exc2.printStackTrace();
			}
		}
		// The menu entries are added after createControl, because the elements they refer to must
		// already exist.
		addElementsMenuEntries();
		// This second update comes after the elements are built and before updates to the
		// simulation are re-enabled.
		update();
		setUpdateSimulation(true);
		// Each listener ties a view variable to an action string that calls apply with the same
		// name. read(String) has a branch for each of these names, and propagateValues sets each
		// of them, in the same order. A new model variable therefore needs a line in all three
		// lists, or it will flow in only one direction.
		addListener("range","apply(\"range\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("xmin","apply(\"xmin\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("xmax","apply(\"xmax\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("ymin","apply(\"ymin\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("ymax","apply(\"ymax\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("scale","apply(\"scale\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("t","apply(\"t\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("dt","apply(\"dt\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("size","apply(\"size\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("size2","apply(\"size2\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("stroke","apply(\"stroke\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("V","apply(\"V\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("n","apply(\"n\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("R","apply(\"R\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("T","apply(\"T\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("P","apply(\"P\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("cp","apply(\"cp\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("cv","apply(\"cv\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("ct","apply(\"ct\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("cs","apply(\"cs\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("nR","apply(\"nR\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("T0","apply(\"T0\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("V0","apply(\"V0\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("P0","apply(\"P0\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("ds","apply(\"ds\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("Cv","apply(\"Cv\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("ncv","apply(\"ncv\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("dU","apply(\"dU\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("dQ","apply(\"dQ\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("dW","apply(\"dW\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("dS","apply(\"dS\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("Emax","apply(\"Emax\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("Cp","apply(\"Cp\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("gamma","apply(\"gamma\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("gamma1","apply(\"gamma1\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("PVgamma","apply(\"PVgamma\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("TVgamma1","apply(\"TVgamma1\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("U","apply(\"U\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("npt","apply(\"npt\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("Vd","apply(\"Vd\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("Pd","apply(\"Pd\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_play","apply(\"l_play\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_pause","apply(\"l_pause\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_reset","apply(\"l_reset\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_init","apply(\"l_init\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("label","apply(\"label\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_step","apply(\"l_step\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_title","apply(\"l_title\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_xtitle","apply(\"l_xtitle\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_ytitle","apply(\"l_ytitle\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_cP","apply(\"l_cP\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_cV","apply(\"l_cV\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_cT","apply(\"l_cT\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_cS","apply(\"l_cS\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_du","apply(\"l_du\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_dq","apply(\"l_dq\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_dw","apply(\"l_dw\")");// $NON-NLS-1$ //$NON-NLS-2$
		addListener("l_ds","apply(\"l_ds\")");// $NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Reads nothing; model fields change only through read(String), one named variable at a time.
	 */
	public void read(){
	}

	/**
	 * Copies the view variable named _name into the model field of the same name. Each branch is a
	 * separate if, so only the branch whose name matches does anything, and an unknown name
	 * changes nothing. The getter is chosen to match the field's type: getDouble, getBoolean,
	 * getInt or getString.
	 */
	public void read(String _name){ // forced read
		if ("range".equals(_name)) _model.range = getDouble("range");// $NON-NLS-1$ //$NON-NLS-2$
		if ("xmin".equals(_name)) _model.xmin = getDouble("xmin");// $NON-NLS-1$ //$NON-NLS-2$
		if ("xmax".equals(_name)) _model.xmax = getDouble("xmax");// $NON-NLS-1$ //$NON-NLS-2$
		if ("ymin".equals(_name)) _model.ymin = getDouble("ymin");// $NON-NLS-1$ //$NON-NLS-2$
		if ("ymax".equals(_name)) _model.ymax = getDouble("ymax");// $NON-NLS-1$ //$NON-NLS-2$
		if ("scale".equals(_name)) _model.scale = getDouble("scale");// $NON-NLS-1$ //$NON-NLS-2$
		if ("t".equals(_name)) _model.t = getDouble("t");// $NON-NLS-1$ //$NON-NLS-2$
		if ("dt".equals(_name)) _model.dt = getDouble("dt");// $NON-NLS-1$ //$NON-NLS-2$
		if ("size".equals(_name)) _model.size = getDouble("size");// $NON-NLS-1$ //$NON-NLS-2$
		if ("size2".equals(_name)) _model.size2 = getDouble("size2");// $NON-NLS-1$ //$NON-NLS-2$
		if ("stroke".equals(_name)) _model.stroke = getDouble("stroke");// $NON-NLS-1$ //$NON-NLS-2$
		if ("V".equals(_name)) _model.V = getDouble("V");// $NON-NLS-1$ //$NON-NLS-2$
		if ("n".equals(_name)) _model.n = getDouble("n");// $NON-NLS-1$ //$NON-NLS-2$
		if ("R".equals(_name)) _model.R = getDouble("R");// $NON-NLS-1$ //$NON-NLS-2$
		if ("T".equals(_name)) _model.T = getDouble("T");// $NON-NLS-1$ //$NON-NLS-2$
		if ("P".equals(_name)) _model.P = getDouble("P");// $NON-NLS-1$ //$NON-NLS-2$
		// cp, cv, ct and cs are the booleans behind the four radio buttons, so they are read with
		// getBoolean.
		if ("cp".equals(_name)) _model.cp = getBoolean("cp");// $NON-NLS-1$ //$NON-NLS-2$
		if ("cv".equals(_name)) _model.cv = getBoolean("cv");// $NON-NLS-1$ //$NON-NLS-2$
		if ("ct".equals(_name)) _model.ct = getBoolean("ct");// $NON-NLS-1$ //$NON-NLS-2$
		if ("cs".equals(_name)) _model.cs = getBoolean("cs");// $NON-NLS-1$ //$NON-NLS-2$
		if ("nR".equals(_name)) _model.nR = getDouble("nR");// $NON-NLS-1$ //$NON-NLS-2$
		if ("T0".equals(_name)) _model.T0 = getDouble("T0");// $NON-NLS-1$ //$NON-NLS-2$
		if ("V0".equals(_name)) _model.V0 = getDouble("V0");// $NON-NLS-1$ //$NON-NLS-2$
		if ("P0".equals(_name)) _model.P0 = getDouble("P0");// $NON-NLS-1$ //$NON-NLS-2$
		if ("ds".equals(_name)) _model.ds = getDouble("ds");// $NON-NLS-1$ //$NON-NLS-2$
		if ("Cv".equals(_name)) _model.Cv = getDouble("Cv");// $NON-NLS-1$ //$NON-NLS-2$
		if ("ncv".equals(_name)) _model.ncv = getDouble("ncv");// $NON-NLS-1$ //$NON-NLS-2$
		if ("dU".equals(_name)) _model.dU = getDouble("dU");// $NON-NLS-1$ //$NON-NLS-2$
		if ("dQ".equals(_name)) _model.dQ = getDouble("dQ");// $NON-NLS-1$ //$NON-NLS-2$
		if ("dW".equals(_name)) _model.dW = getDouble("dW");// $NON-NLS-1$ //$NON-NLS-2$
		if ("dS".equals(_name)) _model.dS = getDouble("dS");// $NON-NLS-1$ //$NON-NLS-2$
		if ("Emax".equals(_name)) _model.Emax = getDouble("Emax");// $NON-NLS-1$ //$NON-NLS-2$
		if ("Cp".equals(_name)) _model.Cp = getDouble("Cp");// $NON-NLS-1$ //$NON-NLS-2$
		if ("gamma".equals(_name)) _model.gamma = getDouble("gamma");// $NON-NLS-1$ //$NON-NLS-2$
		if ("gamma1".equals(_name)) _model.gamma1 = getDouble("gamma1");// $NON-NLS-1$ //$NON-NLS-2$
		if ("PVgamma".equals(_name)) _model.PVgamma = getDouble("PVgamma");// $NON-NLS-1$ //$NON-NLS-2$
		if ("TVgamma1".equals(_name)) _model.TVgamma1 = getDouble("TVgamma1");// $NON-NLS-1$ //$NON-NLS-2$
		// U is an array, so its elements are copied into the model's existing array instead of
		// replacing the array reference.
		if ("U".equals(_name)) { // $NON-NLS-1$
			double[] array = (double[]) getValue("U").getObject();// $NON-NLS-1$
			int n = array.length;
			// The copy is clamped to the model array's length. For example, with a 5-element view
			// array and a 3-element model array, n becomes 3 and only U[0..2] are copied. With a
			// 2-element view array, only U[0] and U[1] change and the rest keep their old values.
			if(n>_model.U.length) n = _model.U.length;
			for(int i = 0;i<n; i++) _model.U[i]  = array[i];
		}
		// npt is the only integer variable; it sets the number of points of both analytic curves.
		if ("npt".equals(_name)) _model.npt = getInt("npt");// $NON-NLS-1$ //$NON-NLS-2$
		if ("Vd".equals(_name)) _model.Vd = getDouble("Vd");// $NON-NLS-1$ //$NON-NLS-2$
		if ("Pd".equals(_name)) _model.Pd = getDouble("Pd");// $NON-NLS-1$ //$NON-NLS-2$
		// The l_ fields and label are text strings, which the elements show through %...%
		// references.
		if ("l_play".equals(_name)) _model.l_play = getString("l_play");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_pause".equals(_name)) _model.l_pause = getString("l_pause");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_reset".equals(_name)) _model.l_reset = getString("l_reset");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_init".equals(_name)) _model.l_init = getString("l_init");// $NON-NLS-1$ //$NON-NLS-2$
		if ("label".equals(_name)) _model.label = getString("label");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_step".equals(_name)) _model.l_step = getString("l_step");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_title".equals(_name)) _model.l_title = getString("l_title");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_xtitle".equals(_name)) _model.l_xtitle = getString("l_xtitle");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_ytitle".equals(_name)) _model.l_ytitle = getString("l_ytitle");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_cP".equals(_name)) _model.l_cP = getString("l_cP");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_cV".equals(_name)) _model.l_cV = getString("l_cV");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_cT".equals(_name)) _model.l_cT = getString("l_cT");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_cS".equals(_name)) _model.l_cS = getString("l_cS");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_du".equals(_name)) _model.l_du = getString("l_du");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_dq".equals(_name)) _model.l_dq = getString("l_dq");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_dw".equals(_name)) _model.l_dw = getString("l_dw");// $NON-NLS-1$ //$NON-NLS-2$
		if ("l_ds".equals(_name)) _model.l_ds = getString("l_ds");// $NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Pushes the current model state into the view under the same names the listeners use, and
	 * adds the two play-state flags.
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused come from the simulation, not from the model, and read(String)
		// never copies them back.
		setValue("_isPlaying",_simulation.isPlaying());// $NON-NLS-1$
		setValue("_isPaused",_simulation.isPaused());// $NON-NLS-1$
		// Plain double fields are passed by value. Bound properties that name these variables,
		// such as minimumX "xmin" or maximum "Emax", follow the values set here.
		setValue("range",_model.range);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("xmin",_model.xmin);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("xmax",_model.xmax);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("ymin",_model.ymin);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("ymax",_model.ymax);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("scale",_model.scale);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("t",_model.t);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("dt",_model.dt);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("size",_model.size);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("size2",_model.size2);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("stroke",_model.stroke);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("V",_model.V);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("n",_model.n);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("R",_model.R);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("T",_model.T);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("P",_model.P);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("cp",_model.cp);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("cv",_model.cv);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("ct",_model.ct);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("cs",_model.cs);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("nR",_model.nR);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("T0",_model.T0);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("V0",_model.V0);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("P0",_model.P0);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("ds",_model.ds);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("Cv",_model.Cv);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("ncv",_model.ncv);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("dU",_model.dU);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("dQ",_model.dQ);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("dW",_model.dW);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("dS",_model.dS);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("Emax",_model.Emax);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("Cp",_model.Cp);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("gamma",_model.gamma);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("gamma1",_model.gamma1);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("PVgamma",_model.PVgamma);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("TVgamma1",_model.TVgamma1);// $NON-NLS-1$ //$NON-NLS-2$
		// U is passed as the array itself; it also feeds the parameterValues of both analytic
		// curves.
		setValue("U",_model.U);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("npt",_model.npt);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("Vd",_model.Vd);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("Pd",_model.Pd);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_play",_model.l_play);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_pause",_model.l_pause);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_reset",_model.l_reset);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_init",_model.l_init);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("label",_model.label);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_step",_model.l_step);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_title",_model.l_title);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_xtitle",_model.l_xtitle);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_ytitle",_model.l_ytitle);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_cP",_model.l_cP);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_cV",_model.l_cV);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_cT",_model.l_cT);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_cS",_model.l_cS);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_du",_model.l_du);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_dq",_model.l_dq);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_dw",_model.l_dw);// $NON-NLS-1$ //$NON-NLS-2$
		setValue("l_ds",_model.l_ds);// $NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Creates every element once, in order. Each element's parent must already have been added
	 * before it, because "parent" refers to an element by name. Every element gets
	 * "_ejs_SecondAction_" set to "updateAfterModelAction()". Properties set to a variable name
	 * are bound to that view variable. Properties wrapped in percent signs refer to model text or
	 * to _model methods.
	 */
	private void createControl() {
		// A hidden 100 by 100 frame with waitForReset set; its result is not kept in any field.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")// $NON-NLS-1$
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// The main window. It uses a border layout, so the children below name their positions as
		// center, south, west or east. On exit it calls _model._onExit(). Its title and size come
		// from translateString with "Frame" and the quoted "523,519" as defaults.
		Frame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Frame")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("onExit", "_model._onExit()")
				.setProperty("waitForReset", "true")
				.setProperty("title", _simulation.translateString("View.Frame.title", "Frame"))
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "68,206")
				.setProperty("size", _simulation.translateString("View.Frame.size", "\"523,519\""))
				.getObject();
		// The x axis autoscales, while the y axis is fixed to the range ymin to ymax. Its title
		// and both axis titles come from the model's l_title, l_xtitle and l_ytitle strings.
		PlottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"PlottingPanel")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "Frame")
				.setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "false")
				.setProperty("minimumX", "xmin")
				.setProperty("maximumX", "xmax")
				.setProperty("minimumY", "ymin")
				.setProperty("maximumY", "ymax")
				.setProperty("square", "false")
				.setProperty("title", _simulation.translateString("View.PlottingPanel.title", "%l_title%"))
				.setProperty("titleX", _simulation.translateString("View.PlottingPanel.titleX", "%l_xtitle%"))
				.setProperty("titleY", _simulation.translateString("View.PlottingPanel.titleY", "%l_ytitle%"))
				.setProperty("interiorBackground", "200,220,208")
				.setProperty("background", "200,220,208")
				.getObject();
		// Draws P = PVgamma*scale/V^gamma over npt values of V, from a minimum computed by the
		// model up to xmax. For example, with PVgamma=100, gamma=1.4, scale=1 and V=2, this gives
		// 100/2.639 ≈ 37.9. The parameter named scale takes its values from the array U.
		AnalyticCurve_cs = (InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(),"AnalyticCurve_cs")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PlottingPanel")
				.setProperty("points", "npt")
				.setProperty("min", "%_model._method_for_AnalyticCurve_cs_min()%")
				.setProperty("max", "xmax")
				.setProperty("variable", "V")
				.setProperty("functionx", "V")
				.setProperty("functiony", "PVgamma*scale/Math.pow(V,gamma)")
				.setProperty("javaSyntax", "true")
				.setProperty("parameterName", "scale")
				.setProperty("parameterValues", "U")
				.setProperty("color", "lightGray")
				.setProperty("enabled", "false")
				.getObject();
		// Draws P = nR*T*scale/V over the same V range and number of points. For example, with
		// nR=8.314, T=300, scale=1 and V=2, this gives 2494.2/2 = 1247.1. Like the curve above,
		// its scale parameter takes its values from U.
		AnalyticCurve_ct = (InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(),"AnalyticCurve_ct")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PlottingPanel")
				.setProperty("points", "npt")
				.setProperty("min", "%_model._method_for_AnalyticCurve_ct_min()%")
				.setProperty("max", "xmax")
				.setProperty("variable", "V")
				.setProperty("functionx", "V")
				.setProperty("functiony", "nR*T*scale/V")
				.setProperty("javaSyntax", "true")
				.setProperty("parameterName", "scale")
				.setProperty("parameterValues", "U")
				.setProperty("color", "gray")
				.setProperty("enabled", "false")
				.getObject();
		// Adds one point per (V, P) state. norepeat is set, and the points are joined into a line
		// whose width is the model's stroke value.
		Trace = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"Trace")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PlottingPanel")
				.setProperty("x", "V")
				.setProperty("y", "P")
				.setProperty("norepeat", "true")
				.setProperty("connected", "true")
				.setProperty("stroke", "stroke")
				.getObject();
		// Positioned at (Vd, Pd). Its width comes from a model method, and its height comes from
		// size2. Dragging it and acting on it both call _model methods, which update the state.
		Particle = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Particle")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PlottingPanel")
				.setProperty("x", "Vd")
				.setProperty("y", "Pd")
				.setProperty("z", "0.0")
				.setProperty("sizex", "%_model._method_for_Particle_sizex()%")
				.setProperty("sizey", "size2")
				.setProperty("enabled", "true")
				.setProperty("dragaction", "_model._method_for_Particle_dragaction()")
				.setProperty("action", "_model._method_for_Particle_action()")
				.getObject();
		// The south strip stacks its children vertically in the order they are added below:
		// Panel3, then Panel4, then Panel2.
		Panel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Panel")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "Frame")
				.setProperty("layout", "vbox")
				.getObject();
		// Holds the P bar on the west, the V slider in the center and the T bar on the east.
		Panel3 = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Panel3")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel")
				.setProperty("layout", "border")
				.getObject();
		// Shows P from 0 up to ymax, the same upper bound as the plot's y axis and the P slider.
		BarP = (JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(),"BarP")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "Panel3")
				.setProperty("variable", "P")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "ymax")
				.setProperty("format", _simulation.translateString("View.BarP.format", "P=0.00 N/m^2"))
				.getObject();
		// Sets V from 0 to xmax, the same upper bound as the curves' x range. The model decides
		// whether it is enabled, and dragging it calls the model.
		SliderV = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderV")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "Panel3")
				.setProperty("variable", "V")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "xmax")
				.setProperty("format", _simulation.translateString("View.SliderV.format", "V=0.00 m^3"))
				.setProperty("enabled", "%_model._method_for_SliderV_enabled()%")
				.setProperty("dragaction", "_model._method_for_SliderV_dragaction()")
				.getObject();
		// Shows T from 0 up to a maximum computed by the model, which may differ from the T
		// slider's maximum.
		BarT = (JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(),"BarT")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "Panel3")
				.setProperty("variable", "T")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "%_model._method_for_BarT_maximum()%")
				.setProperty("format", _simulation.translateString("View.BarT.format", "T=0.0 K"))
				.getObject();
		// A grid with one row, so the four energy bars sit side by side with equal widths.
		Panel4 = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Panel4")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel")
				.setProperty("layout", "grid:1,0,0,0")
				.getObject();
		// dU, dQ and dW share the same range, 0 to Emax, and take their text from l_du, l_dq and
		// l_dw.
		BarU = (JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(),"BarU")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "Panel4")
				.setProperty("variable", "dU")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "Emax")
				.setProperty("format", _simulation.translateString("View.BarU.format", "%l_du%"))
				.getObject();
		BarQ = (JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(),"BarQ")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel4")
				.setProperty("variable", "dQ")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "Emax")
				.setProperty("format", _simulation.translateString("View.BarQ.format", "%l_dq%"))
				.getObject();
		BarW = (JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(),"BarW")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel4")
				.setProperty("variable", "dW")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "Emax")
				.setProperty("format", _simulation.translateString("View.BarW.format", "%l_dw%"))
				.getObject();
		// BarS is bound to ds, and its maximum comes from a model method instead of Emax.
		BarS = (JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(),"BarS")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel4")
				.setProperty("variable", "ds")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "%_model._method_for_BarS_maximum()%")
				.setProperty("format", _simulation.translateString("View.BarS.format", "%l_ds%"))
				.getObject();
		// A horizontal row of the mode choices, the two buttons and the ds bar.
		Panel2 = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Panel2")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "Panel")
				.setProperty("layout", "hbox")
				.getObject();
		// The four radio buttons are each bound to one boolean and each call their own _model
		// action method; any grouping among them is left to those methods.
		RadioButtonP = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"RadioButtonP")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel2")
				.setProperty("variable", "cp")
				.setProperty("text", _simulation.translateString("View.RadioButtonP.text", "%l_cP%"))
				.setProperty("action", "_model._method_for_RadioButtonP_action()")
				.getObject();
		RadioButtonV = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"RadioButtonV")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel2")
				.setProperty("variable", "cv")
				.setProperty("text", _simulation.translateString("View.RadioButtonV.text", "%l_cV%"))
				.setProperty("action", "_model._method_for_RadioButtonV_action()")
				.getObject();
		RadioButtonT = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"RadioButtonT")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel2")
				.setProperty("variable", "ct")
				.setProperty("text", _simulation.translateString("View.RadioButtonT.text", "%l_cT%"))
				.setProperty("action", "_model._method_for_RadioButtonT_action()")
				.getObject();
		RadioButtonS = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"RadioButtonS")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel2")
				.setProperty("variable", "cs")
				.setProperty("text", _simulation.translateString("View.RadioButtonS.text", "%l_cS%"))
				.setProperty("action", "_model._method_for_RadioButtonS_action()")
				.getObject();
		// Labelled from l_reset; the work is done by _model._method_for_Button_action().
		Button = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"Button")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel2")
				.setProperty("text", _simulation.translateString("View.Button.text", "%l_reset%"))
				.setProperty("action", "_model._method_for_Button_action()")
				.getObject();
		// Labelled from l_init; the work is done by _model._method_for_Buttonini_action().
		Buttonini = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"Buttonini")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel2")
				.setProperty("text", _simulation.translateString("View.Buttonini.text", "%l_init%"))
				.setProperty("action", "_model._method_for_Buttonini_action()")
				.getObject();
		// Shows the same ds value as BarS, but on the range 0 to Emax.
		Bads = (JProgressBar) addElement(new org.colos.ejs.library.control.swing.ControlBar(),"Bads")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Panel2")
				.setProperty("variable", "ds")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "Emax")
				.setProperty("format", _simulation.translateString("View.Bads.format", "ds=0.0 J/K"))
				.getObject();
		// A vertical P slider on the window's west side, 30 wide, with range 0 to ymax. Its
		// enabled state and its drag action come from the model.
		SliderP = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderP")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "Frame")
				.setProperty("variable", "P")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "ymax")
				.setProperty("orientation", "VERTICAL")
				.setProperty("enabled", "%_model._method_for_SliderP_enabled()%")
				.setProperty("dragaction", "_model._method_for_SliderP_dragaction()")
				.setProperty("size", _simulation.translateString("View.SliderP.size", "30,0"))
				.getObject();
		// A vertical T slider on the east side. Its maximum, its enabled state and its drag action
		// all come from model methods.
		SliderT = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderT")// $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "Frame")
				.setProperty("variable", "T")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "%_model._method_for_SliderT_maximum()%")
				.setProperty("orientation", "VERTICAL")
				.setProperty("enabled", "%_model._method_for_SliderT_enabled()%")
				.setProperty("dragaction", "_model._method_for_SliderT_dragaction()")
				.setProperty("size", _simulation.translateString("View.SliderT.size", "30,0"))
				.getObject();
	} // end of createControl method

	/**
	 * Re-applies only the constant properties set in createControl. Properties bound to variables,
	 * or to %...% model expressions, are not repeated here and keep their bindings. The base reset
	 * runs last, after these properties are set.
	 */
	public void reset() {
		// The title is translated again, so the current translation replaces any earlier text.
		getElement("Frame").setProperty("title", _simulation.translateString("View.Frame.title", "Frame"))
				.setProperty("visible", "true");
		// The plot's axis ranges and titles are bound properties and are not reset here; only the
		// autoscale flags, the square flag and the colors are.
		getElement("PlottingPanel").setProperty("autoscaleX", "true")
				.setProperty("autoscaleY", "false")
				.setProperty("square", "false")
				.setProperty("interiorBackground", "200,220,208")
				.setProperty("background", "200,220,208");
		// Both curves get their formulas and colors back, while points, min, max and the U
		// parameter stay bound.
		getElement("AnalyticCurve_cs").setProperty("variable", "V")
				.setProperty("functionx", "V")
				.setProperty("functiony", "PVgamma*scale/Math.pow(V,gamma)")
				.setProperty("javaSyntax", "true")
				.setProperty("color", "lightGray")
				.setProperty("enabled", "false");
		getElement("AnalyticCurve_ct").setProperty("variable", "V")
				.setProperty("functionx", "V")
				.setProperty("functiony", "nR*T*scale/V")
				.setProperty("javaSyntax", "true")
				.setProperty("color", "gray")
				.setProperty("enabled", "false");
		// Only the flags are restored; the x, y and stroke bindings are left as they are.
		getElement("Trace").setProperty("norepeat", "true")
				.setProperty("connected", "true");
		getElement("Particle").setProperty("z", "0.0")
				.setProperty("enabled", "true");
		// The layout panels, radio buttons and buttons are looked up but get no property here.
		getElement("Panel");
		getElement("Panel3");
		// For the bars and the V slider, the minimum and format are restored and the maximum stays
		// bound.
		getElement("BarP").setProperty("minimum", "0.0")
				.setProperty("format", _simulation.translateString("View.BarP.format", "P=0.00 N/m^2"));
		getElement("SliderV").setProperty("minimum", "0.0")
				.setProperty("format", _simulation.translateString("View.SliderV.format", "V=0.00 m^3"));
		getElement("BarT").setProperty("minimum", "0.0")
				.setProperty("format", _simulation.translateString("View.BarT.format", "T=0.0 K"));
		getElement("Panel4");
		// The energy bars get only their minimum back; their formats come from l_ strings and stay
		// bound.
		getElement("BarU").setProperty("minimum", "0.0");
		getElement("BarQ").setProperty("minimum", "0.0");
		getElement("BarW").setProperty("minimum", "0.0");
		getElement("BarS").setProperty("minimum", "0.0");
		getElement("Panel2");
		getElement("RadioButtonP");
		getElement("RadioButtonV");
		getElement("RadioButtonT");
		getElement("RadioButtonS");
		getElement("Button");
		getElement("Buttonini");
		// The ds bar in the button row gets its minimum and its translated format text back.
		getElement("Bads").setProperty("minimum", "0.0")
				.setProperty("format", _simulation.translateString("View.Bads.format", "ds=0.0 J/K"));
		// Both side sliders get their minimum, their vertical orientation and their translated
		// 30,0 size back.
		getElement("SliderP").setProperty("minimum", "0.0")
				.setProperty("orientation", "VERTICAL")
				.setProperty("size", _simulation.translateString("View.SliderP.size", "30,0"));
		getElement("SliderT").setProperty("minimum", "0.0")
				.setProperty("orientation", "VERTICAL")
				.setProperty("size", _simulation.translateString("View.SliderT.size", "30,0"));
		// Called only after all property resets above, so the base class reset sees the restored
		// constant properties.
		super.reset();
	} // end of reset() method

} // end of the view class
