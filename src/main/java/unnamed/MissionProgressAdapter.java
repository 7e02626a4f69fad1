/*
 * Diff callback over a single missions list. For each mission it compares the matching trophy
 * record in completedRecords with the matching one in progressRecords. Both list sizes come from
 * missions, and items at the same position are always treated as the same item. Each record is
 * found by a linear search for the first RoomTrophy whose trophyId equals the mission's trophy id.
 * A null list or no match leaves that record null.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MissionProgressAdapter extends DiffCallbackBase {
    public List completedRecords;
    public List missions;
    public List progressRecords;

    /**
     * Only position i is read, and j is ignored.
     */
    @Override
    public Bundle getChangePayload(int i, int j) {
        List list = this.missions;
        List completed = this.completedRecords;
        RoomTrophy progressRecord = null;
        RoomTrophy completedRecord = null;
        if (completed != null) {
            Iterator it = completed.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((FenceUpdateUiConfig) list.get(i)).trophy.getId() == ((RoomTrophy) next).trophyId) {
                    completedRecord = (RoomTrophy) next;
                    break;
                }
            }
        } else {
            completedRecord = null;
        }
        List progress = this.progressRecords;
        if (progress != null) {
            Iterator it = progress.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((FenceUpdateUiConfig) list.get(i)).trophy.getId() == ((RoomTrophy) next).trophyId) {
                    progressRecord = (RoomTrophy) next;
                    break;
                }
            }
        } else {
            progressRecord = null;
        }
        Bundle bundle = new Bundle();
        // A record that has unlockedAt only on the progress side produces "unlocked". Otherwise,
        // differing session counts produce "progress", and both keys map to position i. Example:
        // completed sessions 3 and progress sessions 4, with neither unlocked, gives {"progress":
        // i}.
        if ((completedRecord != null ? completedRecord.unlockedAt : null) == null && (progressRecord != null ? progressRecord.unlockedAt : null) != null) {
            bundle.putInt("unlocked", i);
        } else if (!Intrinsics.areEqual(completedRecord != null ? Integer.valueOf(completedRecord.sessions) : null, progressRecord != null ? Integer.valueOf(progressRecord.sessions) : null)) {
            bundle.putInt("progress", i);
        }
        // An empty bundle is returned as null, meaning the change carries no payload.
        if (bundle.size() == 0) {
            return null;
        }
        return bundle;
    }

    @Override
    public int getOldListSize() {
        return this.missions.size();
    }

    @Override
    public int getNewListSize() {
        return this.missions.size();
    }

    @Override
    public boolean areItemsTheSame(int i, int j) {
        // Every position counts as the same item, so positions are matched one to one and only
        // content changes are reported.
        return true;
    }

    @Override
    public boolean areContentsTheSame(int i, int j) {
        List list = this.missions;
        List completed = this.completedRecords;
        RoomTrophy completedRecord = null;
        if (completed != null) {
            Iterator it = completed.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((FenceUpdateUiConfig) list.get(i)).trophy.getId() == ((RoomTrophy) next).trophyId) {
                    completedRecord = (RoomTrophy) next;
                    break;
                }
            }
        }
        List progress = this.progressRecords;
        RoomTrophy progressRecord = null;
        if (progress != null) {
            Iterator it = progress.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((FenceUpdateUiConfig) list.get(i)).trophy.getId() == ((RoomTrophy) next).trophyId) {
                    progressRecord = (RoomTrophy) next;
                    break;
                }
            }
        }
        // If both sides are unlocked, the item is unchanged regardless of sessions. Otherwise the
        // session counts decide. A record missing on both sides compares null with null and counts
        // as unchanged.
        if ((completedRecord != null ? completedRecord.unlockedAt : null) != null && (progressRecord != null ? progressRecord.unlockedAt : null) != null) {
            return true;
        }
        return Intrinsics.areEqual(completedRecord != null ? Integer.valueOf(completedRecord.sessions) : null, progressRecord != null ? Integer.valueOf(progressRecord.sessions) : null);
    }
}
