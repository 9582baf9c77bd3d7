// Stand-in for the EJS runtime's value holder: the value of one variable of a view.
package org.colos.ejs.library.control;

/** Holds the value of a variable. */
public class Value {
	private final Object object;

	public Value(Object object) {
		this.object = object;
	}

	public Object getObject() {
		return object;
	}
}
