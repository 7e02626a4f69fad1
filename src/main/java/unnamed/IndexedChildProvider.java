/*
 * Sequence provider that can also return a child provider by integer index.
 */
package unnamed;

public interface IndexedChildProvider extends SequenceProvider {
    SequenceProvider childAt(int i);
}
