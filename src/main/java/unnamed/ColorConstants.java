/*
 * Holds one je1 value, built once at class load by bo8.X0 from a fixed string.
 */
package unnamed;

public abstract class ColorConstants {
    public static final je1 color;

    static {
        je1 companion = je1.d;
        color = bo8.X0("000000ffff");
    }
}
