/*
 * Holds thirty text styles. There are fifteen base styles, one for each of the display, headline,
 * title, body and label families in large, medium and small sizes, plus an emphasized counterpart
 * for each. The no-argument constructor fills the base styles from TypographyDefaults and points
 * every emphasized style at the same object as its base. equals, hashCode and toString walk the
 * fields in one order: base styles family by family, then the emphasized ones in the same order. A
 * style added to the class therefore needs matching changes in the constructor and in all three
 * methods.
 */
package unnamed;

public final class TypographySet {
    /**
     * All thirty fields are final and are set only in the constructor, so a set never changes
     * after it is built.
     */
    public final TextStyle3 bodyLarge;
    public final TextStyle3 bodyMedium;
    public final TextStyle3 bodySmall;
    /**
     * By default each emphasized field holds the same object as its base field, so each compares
     * equal to its base unless the constructor changes.
     */
    public final TextStyle3 bodyLargeEmphasized;
    public final TextStyle3 bodyMediumEmphasized;
    public final TextStyle3 bodySmallEmphasized;
    public final TextStyle3 displayLarge;
    public final TextStyle3 displayMedium;
    public final TextStyle3 displaySmall;
    public final TextStyle3 displayLargeEmphasized;
    public final TextStyle3 displayMediumEmphasized;
    public final TextStyle3 displaySmallEmphasized;
    public final TextStyle3 headlineLarge;
    public final TextStyle3 headlineMedium;
    public final TextStyle3 headlineSmall;
    public final TextStyle3 headlineLargeEmphasized;
    public final TextStyle3 headlineMediumEmphasized;
    public final TextStyle3 headlineSmallEmphasized;
    public final TextStyle3 labelLarge;
    public final TextStyle3 labelMedium;
    public final TextStyle3 labelSmall;
    public final TextStyle3 labelLargeEmphasized;
    public final TextStyle3 labelMediumEmphasized;
    public final TextStyle3 labelSmallEmphasized;
    public final TextStyle3 titleLarge;
    public final TextStyle3 titleMedium;
    public final TextStyle3 titleSmall;
    public final TextStyle3 titleLargeEmphasized;
    public final TextStyle3 titleMediumEmphasized;
    public final TextStyle3 titleSmallEmphasized;

    @Override
    public final boolean equals(Object obj) {
        // Identity skips the thirty comparisons.
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only this class. A null argument fails the
        // test and returns false.
        if (!(obj instanceof TypographySet)) {
            return false;
        }
        TypographySet set = (TypographySet) obj;
        // Compares fields pairwise with ObjectChecks.areEqual and stops at the first mismatch, so
        // two sets are equal only when all thirty pairs match.
        if (!ObjectChecks.areEqual(this.displayLarge, set.displayLarge) || !ObjectChecks.areEqual(this.displayMedium, set.displayMedium) || !ObjectChecks.areEqual(this.displaySmall, set.displaySmall) || !ObjectChecks.areEqual(this.headlineLarge, set.headlineLarge) || !ObjectChecks.areEqual(this.headlineMedium, set.headlineMedium) || !ObjectChecks.areEqual(this.headlineSmall, set.headlineSmall) || !ObjectChecks.areEqual(this.titleLarge, set.titleLarge) || !ObjectChecks.areEqual(this.titleMedium, set.titleMedium) || !ObjectChecks.areEqual(this.titleSmall, set.titleSmall) || !ObjectChecks.areEqual(this.bodyLarge, set.bodyLarge) || !ObjectChecks.areEqual(this.bodyMedium, set.bodyMedium) || !ObjectChecks.areEqual(this.bodySmall, set.bodySmall) || !ObjectChecks.areEqual(this.labelLarge, set.labelLarge) || !ObjectChecks.areEqual(this.labelMedium, set.labelMedium) || !ObjectChecks.areEqual(this.labelSmall, set.labelSmall) || !ObjectChecks.areEqual(this.displayLargeEmphasized, set.displayLargeEmphasized) || !ObjectChecks.areEqual(this.displayMediumEmphasized, set.displayMediumEmphasized) || !ObjectChecks.areEqual(this.displaySmallEmphasized, set.displaySmallEmphasized) || !ObjectChecks.areEqual(this.headlineLargeEmphasized, set.headlineLargeEmphasized) || !ObjectChecks.areEqual(this.headlineMediumEmphasized, set.headlineMediumEmphasized) || !ObjectChecks.areEqual(this.headlineSmallEmphasized, set.headlineSmallEmphasized) || !ObjectChecks.areEqual(this.titleLargeEmphasized, set.titleLargeEmphasized) || !ObjectChecks.areEqual(this.titleMediumEmphasized, set.titleMediumEmphasized) || !ObjectChecks.areEqual(this.titleSmallEmphasized, set.titleSmallEmphasized) || !ObjectChecks.areEqual(this.bodyLargeEmphasized, set.bodyLargeEmphasized) || !ObjectChecks.areEqual(this.bodyMediumEmphasized, set.bodyMediumEmphasized) || !ObjectChecks.areEqual(this.bodySmallEmphasized, set.bodySmallEmphasized) || !ObjectChecks.areEqual(this.labelLargeEmphasized, set.labelLargeEmphasized) || !ObjectChecks.areEqual(this.labelMediumEmphasized, set.labelMediumEmphasized) || !ObjectChecks.areEqual(this.labelSmallEmphasized, set.labelSmallEmphasized)) {
            return false;
        }
        return true;
    }

    /**
     * Reads TypographyDefaults when the object is built, so each instance takes the values those
     * fields hold at that moment.
     */
    public TypographySet() {
        // The base fields hold references to the TypographyDefaults style objects, not copies.
        this.displayLarge = TypographyDefaults.displayLarge;
        this.displayMedium = TypographyDefaults.displayMedium;
        this.displaySmall = TypographyDefaults.displaySmall;
        this.headlineLarge = TypographyDefaults.headlineLarge;
        this.headlineMedium = TypographyDefaults.headlineMedium;
        this.headlineSmall = TypographyDefaults.headlineSmall;
        this.titleLarge = TypographyDefaults.titleLarge;
        this.titleMedium = TypographyDefaults.titleMedium;
        this.titleSmall = TypographyDefaults.titleSmall;
        this.bodyLarge = TypographyDefaults.bodyLarge;
        this.bodyMedium = TypographyDefaults.bodyMedium;
        this.bodySmall = TypographyDefaults.bodySmall;
        this.labelLarge = TypographyDefaults.labelLarge;
        this.labelMedium = TypographyDefaults.labelMedium;
        this.labelSmall = TypographyDefaults.labelSmall;
        // These lines must stay after the base assignments, since each one copies the base field
        // set just above.
        this.displayLargeEmphasized = this.displayLarge;
        this.displayMediumEmphasized = this.displayMedium;
        this.displaySmallEmphasized = this.displaySmall;
        this.headlineLargeEmphasized = this.headlineLarge;
        this.headlineMediumEmphasized = this.headlineMedium;
        this.headlineSmallEmphasized = this.headlineSmall;
        this.titleLargeEmphasized = this.titleLarge;
        this.titleMediumEmphasized = this.titleMedium;
        this.titleSmallEmphasized = this.titleSmall;
        this.bodyLargeEmphasized = this.bodyLarge;
        this.bodyMediumEmphasized = this.bodyMedium;
        this.bodySmallEmphasized = this.bodySmall;
        this.labelLargeEmphasized = this.labelLarge;
        this.labelMediumEmphasized = this.labelMedium;
        this.labelSmallEmphasized = this.labelSmall;
    }

    /**
     * Folds the fields through nested combineHash calls with 31 as the last argument. The
     * innermost call starts from displayLarge.hashCode() * 31. Each outer layer passes the next
     * field in equals order together with the running value, and the outermost step adds
     * labelSmallEmphasized.hashCode().
     */
    @Override
    public final int hashCode() {
        // displayLarge and labelSmallEmphasized are hashed by direct hashCode calls, so those two
        // must be non-null when this runs. Equal sets hash alike as long as each style's own
        // hashCode agrees with its equals.
        return this.labelSmallEmphasized.hashCode() + DateTimeUtilsKt.combineHash(this.labelMediumEmphasized, DateTimeUtilsKt.combineHash(this.labelLargeEmphasized, DateTimeUtilsKt.combineHash(this.bodySmallEmphasized, DateTimeUtilsKt.combineHash(this.bodyMediumEmphasized, DateTimeUtilsKt.combineHash(this.bodyLargeEmphasized, DateTimeUtilsKt.combineHash(this.titleSmallEmphasized, DateTimeUtilsKt.combineHash(this.titleMediumEmphasized, DateTimeUtilsKt.combineHash(this.titleLargeEmphasized, DateTimeUtilsKt.combineHash(this.headlineSmallEmphasized, DateTimeUtilsKt.combineHash(this.headlineMediumEmphasized, DateTimeUtilsKt.combineHash(this.headlineLargeEmphasized, DateTimeUtilsKt.combineHash(this.displaySmallEmphasized, DateTimeUtilsKt.combineHash(this.displayMediumEmphasized, DateTimeUtilsKt.combineHash(this.displayLargeEmphasized, DateTimeUtilsKt.combineHash(this.labelSmall, DateTimeUtilsKt.combineHash(this.labelMedium, DateTimeUtilsKt.combineHash(this.labelLarge, DateTimeUtilsKt.combineHash(this.bodySmall, DateTimeUtilsKt.combineHash(this.bodyMedium, DateTimeUtilsKt.combineHash(this.bodyLarge, DateTimeUtilsKt.combineHash(this.titleSmall, DateTimeUtilsKt.combineHash(this.titleMedium, DateTimeUtilsKt.combineHash(this.titleLarge, DateTimeUtilsKt.combineHash(this.headlineSmall, DateTimeUtilsKt.combineHash(this.headlineMedium, DateTimeUtilsKt.combineHash(this.headlineLarge, DateTimeUtilsKt.combineHash(this.displaySmall, DateTimeUtilsKt.combineHash(this.displayMedium, this.displayLarge.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Lists every field as name=value in equals order, inside "Typography(" and ")".
     */
    @Override
    public final String toString() {
        // Each value prints through its style's own toString, and string concatenation turns a
        // null field into the text null.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ", displayLargeEmphasized=" + this.displayLargeEmphasized + ", displayMediumEmphasized=" + this.displayMediumEmphasized + ", displaySmallEmphasized=" + this.displaySmallEmphasized + ", headlineLargeEmphasized=" + this.headlineLargeEmphasized + ", headlineMediumEmphasized=" + this.headlineMediumEmphasized + ", headlineSmallEmphasized=" + this.headlineSmallEmphasized + ", titleLargeEmphasized=" + this.titleLargeEmphasized + ", titleMediumEmphasized=" + this.titleMediumEmphasized + ", titleSmallEmphasized=" + this.titleSmallEmphasized + ", bodyLargeEmphasized=" + this.bodyLargeEmphasized + ", bodyMediumEmphasized=" + this.bodyMediumEmphasized + ", bodySmallEmphasized=" + this.bodySmallEmphasized + ", labelLargeEmphasized=" + this.labelLargeEmphasized + ", labelMediumEmphasized=" + this.labelMediumEmphasized + ", labelSmallEmphasized=" + this.labelSmallEmphasized + ")";
    }
}
