/*
 * Shares one RoutePolicy built by ByteReader.createLazy from an IntValueSupplier of 16.
 */
package unnamed;

public interface LazyConstants {
    RoutePolicy lazyValue = ByteReader.createLazy(new IntValueSupplier(16));
}
