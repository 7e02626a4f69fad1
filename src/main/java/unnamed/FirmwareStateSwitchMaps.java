package unnamed;

// Ordinal lookup tables for switches over the firmware status enums.
public abstract class FirmwareStateSwitchMaps {
    public static final int[] $SwitchMap$unnamed$FirmwareCheckStatus;
    public static final int[] $SwitchMap$unnamed$FirmwareUpdateStatus;

    static {
        // Indexed by ordinal. Each value is the case number used by switch statements on
        // FirmwareCheckStatus, and slots left at 0 match no case and go to default.
        int[] checkStatusMap = new int[FirmwareCheckStatus.values().length];
        try {
            // A NoSuchFieldError means the constant is absent from the loaded enum. That case is
            // skipped instead of failing class initialisation.
            checkStatusMap[FirmwareCheckStatus.NotChecked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[FirmwareCheckStatus.FirmwareUpToDate.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[FirmwareCheckStatus.NewFirmwareAvailable.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[FirmwareCheckStatus.NewFirmwareDownloadedAndReady.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            checkStatusMap[FirmwareCheckStatus.NotEnoughStorageSpaceForFile.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FirmwareCheckStatus = checkStatusMap;
        // Same scheme for FirmwareUpdateStatus. Keep these numbers aligned with the switches that
        // read the table.
        int[] updateStatusMap = new int[FirmwareUpdateStatus.values().length];
        try {
            updateStatusMap[FirmwareUpdateStatus.NotStarted.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[FirmwareUpdateStatus.Flashing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[FirmwareUpdateStatus.UploadComplete.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[FirmwareUpdateStatus.InstallationComplete.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            updateStatusMap[FirmwareUpdateStatus.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FirmwareUpdateStatus = updateStatusMap;
    }
}
