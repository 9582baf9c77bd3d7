package users.ntnu.fkh.thermalPVT_pkg;

/**
 * A class to represent the model of the simulation: an ideal gas, P*V = nR*T, on a P-V diagram.
 * Its fields are the variables that the view reads and writes, in SI units.
 */
public class thermalPVT extends org.colos.ejs.library.Model {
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
		gamma = Cp/Cv;
		gamma1 = gamma-1;
		T0 = 300;
		V0 = 2;
		P0 = nR*T0/V0;
		T = T0;
		V = V0;
		P = P0;
		Vd = V;
		Pd = P;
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

} // end of the model class
