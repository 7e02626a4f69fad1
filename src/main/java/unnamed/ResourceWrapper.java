package unnamed;

public final class ResourceWrapper extends ClientHolder2
{
    /**
     * Adds nothing; passes the source straight to ClientHolder2.
     */
    public ResourceWrapper(final d95 source) {
        super(source);
    }
}
