/*
 * Injectable wrapper that holds one SourceEntry, fixed at construction.
 */
package unnamed;

public final class KeyedSource implements Injectable {

    public final SourceEntry entry;

    public KeyedSource(SourceEntry entry) {
        this.entry = entry;
    }
}
