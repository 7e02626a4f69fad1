/*
 * Maps DevSettingType ordinals to case numbers 1–4 for switch statements. Each NoSuchFieldError
 * catch lets the table still build when a constant is absent from the enum at run time.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.devsettings.DevSetting;

public abstract class MenuItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$more$devsettings$DevSetting$DevSettingType;

    static {
        // Sized to the enum's constant count so that every ordinal is a valid index; unmapped
        // ordinals stay 0.
        int[] mapping = new int[DevSetting.DevSettingType.values().length];
        try {
            mapping[DevSetting.DevSettingType.SWITCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DevSetting.DevSettingType.ACTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DevSetting.DevSettingType.OPTIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DevSetting.DevSettingType.SUBMENU.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$more$devsettings$DevSetting$DevSettingType = mapping;
    }
}
