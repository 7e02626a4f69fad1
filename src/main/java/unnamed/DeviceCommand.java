/*
 * Lists the device protocol commands and maps each one to the one-byte code that getValue returns.
 * Declaration order is unrelated to the codes, so ordinal() cannot stand in for a code: WIFI_SSID
 * is the second constant yet maps to 18. The supported constants use the distinct codes 1 to 39,
 * 48 to 68, 70 and 80, all within byte range. UNSUPPORTED has no code and throws instead.
 */
package unnamed;

import androidx.window.core.WindowStrictModeException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DeviceCommand {
   /**
    * This is the only constant that getValue rejects, so callers that may hold it must handle
    * WindowStrictModeException.
    */
   UNSUPPORTED,
   WIFI_SSID,
   WIFI_PASSWORD,
   WIFI_SECURITY,
   WIFI_TEST,
   SYS_ERASE_FLASH,
   SYS_FACTORY_RESET,
   WIFI_AP_LIST,
   RING_COLOR,
   WIFI_STATUS,
   IOT_STATUS,
   CONSUMER_ID,
   SYS_TIMEZONE,
   WIFI_RSSI,
   BLE_PAIR_STATUS,
   DEVICE_ID,
   DEVICE_MAC,
   DEVICE_TYPE,
   IOT_CERT,
   IOT_MQTT_HOST,
   IOT_MQTT_PORT,
   IOT_KEY,
   IOT_ROOT_CA,
   IOT_RECONNECT,
   SYS_OTA_UPDATE,
   SYS_OTA_UPDATE_DEV,
   SYS_OTA_UPDATE_FLEX,
   SYS_REBOOT,
   BLE_PAIR_REQUIRED,
   DEBUG_LOGGING,
   CLOCK_DISPLAY_MODE,
   BRUSH_STATUS,
   BRUSH_CONNECTION_POLICY,
   BRUSH_LED_FEEDBACK_MODE,
   BRUSH_DATA,
   SESSION_STATUS,
   TOUCHPAD_STATUS,
   SERVER_MODE,
   FW_VERSION,
   HW_VERSION,
   DEMO_MODE,
   INTERNET_TYPE,
   CLOCK_BRIGHTNESS,
   CLOCK_TEXT,
   DATE_SHOW_MODE,
   NIGHT_LIGHT_MODE,
   NIGHT_LIGHT_SCHEDULE,
   CLEAR_BRUSH_DATA,
   CUSTOM_ANIMATION_START,
   CUSTOM_ANIMATION_DATA,
   TOUCHPAD_VALUE,
   SYS_OTA_AUTO_UPDATE_TIMESLOT,
   SYS_OTA_AUTO_UPDATE,
   SYS_OTA_DISCOVERY_URL,
   SYS_OTA_DISCOVERY_TOKEN,
   SYS_LOW_POWER_MODE,
   SYS_FACTORY_ROLLBACK,
   SYS_APP_ROLLBACK,
   SYS_UPTIME,
   SYS_WDATA_SIZE,
   SYS_FREE_HEAP_MEMORY,
   BRUSH_PASSTHROUGH_COMMAND,
   BRUSH_PAIRED;

   /**
    * Built once from values(), so it lists the constants in declaration order, not in code order.
    */
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final DeviceCommandCompanion Companion = new DeviceCommandCompanion();

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }

   /**
    * Picks the code by switching on this constant, so a new constant needs its own case with a
    * code not taken by another constant.
    */
   public final byte getValue() throws WindowStrictModeException {
      switch (this) {
         case BLE_PAIR_STATUS:
            return 1;
         case CONSUMER_ID:
            return 2;
         case DEVICE_ID:
            return 3;
         case DEVICE_MAC:
            return 4;
         case DEVICE_TYPE:
            return 5;
         case IOT_CERT:
            return 6;
         case IOT_MQTT_HOST:
            return 7;
         case IOT_MQTT_PORT:
            return 8;
         case IOT_KEY:
            return 9;
         case IOT_ROOT_CA:
            return 10;
         // Codes are not grouped by name prefix: IOT_RECONNECT takes 39, while its neighbours
         // IOT_ROOT_CA and SYS_OTA_UPDATE take 10 and 13.
         case IOT_RECONNECT:
            return 39;
         case SYS_ERASE_FLASH:
            return 11;
         case SYS_FACTORY_RESET:
            return 12;
         case SYS_OTA_UPDATE:
            return 13;
         case SYS_OTA_UPDATE_DEV:
            return 14;
         case SYS_OTA_UPDATE_FLEX:
            return 33;
         case WIFI_AP_LIST:
            return 15;
         case WIFI_PASSWORD:
            return 16;
         case WIFI_SECURITY:
            return 17;
         case WIFI_SSID:
            return 18;
         // WIFI_STATUS and WIFI_TEST run opposite to their declaration order: status is 20 and
         // test is 19.
         case WIFI_STATUS:
            return 20;
         case WIFI_TEST:
            return 19;
         case WIFI_RSSI:
            return 21;
         case IOT_STATUS:
            return 22;
         case SYS_REBOOT:
            return 23;
         case SYS_TIMEZONE:
            return 27;
         case BLE_PAIR_REQUIRED:
            return 29;
         case DEBUG_LOGGING:
            return 34;
         case CLOCK_DISPLAY_MODE:
            return 49;
         case BRUSH_STATUS:
            return 51;
         case BRUSH_CONNECTION_POLICY:
            return 52;
         case BRUSH_LED_FEEDBACK_MODE:
            return 50;
         case BRUSH_DATA:
            return 57;
         case SESSION_STATUS:
            return 58;
         case SERVER_MODE:
            return 38;
         case FW_VERSION:
            return 30;
         case HW_VERSION:
            return 37;
         // DEMO_MODE takes the largest code; 40 to 47, 69 and 71 to 79 are assigned to no
         // constant.
         case DEMO_MODE:
            return 80;
         case INTERNET_TYPE:
            return 26;
         case CLOCK_BRIGHTNESS:
            return 48;
         case CLOCK_TEXT:
            return 68;
         case DATE_SHOW_MODE:
            return 63;
         case RING_COLOR:
            return 54;
         case NIGHT_LIGHT_MODE:
            return 66;
         case NIGHT_LIGHT_SCHEDULE:
            return 67;
         case TOUCHPAD_STATUS:
            return 61;
         case TOUCHPAD_VALUE:
            return 62;
         case CUSTOM_ANIMATION_START:
            return 64;
         case CUSTOM_ANIMATION_DATA:
            return 65;
         case CLEAR_BRUSH_DATA:
            return 53;
         case SYS_OTA_AUTO_UPDATE:
            return 59;
         case SYS_OTA_AUTO_UPDATE_TIMESLOT:
            return 60;
         case SYS_OTA_DISCOVERY_URL:
            return 35;
         case SYS_OTA_DISCOVERY_TOKEN:
            return 36;
         case SYS_LOW_POWER_MODE:
            return 56;
         case SYS_FACTORY_ROLLBACK:
            return 24;
         case SYS_APP_ROLLBACK:
            return 25;
         case SYS_UPTIME:
            return 31;
         case SYS_WDATA_SIZE:
            return 28;
         case SYS_FREE_HEAP_MEMORY:
            return 32;
         case BRUSH_PASSTHROUGH_COMMAND:
            return 55;
         case BRUSH_PAIRED:
            return 70;
         // The message uses the constant's name, giving "UNSUPPORTED is not supported for
         // Command".
         case UNSUPPORTED:
            throw new WindowStrictModeException(this.name() + " is not supported for Command");
         default:
            // Reached only by a constant that has no case above.
            throw new NoWhenBranchMatchedException();
      }
   }

   /** The companion object; it declares no members. */
   public static final class DeviceCommandCompanion {
   }
}
