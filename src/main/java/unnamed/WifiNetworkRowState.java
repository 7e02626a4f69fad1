/*
 * Immutable state of one Wi-Fi network row, built through a constructor whose defaultsMask
 * replaces chosen arguments with fixed defaults, and compared, hashed and printed by all seven
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WifiNetworkRowState {
    public final int leadingIcon;
    public final String networkName;
    public final int otherTitleResId;
    public final WifiStrength wifiStrength;
    public final boolean encrypted;
    public final boolean isEnabled;
    public final boolean isHeader;

    /**
     * Bit 1 zeroes leadingIcon, 2 nulls networkName, 4 zeroes otherTitleResId, 8 nulls
     * wifiStrength, 16 clears encrypted, 32 forces isEnabled true. isHeader has no argument: it is
     * true unless bit 64 is set. Example: mask 33 gives leadingIcon 0 and isEnabled true, keeps
     * the other arguments, and leaves isHeader true.
     */
    public WifiNetworkRowState(int leadingIcon, String networkName, int otherTitleResId, WifiStrength wifiStrength, boolean encrypted, boolean isEnabled, int defaultsMask) {
        leadingIcon = (defaultsMask & 1) != 0 ? 0 : leadingIcon;
        networkName = (defaultsMask & 2) != 0 ? null : networkName;
        otherTitleResId = (defaultsMask & 4) != 0 ? 0 : otherTitleResId;
        wifiStrength = (defaultsMask & 8) != 0 ? null : wifiStrength;
        encrypted = (defaultsMask & 16) != 0 ? false : encrypted;
        isEnabled = (defaultsMask & 32) != 0 ? true : isEnabled;
        boolean header = (defaultsMask & 64) == 0;
        this.leadingIcon = leadingIcon;
        this.networkName = networkName;
        this.otherTitleResId = otherTitleResId;
        this.wifiStrength = wifiStrength;
        this.encrypted = encrypted;
        this.isEnabled = isEnabled;
        this.isHeader = header;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiNetworkRowState)) {
            return false;
        }
        WifiNetworkRowState other = (WifiNetworkRowState) obj;
        // Fields are compared in declaration order; networkName and wifiStrength use null-aware
        // equality.
        if (this.leadingIcon != other.leadingIcon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.networkName, other.networkName)) {
            return false;
        }
        if (this.otherTitleResId != other.otherTitleResId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.wifiStrength, other.wifiStrength)) {
            return false;
        }
        if (this.encrypted != other.encrypted) {
            return false;
        }
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        return this.isHeader == other.isHeader;
    }

    @Override
    public final int hashCode() {
        int iconHash = Integer.hashCode(this.leadingIcon) * 31;
        String name = this.networkName;
        // Combines the fields in declaration order with multiplier 31, a null name or strength
        // counting as 0, and adds isHeader's hash last, so it uses only fields that equals
        // compares.
        int titleHash = IntHashes.combine(this.otherTitleResId, (iconHash + (name == null ? 0 : name.hashCode())) * 31, 31);
        WifiStrength strength = this.wifiStrength;
        return Boolean.hashCode(this.isHeader) + BooleanHashes.combine(BooleanHashes.combine((titleHash + (strength != null ? strength.hashCode() : 0)) * 31, 31, this.encrypted), 31, this.isEnabled);
    }

    @Override
    public final String toString() {
        // Output lists the fields in declaration order, ending with isHeader and a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("WifiNetworkRowState(leadingIcon=");
        sb.append(this.leadingIcon);
        sb.append(", networkName=");
        sb.append(this.networkName);
        sb.append(", otherTitleResId=");
        sb.append(this.otherTitleResId);
        sb.append(", wifiStrength=");
        sb.append(this.wifiStrength);
        sb.append(", encrypted=");
        sb.append(this.encrypted);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isHeader=");
        return SharedHelpers.finishString(sb, this.isHeader, ")");
    }
}
