/*
 * Abstract Observable2 base that keeps the EventHandler given at construction.
 */
package unnamed;

public abstract class ObservableHolder extends Observable2 {
    public final EventHandler source;

    public ObservableHolder(EventHandler source) {
        this.source = source;
    }
}
