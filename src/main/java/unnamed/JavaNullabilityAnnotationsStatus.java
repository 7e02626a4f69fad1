/*
 * Immutable value giving a nullability report level before a version, that version, which may be
 * null, and the level after it; equals, hashCode and toString cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JavaNullabilityAnnotationsStatus {
    public final NullabilityLevel reportLevelBefore;
    public final SemanticVersion sinceVersion;
    public final NullabilityLevel reportLevelAfter;
    /**
     * 6 & 2 is 2, not 0, so DEFAULT gets SemanticVersion(1, 0, 0) with STRICT both before and
     * after.
     */
    public static final JavaNullabilityAnnotationsStatus DEFAULT = new JavaNullabilityAnnotationsStatus(NullabilityLevel.STRICT, 6);

    public JavaNullabilityAnnotationsStatus(NullabilityLevel reportLevelBefore, SemanticVersion sinceVersion, NullabilityLevel reportLevelAfter) {
        // Both levels must be non-null; sinceVersion may be null.
        reportLevelBefore.getClass();
        reportLevelAfter.getClass();
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = sinceVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    /**
     * Only bit 2 of number counts: set gives version 1.0.0, clear gives null, and the after level
     * copies the before level.
     */
    public JavaNullabilityAnnotationsStatus(NullabilityLevel reportLevelBefore, int number) {
        this(reportLevelBefore,
                (number & 2) != 0 ? new SemanticVersion(1, 0, 0) : null,
                reportLevelBefore
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        }
        JavaNullabilityAnnotationsStatus status = (JavaNullabilityAnnotationsStatus) other;

        if (this.reportLevelBefore != status.reportLevelBefore) {
            return false;
        }
        // areEqual counts two null versions as equal.
        if (!Intrinsics.areEqual(this.sinceVersion, status.sinceVersion)) return false;

        if (this.reportLevelAfter != status.reportLevelAfter) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null version adds 0; with before hash b, version field v and after hash a, the result
        // is (b*31 + v)*31 + a.
        int result = reportLevelBefore.hashCode() * 31;
        SemanticVersion version = this.sinceVersion;
        int freeDataSpace = (result + (version == null ? 0 : version.version)) * 31;
        return reportLevelAfter.hashCode() + freeDataSpace;
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ")";
    }
}
