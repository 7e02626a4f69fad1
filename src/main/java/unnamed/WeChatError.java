/*
 * Lists the WeChat SDK failure cases, each with a negative numeric code and a readable message.
 * For example, USER_CANCELLED.getCode() returns -5. entries exposes all constants in declaration
 * order as an EnumEntries list.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WeChatError {
   NOT_INITIALIZED(-2, "SDK not initialized"),
   NOT_INSTALLED(-3, "WeChat not installed"),
   LOGIN_REQUEST_FAILED(-4, "Failed to send login request"),
   USER_CANCELLED(-5, "User cancelled"),
   UNHANDLED_INTENT(-100, "WeChat response could not be handled");

   private static final EnumEntries entries;
   private final int code;
   private final String message;

   public static EnumEntries getEntries() {
      return entries;
   }

   private WeChatError(int code, String msg) {
      this.code = code;
      this.message = msg;
   }

   public final int getCode() {
      return this.code;
   }

   public final String getMessage() {
      return this.message;
   }

   static {
      // Built once from values() when the enum class is initialized, so every getEntries call
      // returns the same list.
      entries = EnumEntriesKt.enumEntries(values());
   }
}
