/*
 * Final subclass of s92 that only passes its int on to the s92 constructor.
 */
package unnamed;

public final class IntWrapper extends s92 {
    public IntWrapper(int i) {
        super(i);
    }
}
