/*
 * Serializable abstract holder that reports whether a value is present and returns it.
 */
package unnamed;

import java.io.Serializable;

public abstract class Outcome3 implements Serializable {
    private static final long serialVersionUID = 0;

    public abstract boolean isPresent();

    public abstract Object getValue();
}
