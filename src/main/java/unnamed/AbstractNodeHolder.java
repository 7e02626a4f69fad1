/*
 * Abstract base with no members that declares ConfigHolder4 for its subclasses.
 */
package unnamed;

public abstract class AbstractNodeHolder implements ConfigHolder4 {
}
