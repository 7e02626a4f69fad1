/*
 * Value pair of a sample buffer and an easing, equal to another instance when both fields match
 * under areEqual.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorizedKeyframeSpecElementInfo{
    public SampleBuffer VectorValue;
    public FloatTransform Easing;

    public final boolean equals(Object other){
        if(this == other) {
            return true;
        }

        if(other instanceof VectorizedKeyframeSpecElementInfo) {
            VectorizedKeyframeSpecElementInfo item = (VectorizedKeyframeSpecElementInfo)other;
            if(Intrinsics.areEqual(VectorValue, item.VectorValue) && Intrinsics.areEqual(Easing, item.Easing)) {
                return true;
            }
        }

        return false;
    }

    public final int hashCode(){
        // The hash is (vectorHash * 31 + easingHash) * 31 + 0; for example, hashes 1 and 2 give
        // (31 + 2) * 31 = 1023, and the trailing 0 comes from Integer.hashCode(0).
        int result = VectorValue.hashCode() * 31;
        int combined = (Easing.hashCode() + result) * 31;
        return Integer.hashCode(0) + combined;
    }

    public final String toString(){
        // arcMode is always printed as value 0, since no field holds it.
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + VectorValue + ", easing=" + Easing + ", arcMode=ArcMode(value=0))";
    }
}
