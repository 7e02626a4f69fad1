/*
 * Holds four nullable string fields. Equality compares them field by field, the hash is built from
 * the same fields in the same order, and the text form lists all four.
 */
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
        // A null field contributes 0, matching equals, which accepts null fields.
        // Fields fold in the same order as equals, each step multiplying by 31.
        int hash = fileChecksum == null ? 0 : fileChecksum.hashCode();
        hash = 31 * hash + (fileChecksumType == null ? 0 : fileChecksumType.hashCode());
        hash = 31 * hash + (targetVersion == null ? 0 : targetVersion.hashCode());
        hash = 31 * hash + (firmwareURL == null ? 0 : firmwareURL.hashCode());
        // Example: with only fileChecksum set to "a" (hash 97), the result is 97 × 31³ =
        // 2,889,727. With only firmwareURL set to "a", it is 97, so a field's position changes the
        // result.
        return hash;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null instead of throwing.
        return "OTAFirmwareInfo(fileChecksum=" + fileChecksum +
          ", fileChecksumType=" + fileChecksumType +
          ", targetVersion=" + targetVersion +
          ", firmwareURL=" + firmwareURL + ")";
    }
}
