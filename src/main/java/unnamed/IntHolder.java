/*
 * Mutable box for one int, so code can share and update a single counter by reference.
 */
package unnamed;

public final class IntHolder {
    public int value;
}
