/*
 * Setting subclass with one shared INHERITED instance, named inherited, with its flag set to
 * false.
 */
package unnamed;

public final class InheritedSetting extends SettingBase {

    public InheritedSetting(String str, boolean z) {
       super(str, z);

    }

    public static final InheritedSetting INHERITED = new InheritedSetting("inherited", false);


}
