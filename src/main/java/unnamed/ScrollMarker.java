package unnamed;

/**
 * Declares no members of its own beyond MarkerBase.
 */
public interface ScrollMarker extends MarkerBase {
}
