/*
 * Immutable value holder for the brush-head screen, with six fields set once by the constructor. A
 * mask-driven copy helper builds new instances from a mix of caller-supplied and existing values.
 * equals, hashCode and toString all cover the same six fields in declaration order, so two states
 * can be compared field by field to see whether anything changed.
 */
package unnamed;

import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class BrushHeadUiState {
    public final BrushHeadDisplay brushHeadDisplay;
    public final BrushHeadType brushHeadType;
    public final String dtcUrl;
    public final boolean shouldShowDtcLink;
    public final boolean dtcLinkEnabled;
    public final String calendarUrl;

    public BrushHeadUiState(BrushHeadDisplay brushHeadDisplay, BrushHeadType brushHeadType, String dtcUrl,
                            boolean shouldShowDtcLink, boolean dtcLinkEnabled, String calendarUrl) {
        this.brushHeadDisplay = brushHeadDisplay;
        this.brushHeadType = brushHeadType;
        this.dtcUrl = dtcUrl;
        this.shouldShowDtcLink = shouldShowDtcLink;
        this.dtcLinkEnabled = dtcLinkEnabled;
        this.calendarUrl = calendarUrl;
    }

    /**
     * Each set bit in i keeps the original's field instead of the argument: 1 display, 2 type, 4
     * dtcUrl, 8 shouldShowDtcLink, 16 dtcLinkEnabled, 32 calendarUrl. For example, i = 36 (4 + 32)
     * keeps both URLs and takes the other four values from the arguments.
     */
    public static BrushHeadUiState copy$default(BrushHeadUiState brushHeadUiState, BrushHeadDisplay brushHeadDisplay, BrushHeadType brushHeadType, String str, boolean z, boolean z2, String str2, int i) {
        if ((i & 1) != 0) {
            brushHeadDisplay = brushHeadUiState.brushHeadDisplay;
        }
        if ((i & 2) != 0) {
            brushHeadType = brushHeadUiState.brushHeadType;
        }
        if ((i & 4) != 0) {
            str = brushHeadUiState.dtcUrl;
        }
        if ((i & 8) != 0) {
            z = brushHeadUiState.shouldShowDtcLink;
        }
        if ((i & 16) != 0) {
            z2 = brushHeadUiState.dtcLinkEnabled;
        }
        if ((i & 32) != 0) {
            str2 = brushHeadUiState.calendarUrl;
        }
        // Dereferencing the source makes a null source throw NullPointerException, even when i is
        // 0 and no field was read from it.
        brushHeadUiState.getClass();
        return new BrushHeadUiState(brushHeadDisplay, brushHeadType, str, z, z2, str2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushHeadUiState)) {
            return false;
        }
        BrushHeadUiState brushHeadUiState = (BrushHeadUiState) other;
        if (!CoroutineLauncher.equal(this.brushHeadDisplay, brushHeadUiState.brushHeadDisplay)) {
            return false;
        }
        // The type is compared by reference with !=, not through equals.
        if (this.brushHeadType != brushHeadUiState.brushHeadType) {
            return false;
        }
        if (!CoroutineLauncher.equal(this.dtcUrl, brushHeadUiState.dtcUrl)) {
            return false;
        }
        if (this.shouldShowDtcLink != brushHeadUiState.shouldShowDtcLink) {
            return false;
        }
        if (this.dtcLinkEnabled != brushHeadUiState.dtcLinkEnabled) {
            return false;
        }
        return CoroutineLauncher.equal(this.calendarUrl, brushHeadUiState.calendarUrl);
    }

    public int hashCode() {
        BrushHeadDisplay brushHeadDisplay = this.brushHeadDisplay;
        // A null field hashes as 0, and each step multiplies the running value by 31 before adding
        // the next field, so field order changes the result.
        int hashCode = (brushHeadDisplay == null ? 0 : brushHeadDisplay.hashCode()) * 31;
        BrushHeadType brushHeadType = this.brushHeadType;
        int hashCode2 = (hashCode + (brushHeadType == null ? 0 : brushHeadType.hashCode())) * 31;
        String str = this.dtcUrl;
        // The two booleans are folded in through DateTimeUtilsKt.combineHash, with 31 as the
        // multiplier.
        int combineHash = DateTimeUtilsKt.combineHash(DateTimeUtilsKt.combineHash((hashCode2 + (str == null ? 0 : str.hashCode())) * 31, 31, this.shouldShowDtcLink), 31, this.dtcLinkEnabled);
        String str2 = this.calendarUrl;
        return combineHash + (str2 != null ? str2.hashCode() : 0);
    }

    public String toString() {
        return "BrushHeadUiState(brushHeadDisplay=" + this.brushHeadDisplay + ", brushHeadType=" + this.brushHeadType + ", dtcUrl=" + this.dtcUrl + ", shouldShowDtcLink=" + this.shouldShowDtcLink + ", dtcLinkEnabled=" + this.dtcLinkEnabled + ", calendarUrl=" + this.calendarUrl + ')';
    }
}
