/*
 * Supplies a Transform built from the given loader.
 */
package unnamed;

public interface TransformProvider {
    Transform provide(Loader loader);
}
