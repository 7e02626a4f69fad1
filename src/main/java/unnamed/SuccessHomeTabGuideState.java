/*
 * Outcome carrying a MissionGuide, with equality and hash based only on that guide.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessHomeTabGuideState extends Outcome2 {
    public MissionGuide missionGuide;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SuccessHomeTabGuideState) && Intrinsics.areEqual(this.missionGuide, ((SuccessHomeTabGuideState) obj).missionGuide);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A null missionGuide makes this throw NullPointerException, even though equals accepts
        // null through areEqual.
        return this.missionGuide.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SuccessHomeTabMissionGuide(missionGuide=" + this.missionGuide + ')';
    }
}
