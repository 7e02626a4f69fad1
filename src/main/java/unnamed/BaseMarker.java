/*
 * Abstract ValueAdapter subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseMarker extends ValueAdapter {
}
