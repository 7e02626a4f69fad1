/*
 * Enumerates Wi-Fi security choices, each pairing a resource id for its name with the
 * WifiSecurityType used as its encryption. Constant names and types do not always match one to
 * one: WPA maps to WPA_PSK, WPA_WPA2 to WPA_WPA2_PSK and WPA2 to WPA2_ENTERPRISE. Kotlin enum
 * entries and a companion object are also exposed.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WifiSecurity {
   NONE(2132020144, WifiSecurityType.NONE),
   WEP(2132020147, WifiSecurityType.WEP),
   WPA(2132020148, WifiSecurityType.WPA_PSK),
   WPA2_PSK(2132020149, WifiSecurityType.WPA2_PSK),
   WPA_WPA2(2132020155, WifiSecurityType.WPA_WPA2_PSK),
   WPA2(2132020150, WifiSecurityType.WPA2_ENTERPRISE),
   WPA3(2132020152, WifiSecurityType.WPA3_PSK),
   WPA2_WPA3_PSK(2132020151, WifiSecurityType.WPA2_WPA3_PSK),
   WAPI_PSK(2132020146, WifiSecurityType.WAPI_PSK);

   /**
    * Resource id returned by getNameResId; each constant has a different value.
    */
   private final int nameResId;
   /**
    * Type returned by getEncryption; it is set once by the constructor.
    */
   private final WifiSecurityType encryption;
   /**
    * Kotlin entries list built from values() in declaration order and returned by getEntries.
    */
   private static final EnumEntries<WifiSecurity> ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final WifiSecurityCompanion Companion = new WifiSecurityCompanion();

   private WifiSecurity(final int nameResId, final WifiSecurityType encryption) {
      this.nameResId = nameResId;
      this.encryption = encryption;
   }

   public final int getNameResId() {
      return this.nameResId;
   }

   public final WifiSecurityType getEncryption() {
      return this.encryption;
   }

   public static EnumEntries<WifiSecurity> getEntries() {
      return ENTRIES;
   }
}
