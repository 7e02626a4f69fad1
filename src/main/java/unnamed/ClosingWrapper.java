/*
 * Wraps a SourceStream so that closing it first closes the owner's closeable and only then runs
 * fx4's own close.
 */
package unnamed;

public final class ClosingWrapper extends fx4
{
    public final ResourceOwner resource;
    
    public ClosingWrapper(final SourceStream sourceStream, final ResourceOwner resource) {
        super(sourceStream);
        this.resource = resource;
    }
    
    @Override
    public final void close() {
        this.resource.closeable.close();
        super.close();
    }
}
