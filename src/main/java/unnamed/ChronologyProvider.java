/*
 * Supplies a ChronologySpec built from a given Loader, on top of the TransformProvider contract.
 */
package unnamed;

public interface ChronologyProvider extends TransformProvider
{
    ChronologySpec provide(final Loader loader);
}
