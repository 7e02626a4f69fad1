/*
 * A mutable pair of integers, width and height, both 0 until set.
 */
package unnamed;

public final class Size2 {
  public int width;

  public int height;
}
