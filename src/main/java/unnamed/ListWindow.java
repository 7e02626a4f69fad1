/*
 * AnimationHost built with dataSize and a fixed 2, keeping its i39 source.
 */
package unnamed;

public final class ListWindow extends AnimationHost {
    public final i39 source;

    public ListWindow(int dataSize, i39 _source) {
        super(dataSize, 2);
        source = _source;
    }
}
