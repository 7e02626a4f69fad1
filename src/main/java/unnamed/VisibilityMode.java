/*
 * SettingBase subtype built from a string key and a boolean; INVISIBLE_FAKE is its one predefined
 * instance.
 */
package unnamed;

public final class VisibilityMode
        extends SettingBase {
    public static final VisibilityMode INVISIBLE_FAKE = new VisibilityMode("invisible_fake", false);

    public VisibilityMode(String str, boolean z) {
        super(str, z);
    }
}
