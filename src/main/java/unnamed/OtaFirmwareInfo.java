package unnamed;

/**
 * firmware OTA info
 */
public final class OtaFirmwareInfo {
    public String fileChecksum;
    public String fileChecksumType;
    public String targetVersion;
    public String firmwareURL;

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so no separate null check is needed.
        if (!(other instanceof OtaFirmwareInfo)) return false;
        final OtaFirmwareInfo that = (OtaFirmwareInfo) other;
        if (!AppUtils.safeEquals(this.fileChecksum, that.fileChecksum)) return false;
        if (!AppUtils.safeEquals(this.fileChecksumType, that.fileChecksumType)) return false;
        if (!AppUtils.safeEquals(this.targetVersion, that.targetVersion)) return false;
        if (!AppUtils.safeEquals(this.firmwareURL, that.firmwareURL)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Every field must be non-null, since a null field throws NullPointerException here.
        // Fields fold in the same order as equals, each step multiplying by 31.
        int hash = fileChecksum.hashCode();
        hash = 31 * hash + fileChecksumType.hashCode();
        hash = 31 * hash + targetVersion.hashCode();
        hash = 31 * hash + firmwareURL.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "OTAFirmwareInfo(fileChecksum=" + fileChecksum +
          ", fileChecksumType=" + fileChecksumType +
          ", targetVersion=" + targetVersion +
          ", firmwareURL=" + firmwareURL + ")";
    }
}
