/*
 * Builds two tables indexed by enum ordinal that turn each AvailabilityNotification and
 * ProcessNotification constant into a fixed case number from 1 to 5. A switch over either enum
 * branches on that number instead of on the raw ordinal. Both arrays are filled once, in the
 * static initializer, and are only read after that.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor.AvailabilityNotification;
import com.pg.oralb.oralbapp.ui.home.OTAUpdateInteractor.ProcessNotification;

// Ordinal lookup tables for switches over the firmware status enums.
public abstract class FirmwareStateSwitchMaps {
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$home$OTAUpdateInteractor$AvailabilityNotification;
    public static final int[] $SwitchMap$com$pg$oralb$oralbapp$ui$home$OTAUpdateInteractor$ProcessNotification;

    static {
        // The array is sized from values(), so a constant that is not listed keeps 0, which
        // matches no case. For example, NotChecked maps to 1 and NotEnoughStorageSpaceForFile maps
        // to 5.
        int[] checkStatusMap = new int[AvailabilityNotification.values().length];
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only its own slot at 0 and the remaining entries are still filled.
        try {
            checkStatusMap[AvailabilityNotification.NotChecked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[AvailabilityNotification.FirmwareUpToDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[AvailabilityNotification.NewFirmwareAvailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[AvailabilityNotification.NewFirmwareDownloadedAndReady.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[AvailabilityNotification.NotEnoughStorageSpaceForFile.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$home$OTAUpdateInteractor$AvailabilityNotification = checkStatusMap;
        // The process states follow the same pattern, from NotStarted as 1 through Error as 5.
        int[] updateStatusMap = new int[ProcessNotification.values().length];
        try {
            updateStatusMap[ProcessNotification.NotStarted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[ProcessNotification.Flashing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[ProcessNotification.UploadComplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[ProcessNotification.InstallationComplete.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[ProcessNotification.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$pg$oralb$oralbapp$ui$home$OTAUpdateInteractor$ProcessNotification = updateStatusMap;
    }
}
