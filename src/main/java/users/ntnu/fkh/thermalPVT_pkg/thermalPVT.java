package users.ntnu.fkh.thermalPVT_pkg;

/**
 * A class to represent the model of the simulation: an ideal gas, P*V = nR*T, on a P-V diagram.
 * Its fields are the variables that the view reads and writes, in SI units.
 */
public class thermalPVT extends org.colos.ejs.library.Model {
	/**
	 * The test reaches the view through this field, as _simulation._view.
	 */
	thermalPVTSimulation _simulation = null;

	// The plot, the curves and the particle
	public double range, xmin, xmax, ymin, ymax, scale, t, dt, size, size2, stroke, Emax;
	public double[] U;
	public int npt;
	// The gas, its reference state and its state
	public double n, R, nR, Cv, ncv, Cp, gamma, gamma1;
	public double T0, V0, P0, T, V, P, Vd, Pd, PVgamma, TVgamma1;
	// The process: exactly one of P, V, T constant or adiabatic
	public boolean cp, cv, ct, cs;
	// The changes since the reference state
	public double dU, dQ, dW, dS, ds;
	public String l_play, l_pause, l_step, l_reset, l_init, label, l_title, l_xtitle, l_ytitle;
	public String l_cP, l_cV, l_cT, l_cS, l_du, l_dq, l_dw, l_ds;

	/** Starts the simulation. */
	public static void main(String[] _args) {
		new thermalPVT();
	}

	public thermalPVT() {
		_simulation = new thermalPVTSimulation(this, null, null);
	}

	/** Sets the initial state: one mole at 300 K in 2 m^3, on an isotherm. */
	public void reset() {
		n = 1;
		R = 8.314;
		nR = n*R;
		Cv = 1.5*R;
		ncv = n*Cv;
		Cp = Cv+R;
		// With Cv = 1.5R, gamma = 2.5/1.5 = 5/3 and gamma1 = 2/3. These are the exponents of the
		// adiabat.
		gamma = Cp/Cv;
		gamma1 = gamma-1;
		T0 = 300;
		V0 = 2;
		// 8.314*300/2 = 1247.1 N/m^2.
		P0 = nR*T0/V0;
		T = T0;
		V = V0;
		P = P0;
		Vd = V;
		Pd = P;
		// These are taken here because followV, followP and the T slider read them before
		// changed() refreshes them. An adiabatic change made right after reset relies on them.
		PVgamma = P*Math.pow(V,gamma);
		TVgamma1 = T*Math.pow(V,gamma1);
		range = 4;
		xmin = 0;
		xmax = range*V0;
		ymin = 0;
		ymax = range*P0;
		scale = 1;
		U = new double[] {0.5, 1, 2};
		npt = 100;
		t = 0;
		dt = 0.1;
		size = 0.02;
		size2 = size*(ymax-ymin);
		stroke = 2;
		Emax = range*nR*T0;
		ct = true;
		cp = cv = cs = false;
		dU = dQ = dW = dS = ds = 0;
		l_play = "Play";
		l_pause = "Pause";
		l_step = "Step";
		l_reset = "Reset";
		l_init = "Init";
		label = "";
		l_title = "P-V diagram";
		l_xtitle = "V (m^3)";
		l_ytitle = "P (N/m^2)";
		l_cP = "P const";
		l_cV = "V const";
		l_cT = "T const";
		l_cS = "adiabatic";
		l_du = "dU=0 J";
		l_dq = "dQ=0 J";
		l_dw = "dW=0 J";
		l_ds = "dS=0.00 J/K";
	}

	/** Where the isotherm through the state leaves the top of the plot. */
	public double _method_for_AnalyticCurve_ct_min() {
		return nR*T/ymax;
	}

	/** Where the adiabat through the state leaves the top of the plot. */
	public double _method_for_AnalyticCurve_cs_min() {
		return Math.pow(PVgamma/ymax,1/gamma);
	}

	public double _method_for_Particle_sizex() {
		return size*(xmax-xmin);
	}

	public double _method_for_BarT_maximum() {
		// This is T at the plot's top right corner: 8*4988.4/8.314 = 4800 K at the start. The T
		// slider goes to a quarter of it, 1200 K.
		return xmax*ymax/nR;
	}

	public double _method_for_SliderT_maximum() {
		return xmax*ymax/(range*nR);
	}

	public double _method_for_BarS_maximum() {
		return range*nR;
	}

	public boolean _method_for_SliderV_enabled() {
		return !cv;
	}

	public boolean _method_for_SliderP_enabled() {
		return !cp;
	}

	public boolean _method_for_SliderT_enabled() {
		return !ct;
	}

	/** The row V of the process: P and T follow V. */
	public void _method_for_SliderV_dragaction() {
		followV();
		Vd = V;
		Pd = P;
	}

	/** The row P of the process: V and T follow P. */
	public void _method_for_SliderP_dragaction() {
		followP();
		Vd = V;
		Pd = P;
	}

	/** The row T of the process: P and V follow T. */
	public void _method_for_SliderT_dragaction() {
		// A T at zero or below becomes 1% of the slider's maximum, 12 K at the start, so T/T0 and
		// the logarithms in changed() stay finite.
		if (T<=0) T = _method_for_SliderT_maximum()/100;
		// Under adiabatic, V moves first along T*V^gamma1 = const, and the else below then gives P
		// from that new V.
		if (cs) V = Math.pow(TVgamma1/T,1/gamma1);
		if (cp) V = nR*T/P;
		else P = nR*T/V;
		changed();
		Vd = V;
		Pd = P;
	}

	/** The state follows the particle's V (under V const, its P); the particle stays at the mouse. */
	public void _method_for_Particle_dragaction() {
		// V const leaves V fixed, so the particle's height Pd drives the state.
		if (cv) {
			P = Pd;
			followP();
		} else {
			V = Vd;
			followV();
		}
	}

	/** The released particle goes back onto the state. */
	public void _method_for_Particle_action() {
		Vd = V;
		Pd = P;
	}

	public void _method_for_RadioButtonP_action() {
		// Exactly one flag stays true. The reference moves to the current state, so the new
		// process counts its changes from there.
		cp = true;
		cv = ct = cs = false;
		_method_for_Buttonini_action();
	}

	public void _method_for_RadioButtonV_action() {
		cv = true;
		cp = ct = cs = false;
		_method_for_Buttonini_action();
	}

	public void _method_for_RadioButtonT_action() {
		ct = true;
		cp = cv = cs = false;
		_method_for_Buttonini_action();
	}

	public void _method_for_RadioButtonS_action() {
		cs = true;
		cp = cv = ct = false;
		_method_for_Buttonini_action();
	}

	/** Init: the current state becomes the reference. */
	public void _method_for_Buttonini_action() {
		T0 = T;
		V0 = V;
		P0 = P;
		dU = dQ = dW = dS = ds = 0;
	}

	/** Reset: the initial state, with the view's trace cleared. */
	public void _method_for_Button_action() {
		_simulation.reset();
	}

	/** P and T follow V; a V at zero or below is taken as 1% of the slider's maximum. */
	private void followV() {
		if (V<=0) V = xmax/100;
		if (cs) P = PVgamma/Math.pow(V,gamma);
		if (ct) P = nR*T/V;
		else T = P*V/nR;
		changed();
	}

	/** V and T follow P; a P at zero or below is taken as 1% of the slider's maximum. */
	private void followP() {
		if (P<=0) P = ymax/100;
		if (cs) V = Math.pow(PVgamma/P,1/gamma);
		if (ct) V = nR*T/P;
		else T = P*V/nR;
		changed();
	}

	/** What follows every change: the constants of the adiabat and the changes since the reference state. */
	private void changed() {
		// These are refreshed at every change, so a switch to adiabatic follows the adiabat
		// through the current state.
		PVgamma = P*Math.pow(V,gamma);
		TVgamma1 = T*Math.pow(V,gamma1);
		dU = ncv*(T-T0);
		if (cp) dW = P*(V-V0);
		else if (cv) dW = 0;
		else if (ct) dW = nR*T*Math.log(V/V0);
		else dW = (P0*V0-P*V)/gamma1;
		dQ = dU+dW;
		// This is zero on the adiabat, since ncv*gamma1 = nR.
		dS = ncv*Math.log(T/T0)+nR*Math.log(V/V0);
		ds = dS;
	}

} // end of the model class
