/*
 * Switch table from provider enum ordinal to case numbers 1 to 5, assigned to the five constants
 * in the order listed; other ordinals stay 0. A constant missing at run time throws
 * NoSuchFieldError, which is caught, so only its slot stays 0 and class initialization does not
 * fail. Example: the NONE slot holds 4.
 */
package unnamed;

import com.pg.oralb.usermanagement.state.UserManagementProviderType;

public abstract class UserManagementProviderMapping {
    public static final int[] $SwitchMap$com$pg$oralb$usermanagement$state$UserManagementProviderType;

    static {
        int[] map = new int[UserManagementProviderType.values().length];
        try {
            map[UserManagementProviderType.COGNITO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserManagementProviderType.OKTA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserManagementProviderType.WECHAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserManagementProviderType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UserManagementProviderType.MOCK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$usermanagement$state$UserManagementProviderType = map;
    }
}
