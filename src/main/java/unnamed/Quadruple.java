/*
 * Holds four SpanStyle values, any of which may be null, with value-based equality.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Quadruple {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public Quadruple(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof Quadruple)) {
            return false;
        }
        Quadruple quadruple = (Quadruple) other;
        if (!Intrinsics.areEqual(this.first, quadruple.first) || !Intrinsics.areEqual(this.second, quadruple.second) || !Intrinsics.areEqual(this.third, quadruple.third) || !Intrinsics.areEqual(this.fourth, quadruple.fourth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes ((h1*31 + h2)*31 + h3)*31 + h4 with null counting as 0, wrapping on int
        // overflow. All nulls give 0, swapping fields usually changes the hash, and equal
        // instances always hash alike.
        SpanStyle spanStyle = this.first;
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        SpanStyle spanStyle2 = this.second;
        int hashCode2 = (hashCode + (spanStyle2 != null ? spanStyle2.hashCode() : 0)) * 31;
        SpanStyle spanStyle3 = this.third;
        int hashCode3 = (hashCode2 + (spanStyle3 != null ? spanStyle3.hashCode() : 0)) * 31;
        SpanStyle spanStyle4 = this.fourth;
        return hashCode3 + (spanStyle4 != null ? spanStyle4.hashCode() : 0);
    }
}
