/*
 * Four distinct shared instances of an audio format base, each created when the class loads.
 */
package unnamed;

public final class SharedMarker extends AudioFormatBase {
    public static final SharedMarker FIRST = new SharedMarker();
    public static final SharedMarker SECOND = new SharedMarker();
    public static final SharedMarker THIRD = new SharedMarker();
    public static final SharedMarker FOURTH = new SharedMarker();
}
