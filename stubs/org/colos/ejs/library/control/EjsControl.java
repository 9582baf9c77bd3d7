// Stand-in for the EJS runtime class EjsControl: the variables of a view, its elements, and the
// statements (run by MVEL) that join them to the simulation.
package org.colos.ejs.library.control;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.View;
import org.mvel2.MVEL;

/** Holds a view's variables and elements, and runs its statements. */
public class EjsControl {
	private final Object simulation;
	private final Map<String, Object> targets = new HashMap<>();
	private final Map<String, Object> variables = new HashMap<>();
	private final Map<String, List<String>> listeners = new HashMap<>();
	private final Map<String, ControlElement> elements = new LinkedHashMap<>();
	private boolean updateSimulation = true;
	private boolean refreshing = false;

	/** The simulation is the default target of the statements. */
	public EjsControl(Object simulation, String name, java.awt.Frame owner) {
		this.simulation = simulation;
	}

	/** Makes an object a variable of every statement, under the given name. */
	public void addTarget(String name, Object target) {
		targets.put(name, target);
	}

	/** Nothing to prepare: variables and elements are kept as they arrive. */
	public void initialize() {
	}

	/** Whether the user's input reaches the simulation. */
	public void setUpdateSimulation(boolean update) {
		updateSimulation = update;
	}

	/** This stand-in loads nothing from a codebase. */
	public void setUserCodebase(java.net.URL codebase) {
	}

	/** This stand-in has no popup menu. */
	public void addElementsMenuEntries() {
	}

	/** Runs the statement each time the user changes the variable. */
	public void addListener(String variable, String statement) {
		listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(statement);
	}

	public double getDouble(String variable) {
		return ((Number) variables.get(variable)).doubleValue();
	}

	public int getInt(String variable) {
		return ((Number) variables.get(variable)).intValue();
	}

	public boolean getBoolean(String variable) {
		return (Boolean) variables.get(variable);
	}

	public String getString(String variable) {
		return (String) variables.get(variable);
	}

	public Value getValue(String variable) {
		return new Value(variables.get(variable));
	}

	public void setValue(String variable, Object value) {
		variables.put(variable, value);
	}

	public ControlElement addElement(ControlElement element, String name) {
		element.control = this;
		elements.put(name, element);
		return element;
	}

	public ControlElement getElement(String name) {
		return elements.get(name);
	}

	/** Copies the model into the variables, then every element shows them. */
	public void update() {
		if (this instanceof View) ((View) this).propagateValues();
		refreshing = true;
		try {
			for (ControlElement element : elements.values()) element.refresh();
		} finally {
			refreshing = false;
		}
	}

	/** Every element goes back to its initial state. */
	public void reset() {
		for (ControlElement element : elements.values()) element.reset();
	}

	boolean isVariable(String name) {
		return variables.containsKey(name);
	}

	/** A copy of the variables, for expressions that add their own. */
	Map<String, Object> variables() {
		return new HashMap<>(variables);
	}

	/** The value of a variable, or else of the expression run by MVEL. */
	Object evaluate(String expression) {
		return isVariable(expression) ? variables.get(expression) : run(expression);
	}

	/** Runs statements on the simulation, with the targets as variables. */
	Object run(String statements) {
		return statements == null ? null : MVEL.eval(statements, simulation, new HashMap<>(targets));
	}

	/** Runs the statements that listen to the variable. */
	void fire(String variable) {
		for (String statement : listeners.getOrDefault(variable, List.of())) run(statement);
	}

	/** Input reaches the simulation only when it is on, and never from update() itself. */
	boolean acceptsInput() {
		return updateSimulation && !refreshing;
	}
}
