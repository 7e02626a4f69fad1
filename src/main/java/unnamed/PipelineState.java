/*
 * Holds a set of public WrappedObject references, several state objects and closed and flushed
 * flags; it adds no methods to BaseObservable, so callers read and assign the fields directly.
 */
package unnamed;

public final class PipelineState extends BaseObservable {
    public UserManagementInteractor config;
    public AnchorState anchor;
    public Navigator limits;
    public WrappedObject status;
    public WrappedObject listener;
    public WrappedObject header;
    public WrappedObject session;
    public WrappedObject cursor;
    public WrappedObject sink;
    public WrappedObject pointer;
    public WrappedObject marker;
    public WrappedObject buffer;
    public WrappedObject footer;
    public SourceState source;
    public boolean closed;
    public boolean flushed;
    public TrailerState trailer;
}
