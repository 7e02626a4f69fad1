/*
 * Enumerates three Bluetooth permission steps, each tagged with an int value equal to its
 * declaration position, and exposes Kotlin enum entries plus a companion object.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BluetoothPermissionStep {
   ENABLE_BLUETOOTH(0),
   ASK_PERMISSION(1),
   SHOW_RATIONALE(2);

   private static final EnumEntries<BluetoothPermissionStep> ENTRIES = EnumEntriesKt.enumEntries(values());
   public static final BluetoothPermissionStepCompanion Companion = new BluetoothPermissionStepCompanion();
   private final int value;

   private BluetoothPermissionStep(int value) {
      this.value = value;
   }

   public static EnumEntries<BluetoothPermissionStep> getEntries() {
      return ENTRIES;
   }

   /**
    * Returns the stored int, 0 for ENABLE_BLUETOOTH through 2 for SHOW_RATIONALE, set by the
    * constructor and never changed.
    */
   public final int getValue() {
      return this.value;
   }
}
