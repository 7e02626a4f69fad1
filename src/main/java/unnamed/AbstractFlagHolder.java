/*
 * Base class holding one boolean flag, set once by the constructor and readable by subclasses.
 */
package unnamed;

public abstract class AbstractFlagHolder {
	public final boolean enabled;

	public AbstractFlagHolder(boolean enabled) {

		super();
		this.enabled = enabled;
	}
}
