/*
 * Abstract base holding a block function fixed at construction.
 */
package unnamed;

public abstract class ClientHolder2 {
    public final BlockFunction source;

    public ClientHolder2(BlockFunction source) {
        this.source = source;
    }
}
