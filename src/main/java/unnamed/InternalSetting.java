/*
 * Setting subclass with one shared instance, identified as "internal", whose hidden flag is false.
 */
package unnamed;

public final class InternalSetting extends SettingBase {

    public static final InternalSetting INTERNAL = new InternalSetting("internal", false);

    public InternalSetting(String settingId, boolean isHiddenFromUser) {
        super(settingId, isHiddenFromUser);
    }
}
