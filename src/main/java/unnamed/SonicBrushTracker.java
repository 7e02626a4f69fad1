/*
 * A jra subclass that holds six indices, a count and a badge. It counts brushing sessions from
 * sonic brush types. The getters return the fields as stored, and isEnded is always false. advance
 * adds one to progress only while no session has been recorded, sets achieved when progress equals
 * fifthIndex, and reports whether this call raised progress.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

public final class SonicBrushTracker extends jra {
    public BadgeType brushSession;
    public int firstIndex;
    public int secondIndex;
    public int thirdIndex;
    public int fourthIndex;
    public int fifthIndex;
    public int sixthIndex;
    public int count;
    @Override
    public final int getFirstIndex() {
        return firstIndex;
    }
    @Override
    public final int getSecondIndex() {
        return secondIndex;
    }
    @Override
    public final boolean isEnded() {
        return false;
    }
    @Override
    public final int getThirdIndex() {
        return thirdIndex;
    }
    @Override
    public final BadgeType getBrushSession() {
        return brushSession;
    }
    /**
     * The int field is boxed to Integer on return.
     */
    @Override
    public final Integer getCount() {
        return count;
    }
    @Override
    public final int getFourthIndex() {
        return fourthIndex;
    }
    @Override
    public final int getFifthIndex() {
        return fifthIndex;
    }
    @Override
    public final int getSixthIndex() {
        return sixthIndex;
    }
    @Override
    public final void setSeventhIndex(int m) {
        // Writes into fifthIndex, which advance compares against progress.
        this.fifthIndex = m;
    }

    @Override
    public final boolean advance(BrushSession session) {
        // This snapshot lets the return value detect whether this call changed progress.
        int previousCount = this.progress;
        // Once a qualifying session is stored in lastSession, later calls never increment here, so
        // progress rises at most once while lastSession stays set.
        if (this.lastSession == null) {
            GuidedSessionData guidedSessionData = session.guidedData;
            // A session without guided data has no type, so it is never counted.
            Brush.Type brushType = guidedSessionData == null ? null : guidedSessionData.brushType;
            if (brushType == Brush.Type.SONOS || brushType == Brush.Type.SONOS_X_MODE || brushType == Brush.Type.SONOS_G4 || brushType == Brush.Type.SONOS_G5 || brushType == Brush.Type.SONOS_BIG_TI) {
                this.progress++;
                this.lastSession = session;
            }
        }
        // achieved is recomputed on every call, even when progress did not change. Example: with
        // fifthIndex 1 and progress 0, a SONOS session makes progress 1, sets achieved to true and
        // returns true.
        this.achieved = fifthIndex == progress;
        return progress != previousCount && progress != 0;
    }
    public SonicBrushTracker(TrophyRepository trophyRepository, boolean showTrophies) {
        super(trophyRepository,  showTrophies);
    }

}
