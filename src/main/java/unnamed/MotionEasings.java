/*
 * Shared easing curves created once at class load: three cubic curves that differ only in their
 * four coefficients, and a Painter2 built with 1 as the linear one.
 */
package unnamed;

public abstract class MotionEasings {
    public static final CubicEasing STANDARD;
    public static final CubicEasing DECELERATE;
    public static final CubicEasing ACCELERATE;
    public static final Painter2 LINEAR;

    static {
        STANDARD = new CubicEasing(0.4f, 0.0f, 0.2f, 1.0f);
        DECELERATE = new CubicEasing(0.0f, 0.0f, 0.2f, 1.0f);
        ACCELERATE = new CubicEasing(0.4f, 0.0f, 1.0f, 1.0f);
        LINEAR = new Painter2(1);
    }
}
