/*
 * Holds a SavedStateHandleWriter; the constructor throws NullPointerException when writer is null.
 */
package unnamed;

public final class WrappedHdaSource extends WrapperBase {
    public final SavedStateHandleWriter writer;

    public WrappedHdaSource(SavedStateHandleWriter writer) {
        super();
        writer.getClass();
        this.writer = writer;
    }
}
