/*
 * Abstract source that subclasses finish with getSource and write. By default it reports a
 * duration of -1 and is not cacheable.
 */
package unnamed;

abstract public class DataSourceBase {
    public static final int DEFAULT_OFFSET;

    public DataSourceBase() {
    }

    public long getDurationMs() {
        return -1L;
    }

    abstract public wk7 getSource();

    abstract public void write(mb1 var1);

    public boolean isCacheable() {
        return false;
    }

    static {
        DEFAULT_OFFSET = 0;
        je1.d.getClass();
    }
}
