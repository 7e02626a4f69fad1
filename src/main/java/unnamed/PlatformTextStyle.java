/*
 * Value holder for an optional span style and paragraph style, with equality, hashing and a string
 * form based on both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformTextStyle {
    public final e99 paragraphStyle;
    public final w99 spanStyle;

    public PlatformTextStyle(w99 w99Var, e99 e99Var) {
        this.spanStyle = w99Var;
        this.paragraphStyle = e99Var;
    }

    /**
     * Both fields are compared through Intrinsics.areEqual, so two instances with null in the same
     * field count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformTextStyle)) {
            return false;
        }
        PlatformTextStyle platformTextStyle = (PlatformTextStyle) obj;
        return Intrinsics.areEqual(this.paragraphStyle, platformTextStyle.paragraphStyle) && Intrinsics.areEqual(this.spanStyle, platformTextStyle.spanStyle);
    }

    /**
     * Span hash times 31 plus paragraph hash, with null as 0; span hash 2 and paragraph hash 5
     * give 2*31+5 = 67.
     */
    public final int hashCode() {
        w99 w99Var = this.spanStyle;
        int hashCode = w99Var != null ? w99Var.hashCode() : 0;
        e99 e99Var = this.paragraphStyle;
        return (hashCode * 31) + (e99Var != null ? e99Var.hashCode() : 0);
    }

    public final String toString() {
        return "PlatformTextStyle(spanStyle=" + this.spanStyle + ", paragraphSyle=" + this.paragraphStyle + ')';
    }
}
