/*
 * A value type of three mutable fields, with equals and hashCode covering all three; toString
 * always reports flowLayoutData as null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * 出现在 {@link Row} 或 {@link Column} 内部的每个布局子项父数据。
 */
public final class RowColumnParentData {
    public float weight = 0.0f;
    public boolean fill = true;
    public vi6 crossAxisAlignment = null;

    @Override
    public final String toString() {
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }

    @Override
    public final int hashCode() {
        // The hash is built in steps: the weight hash is multiplied by 31 and combined with fill
        // by addHash. The alignment hash, or 0 when it is null, is then added and the sum is
        // multiplied by 31.
        int hash = TextHashUtils.addHash(Float.hashCode(this.weight) * 31, 31, this.fill);
        vi6 alignment = this.crossAxisAlignment;
        return (hash + (alignment == null ? 0 : alignment.hashCode())) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowColumnParentData)) {
            return false;
        }
        RowColumnParentData rowColumnParentData = (RowColumnParentData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals in line with Float.hashCode.
        return Float.compare(this.weight, rowColumnParentData.weight) == 0 && this.fill == rowColumnParentData.fill && Intrinsics.areEqual(this.crossAxisAlignment, rowColumnParentData.crossAxisAlignment);
    }
}
