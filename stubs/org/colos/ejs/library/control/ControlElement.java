// Stand-in for the EJS runtime class ControlElement: an element of a view, set up by properties.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * An element of a view. A property value "%expr%" is evaluated at every update, the name of a
 * variable binds the property to it, and anything else is a literal.
 */
public abstract class ControlElement {
	protected EjsControl control;
	private final Map<String, String> properties = new HashMap<>();

	public ControlElement setProperty(String property, String value) {
		properties.put(property, value);
		if ("parent".equals(property)) control.getElement(value).adopt(this, properties.get("position"));
		return this;
	}

	/** The graphical object that the element shows. */
	public abstract Object getObject();

	/** Takes a child element, placed at the position given (or null). */
	protected void adopt(ControlElement child, String position) {
	}

	/** Shows the current values of the properties. */
	protected abstract void refresh();

	/** Goes back to the initial state. */
	protected void reset() {
	}

	protected boolean has(String property) {
		return properties.containsKey(property);
	}

	/** The property as written, never a binding. */
	protected String property(String property) {
		return properties.get(property);
	}

	/** The property's current value: the expression's, the bound variable's, or the literal. */
	protected Object value(String property) {
		String value = properties.get(property);
		if (value == null) return null;
		if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
			return control.evaluate(value.substring(1, value.length() - 1));
		}
		return control.isVariable(value) ? control.getValue(value).getObject() : value.replace("\"", "");
	}

	protected String text(String property) {
		return has(property) ? String.valueOf(value(property)) : "";
	}

	protected double number(String property) {
		return Double.parseDouble(text(property));
	}

	protected boolean flag(String property) {
		return Boolean.parseBoolean(text(property));
	}

	/** A colour given as "r,g,b" or by the name of a java.awt.Color constant. */
	protected Color color(String property) {
		String name = text(property);
		if (name.contains(",")) {
			int[] rgb = ints(name);
			return new Color(rgb[0], rgb[1], rgb[2]);
		}
		try {
			return (Color) Color.class.getField(name).get(null);
		} catch (ReflectiveOperationException exc) {
			return Color.black;
		}
	}

	protected static int[] ints(String commaSeparated) {
		return Arrays.stream(commaSeparated.split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
	}

	/** A copy of the view's variables. */
	protected Map<String, Object> variables() {
		return control.variables();
	}

	/** Runs the statements that the property holds. */
	protected void run(String property) {
		control.run(properties.get(property));
	}

	/**
	 * The user's input: writes each value into the variable bound to its property, runs that
	 * variable's listeners, then the element's action and its second action.
	 */
	protected void interact(String action, Object... propertiesAndValues) {
		if (!control.acceptsInput()) return;
		for (int i = 0; i < propertiesAndValues.length; i += 2) {
			String variable = properties.get(propertiesAndValues[i]);
			control.setValue(variable, propertiesAndValues[i + 1]);
			control.fire(variable);
		}
		run(action);
		run("_ejs_SecondAction_");
	}
}
