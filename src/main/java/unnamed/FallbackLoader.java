/*
 * Exposes one shared instance of LoadStrategy that adds no members.
 */
package unnamed;

public final class FallbackLoader extends LoadStrategy {
    public static final FallbackLoader INSTANCE = new FallbackLoader();
}
