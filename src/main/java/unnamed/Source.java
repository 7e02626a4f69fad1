/*
 * Declares a ChronologyProvider that turns a Loader into a SourceResult.
 */
package unnamed;

public interface Source extends ChronologyProvider {

    SourceResult provide(Loader loader);
}
