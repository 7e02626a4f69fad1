/*
 * Fixed, non-nullable hero display value with pressure recommendation off and all 22 teeth tints
 * set to the same resource constant; all instances are equal, and hashCode and toString are built
 * from those values.
 */
package unnamed;

public final class DefaultHeroDisplay extends ValueAdapter {
    @Override
    public final boolean isNullable() {
        return false;
    }

    /**
     * Equality is by type alone, so any two instances are interchangeable.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DefaultHeroDisplay)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(false) * 31, which is 1237 * 31 = 38347, then folds the
        // tint constant in through 21 nested combine calls with factor 31; the 22nd tint is added
        // at the end.
        int combined = AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666,
                AppUtils.combine(2131100666, AppUtils.combine(2131100666, AppUtils.combine(2131100666, AppUtils.combine(2131100666, Boolean.hashCode(false) * 31, 31), 31), 31), 31),
                31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        return Integer.hashCode(2131100666) + combined;
    }

    @Override
    public final String toString() {
        // Lists the same field values that the hash is built from.
        return "DefaultHeroDisplay(showPressureRecommendation=false, topRightTeethTint=2131100666, bottomRightTeethTint=2131100666, bottomLeftTeethTint=2131100666, topLeftTeethTint=2131100666, topCenterTeethTint=2131100666, bottomCenterTeethTint=2131100666, topRightOutsideTeethTint=2131100666, topRightOnsideTeethTint=2131100666, topRightInsideTeethTint=2131100666, bottomRightOutsideTeethTint=2131100666, bottomRightOnsideTeethTint=2131100666, bottomRightInsideTeethTint=2131100666, bottomLeftOutsideTeethTint=2131100666, bottomLeftOnsideTeethTint=2131100666, bottomLeftInsideTeethTint=2131100666, topLeftOutsideTeethTint=2131100666, topLeftOnsideTeethTint=2131100666, topLeftInsideTeethTint=2131100666, topCenterOutsideTeethTint=2131100666, topCenterInsideTeethTint=2131100666, bottomCenterOutsideTeethTint=2131100666, bottomCenterInsideTeethTint=2131100666)";
    }
}
