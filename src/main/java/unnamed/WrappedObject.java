/*
 * Observable value with a constructor that takes no value and one that passes an initial wrapped
 * object to the base.
 */
package unnamed;

public class WrappedObject extends ObservableValue {

	public WrappedObject() {
	}

	public WrappedObject(Object wrapped) {
		super(wrapped);
	}

}
