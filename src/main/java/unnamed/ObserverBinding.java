/*
 * Holds a source and a listener, and passes the listener to the source's a method when
 * constructed.
 */
package unnamed;

public final class ObserverBinding {
    public final ax6 source;
    public ex6 observer;

    public ObserverBinding(ax6 target, ex6 listener) {
        this.source = target;
        this.observer = listener;
        target.a(listener);
    }
}
