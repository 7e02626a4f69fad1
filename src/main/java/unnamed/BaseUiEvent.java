/*
 * Abstract base with no members; every subclass implements UiEventMarker through it.
 */
package unnamed;

public abstract class BaseUiEvent implements UiEventMarker {
}
