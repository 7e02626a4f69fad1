/*
 * A plain mutable holder grouping a data source, a session config and a listener.
 */
package unnamed;

public final class SessionHolder2 {
    public DataSource dataSource;
    public SessionConfig config;

    public ViewMatrixTransformer listener;
}
