/*
 * An immutable row model for a Wi-Fi modal list with value equality. The constructor takes a
 * bitmask of omitted arguments and substitutes a default for each bit that is set.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WifiModalListItem {

    public final String title;
    public final Integer titleResId;
    public final int endIcon;
    public final boolean isEnabled;
    public final boolean isHeader;

    public WifiModalListItem(String str, int i, int i2, Integer num, boolean z) {
        // Bit 1 makes title null and bit 2 makes titleResId null. Bit 4 makes endIcon 0, and bit 8
        // makes isEnabled true.
        String str2 = (i2 & 1) != 0 ? null : str;
        Integer num2 = (i2 & 2) != 0 ? null : num;
        i = (i2 & 4) != 0 ? 0 : i;
        boolean z2 = (i2 & 8) != 0 ? true : z;
        // isHeader comes only from bit 16: true when that bit is clear, false when it is set. For
        // example, i2 = 0 gives a header and i2 = 16 does not.
        boolean z3 = (i2 & 16) == 0;

        this.title = str2;
        this.titleResId = num2;
        this.endIcon = i;
        this.isEnabled = z2;
        this.isHeader = z3;
    }

    /**
     * Two items are equal only when all five fields match. Null titles or resource ids compare
     * equal to each other.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WifiModalListItem)) {
            return false;
        }
        WifiModalListItem wifiModalListItem = (WifiModalListItem) obj;
        if (!Intrinsics.areEqual(this.title, wifiModalListItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleResId, wifiModalListItem.titleResId)) {
            return false;
        }
        if (this.endIcon != wifiModalListItem.endIcon) {
            return false;
        }
        return this.isEnabled == wifiModalListItem.isEnabled && this.isHeader == wifiModalListItem.isHeader;
    }

    public final int hashCode() {
        String str = this.title;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Integer num = this.titleResId;
        // Mixes all five fields with a multiplier of 31, matching the fields that equals compares,
        // so equal items hash alike.
        return Boolean.hashCode(this.isHeader) + DateTimeUtilsKt.hashWithBoolean(AppUtils.hashWithInt(this.endIcon, (hashCode + (num != null ? num.hashCode() : 0)) * 31, 31), 31, this.isEnabled);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WifiModalListItem(title=");
        sb.append(this.title);
        sb.append(", titleResId=");
        sb.append(this.titleResId);
        sb.append(", endIcon=");
        sb.append(this.endIcon);
        sb.append(", isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", isHeader=");
        // Appends isHeader and the closing parenthesis, giving for example
        // "WifiModalListItem(title=null, ..., isHeader=true)".
        return SqlStrings.appendAndClose(sb, this.isHeader, ")");
    }
}
