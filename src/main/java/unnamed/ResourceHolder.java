/*
 * Groups lazily provided dependencies; closing it fetches the database object through get and
 * closes only that one.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder implements Closeable {
    public LazyProvider primary;
    public PolymorphicWrapper lock;
    public LazyProvider secondary;
    public ContextProvider clock;
    public LazyProvider database;
    public LazyProvider cache;

    @Override
    public final void close() {
        ((EventDispatcher2) this.database.get()).close();
    }
}
