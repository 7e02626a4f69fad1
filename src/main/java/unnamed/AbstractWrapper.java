/*
 * Declares an abstract ValueAdapter subclass that adds no members.
 */
package unnamed;

public abstract class AbstractWrapper extends ValueAdapter {
}
