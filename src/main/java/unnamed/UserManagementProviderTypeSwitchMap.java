/*
 * Maps UserManagementProviderType ordinals to switch cases: NONE to 1, WECHAT to 2, MOCK to 3,
 * OKTA to 4, COGNITO to 5 and any other constant to 0. The array is sized from values(), so every
 * ordinal has a slot.
 */
package unnamed;

import com.pg.oralb.usermanagement.state.UserManagementProviderType;

public abstract class UserManagementProviderTypeSwitchMap {
   public static final int[] $SwitchMap$com$pg$oralb$usermanagement$state$UserManagementProviderType;

   static {
      int[] mapping = new int[UserManagementProviderType.values().length];
      // Each assignment catches NoSuchFieldError on its own, so a constant absent at run time is
      // skipped rather than failing class setup.
      try {
         mapping[UserManagementProviderType.NONE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserManagementProviderType.WECHAT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserManagementProviderType.MOCK.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserManagementProviderType.OKTA.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[UserManagementProviderType.COGNITO.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$pg$oralb$usermanagement$state$UserManagementProviderType = mapping;
   }
}
