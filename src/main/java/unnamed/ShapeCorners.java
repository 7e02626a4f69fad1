/*
 * Builds four-corner ModifierContext values from Dimensions, always passing the corners as
 * top-left, top-right, bottom-right, bottom-left.
 */
package unnamed;

public abstract class ShapeCorners {

  public static final ModifierContext DEFAULT_CORNERS;

  static {
    // The default shares one integer dimension of 50 across all four corners, while the factories
    // below use float dimensions.
    IntDimension corner = Dimensions.ofInt(50);
    DEFAULT_CORNERS = new ModifierContext(corner, corner, corner, corner);
  }

  public static final ModifierContext uniform(float size) {
    var f = Dimensions.ofFloat(size);
    return new ModifierContext(f, f, f, f);
  }

  public static final ModifierContext of(float topLeft, float topRight, float bottomRight, float bottomLeft) {
    return new ModifierContext(
        Dimensions.ofFloat(topLeft),
        Dimensions.ofFloat(topRight),
        Dimensions.ofFloat(bottomRight),
        Dimensions.ofFloat(bottomLeft)
    );
  }

  // A set bit gives the matching corner a size of 0, a clear bit a size of 4.
  public static ModifierContext fromBits(int bits) {
    // Bit 0 is top-left through bit 3 bottom-left, and higher bits are ignored: 0b0101 gives 0, 4,
    // 0, 4.
    return of(
        (bits & 0b1) != 0 ? 0f : 4f,
        (bits & 0b10) != 0 ? 0f : 4f,
        (bits & 0b100) != 0 ? 0f : 4f,
        (bits & 0b1000) != 0 ? 0f : 4f
    );
  }

}
