/*
 * Exposes DEFAULT_INDEX, which is set to 0 when the class is initialized.
 */
package unnamed;

public abstract class Defaults3 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Defaults3.class.getClassLoader();
    }
}
