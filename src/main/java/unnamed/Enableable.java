/*
 * Reports an enabled state as a boxed Boolean, which the type lets be null.
 */
package unnamed;

public interface Enableable {
    Boolean isEnabled();
}
