/*
 * Looks up a ProviderItem by integer index.
 */
package unnamed;

public interface IndexedProvider {
   ProviderItem get(int index);
}
