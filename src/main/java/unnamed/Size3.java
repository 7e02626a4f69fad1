/*
 * Mutable pair of an integer width and height, both 0 until set.
 */
package unnamed;

public final class Size3 {
    public int width;
    public int height;
}
