/*
 * Subclass of xn0 that passes its owner and int array straight to the parent constructor.
 */
package unnamed;

public final class IntArrayBuffer extends xn0 {
    public IntArrayBuffer(ozb owner, int[] constant) {
        super(owner, constant);
    }
}
