/*
 * Immutable snapshot of what a brushing summary screen shows: an advice result, coverage and
 * pressure maps at sixteen-zone and six-zone detail, a pressure summary and whether to show it,
 * the display platform, the current page, and four Answer fields for tongue cleaning, rinsing,
 * flossing and gum bleeding. New states come from the constructor or from copy, whose mask chooses
 * which fields carry over from an existing state. equals, hashCode and toString all walk the
 * fields in declaration order. toString also prints a pressureSummaryDisplay entry that no field
 * backs.
 */
package unnamed;

import java.util.EnumMap;
import kotlin.jvm.internal.Intrinsics;

public final class BrushingSummaryUiState {
    /**
     * The constructor does not null-check this field, but equals and hashCode call methods on it
     * directly, so any state that is compared or hashed needs it non-null.
     */
    public final AdviceResult summaryDisplay;
    /**
     * The four maps and sixteenZonePressureSummary may be null: equals compares them null-safely
     * and hashCode counts a null as 0.
     */
    public final EnumMap sixteenZoneCoverageStates;
    public final EnumMap sixZoneCoverageStates;
    public final EnumMap sixteenZonePressureStates;
    public final EnumMap sixZonePressureStates;
    public final PressureSummary sixteenZonePressureSummary;
    public final boolean showPressureSummary;
    /**
     * The constructor does not check this for null, but copy rejects a null value.
     */
    public final PlatformState displayType;
    public final SummaryPage currentPage;
    public final Answer tongueCleaningCompleted;
    public final Answer rinsingCompleted;
    public final Answer flossingCompleted;
    public final Answer gumBleeding;

    public BrushingSummaryUiState(
            AdviceResult summaryDisplay,
            EnumMap sixteenZoneCoverageStates,
            EnumMap sixZoneCoverageStates,
            EnumMap sixteenZonePressureStates,
            EnumMap sixZonePressureStates,
            PressureSummary sixteenZonePressureSummary,
            boolean showPressureSummary,
            PlatformState displayType,
            SummaryPage currentPage,
            Answer tongueCleaningCompleted,
            Answer rinsingCompleted,
            Answer flossingCompleted,
            Answer gumBleeding) {
        // Each getClass() call acts as a null check: a null page or any null Answer throws
        // NullPointerException before any field is assigned.
        currentPage.getClass();
        tongueCleaningCompleted.getClass();
        rinsingCompleted.getClass();
        flossingCompleted.getClass();
        gumBleeding.getClass();
        this.summaryDisplay = summaryDisplay;
        this.sixteenZoneCoverageStates = sixteenZoneCoverageStates;
        this.sixZoneCoverageStates = sixZoneCoverageStates;
        this.sixteenZonePressureStates = sixteenZonePressureStates;
        this.sixZonePressureStates = sixZonePressureStates;
        this.sixteenZonePressureSummary = sixteenZonePressureSummary;
        this.showPressureSummary = showPressureSummary;
        this.displayType = displayType;
        this.currentPage = currentPage;
        this.tongueCleaningCompleted = tongueCleaningCompleted;
        this.rinsingCompleted = rinsingCompleted;
        this.flossingCompleted = flossingCompleted;
        this.gumBleeding = gumBleeding;
    }

    // Each set bit in mask keeps the matching value of the given state instead of the argument.
    public static BrushingSummaryUiState copy(BrushingSummaryUiState brushingSummaryUiState, AdviceResult adviceResult,
            EnumMap enumMap, EnumMap enumMap2, EnumMap enumMap3, EnumMap enumMap4, PressureSummary pressureSummary,
            boolean showPressureSummary, PlatformState platformState, SummaryPage summaryPage, Answer answer,
            Answer answer2, Answer answer3, Answer answer4, int mask) {
        // Worked example: mask 0x200 | 0x2000 keeps currentPage and gumBleeding from the source
        // state and takes every other field from the arguments, while mask 0 takes all of them
        // from the arguments. Bit 0x2 is never tested, so setting it changes nothing.
        AdviceResult adviceResult2 = (mask & 1) != 0 ? brushingSummaryUiState.summaryDisplay : adviceResult;
        // Rejects a null source state.
        brushingSummaryUiState.getClass();
        EnumMap enumMap5 = (mask & 4) != 0 ? brushingSummaryUiState.sixteenZoneCoverageStates : enumMap;
        EnumMap enumMap6 = (mask & 8) != 0 ? brushingSummaryUiState.sixZoneCoverageStates : enumMap2;
        EnumMap enumMap7 = (mask & 0x10) != 0 ? brushingSummaryUiState.sixteenZonePressureStates : enumMap3;
        EnumMap enumMap8 = (mask & 0x20) != 0 ? brushingSummaryUiState.sixZonePressureStates : enumMap4;
        PressureSummary pressureSummary2 = (mask & 0x40) != 0 ? brushingSummaryUiState.sixteenZonePressureSummary : pressureSummary;
        boolean showPressureSummary2 = (mask & 0x80) != 0 ? brushingSummaryUiState.showPressureSummary : showPressureSummary;
        PlatformState platformState2 = (mask & 0x100) != 0 ? brushingSummaryUiState.displayType : platformState;
        SummaryPage summaryPage2 = (mask & 0x200) != 0 ? brushingSummaryUiState.currentPage : summaryPage;
        Answer answer5 = (mask & 0x400) != 0 ? brushingSummaryUiState.tongueCleaningCompleted : answer;
        Answer answer6 = (mask & 0x800) != 0 ? brushingSummaryUiState.rinsingCompleted : answer2;
        Answer answer7 = (mask & 0x1000) != 0 ? brushingSummaryUiState.flossingCompleted : answer3;
        Answer answer8 = (mask & 0x2000) != 0 ? brushingSummaryUiState.gumBleeding : answer4;
        brushingSummaryUiState.getClass();
        // The chosen platform, page and four answers must be non-null, whether they came from the
        // source or from the arguments.
        platformState2.getClass();
        summaryPage2.getClass();
        answer5.getClass();
        answer6.getClass();
        answer7.getClass();
        answer8.getClass();
        return new BrushingSummaryUiState(adviceResult2, enumMap5, enumMap6, enumMap7, enumMap8, pressureSummary2, showPressureSummary2, platformState2, summaryPage2, answer5, answer6, answer7, answer8);
    }

    @Override
    public final boolean equals(Object obj) {
        // An identity match returns early. Any object that is not a BrushingSummaryUiState, null
        // included, is unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrushingSummaryUiState)) {
            return false;
        }
        BrushingSummaryUiState brushingSummaryUiState = (BrushingSummaryUiState) obj;
        // The maps and the pressure summary go through Intrinsics.areEqual, which treats two nulls
        // as equal. The platform, page and answers are compared with ==, so they match only when
        // both sides hold the same instance.
        return this.summaryDisplay.equals(brushingSummaryUiState.summaryDisplay) && Intrinsics.areEqual(this.sixteenZoneCoverageStates, brushingSummaryUiState.sixteenZoneCoverageStates) && Intrinsics.areEqual(this.sixZoneCoverageStates, brushingSummaryUiState.sixZoneCoverageStates) && Intrinsics.areEqual(this.sixteenZonePressureStates, brushingSummaryUiState.sixteenZonePressureStates) && Intrinsics.areEqual(this.sixZonePressureStates, brushingSummaryUiState.sixZonePressureStates) && Intrinsics.areEqual(this.sixteenZonePressureSummary, brushingSummaryUiState.sixteenZonePressureSummary) && this.showPressureSummary == brushingSummaryUiState.showPressureSummary && this.displayType == brushingSummaryUiState.displayType && this.currentPage == brushingSummaryUiState.currentPage && this.tongueCleaningCompleted == brushingSummaryUiState.tongueCleaningCompleted && this.rinsingCompleted == brushingSummaryUiState.rinsingCompleted && this.flossingCompleted == brushingSummaryUiState.flossingCompleted && this.gumBleeding == brushingSummaryUiState.gumBleeding;
    }

    @Override
    public final int hashCode() {
        // i holds the pressure summary's hash and stays 0 when that field is null.
        int i = 0;
        // 961 = 31 * 31: the always-null pressure summary display adds 0 in between.
        int hashCode = this.summaryDisplay.hashCode() * 961;
        EnumMap enumMap = this.sixteenZoneCoverageStates;
        // A null field adds 0. The running value is multiplied by 31 before the next field is
        // added, so the order of fields affects the result.
        int hashCode3 = (hashCode + (enumMap == null ? 0 : enumMap.hashCode())) * 31;
        EnumMap enumMap2 = this.sixZoneCoverageStates;
        int hashCode4 = (hashCode3 + (enumMap2 == null ? 0 : enumMap2.hashCode())) * 31;
        EnumMap enumMap3 = this.sixteenZonePressureStates;
        int hashCode5 = (hashCode4 + (enumMap3 == null ? 0 : enumMap3.hashCode())) * 31;
        EnumMap enumMap4 = this.sixZonePressureStates;
        int hashCode6 = (hashCode5 + (enumMap4 == null ? 0 : enumMap4.hashCode())) * 31;
        PressureSummary pressureSummary2 = this.sixteenZonePressureSummary;
        if (pressureSummary2 != null) {
            i = pressureSummary2.hashCode();
        }
        // The remaining fields fold in innermost-first in declaration order. showPressureSummary
        // goes through DateTimeUtilsKt.addBooleanHash, then displayType, currentPage and the four
        // answers follow, with a multiplication by 31 between each step.
        return this.gumBleeding.hashCode() + ((this.flossingCompleted.hashCode() + ((this.rinsingCompleted.hashCode() + ((this.tongueCleaningCompleted.hashCode() + ((this.currentPage.hashCode() + ((this.displayType.hashCode() + DateTimeUtilsKt.addBooleanHash((hashCode6 + i) * 31, 31, this.showPressureSummary)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // pressureSummaryDisplay appears as the literal text null; it is not read from any field.
        return "BrushingSummaryUiState(summaryDisplay=" + this.summaryDisplay + ", pressureSummaryDisplay=null, sixteenZoneCoverageStates=" + this.sixteenZoneCoverageStates + ", sixZoneCoverageStates=" + this.sixZoneCoverageStates + ", sixteenZonePressureStates=" + this.sixteenZonePressureStates + ", sixZonePressureStates=" + this.sixZonePressureStates + ", sixteenZonePressureSummary=" + this.sixteenZonePressureSummary + ", showPressureSummary=" + this.showPressureSummary + ", displayType=" + this.displayType + ", currentPage=" + this.currentPage + ", tongueCleaningCompleted=" + this.tongueCleaningCompleted + ", rinsingCompleted=" + this.rinsingCompleted + ", flossingCompleted=" + this.flossingCompleted + ", gumBleeding=" + this.gumBleeding + ")";
    }
}
