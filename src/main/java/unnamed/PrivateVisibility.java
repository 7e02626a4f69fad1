/*
 * Defines a shared setting constant keyed "private" with a default value of false.
 */
package unnamed;

public final class PrivateVisibility extends SettingBase {
    public static final PrivateVisibility PRIVATE = new PrivateVisibility("private", false);

    public PrivateVisibility(String key, boolean defaultValue) {
        super(key, defaultValue);
    }
}
