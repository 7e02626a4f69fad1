/*
 * Identifies an activity by its hash code, canonical class name and launch intent, and writes
 * those three values to a parcel as numbered fields. fromActivity builds a key from a live
 * activity. equals compares all three values, while hashCode uses only the id, so keys that differ
 * only in name or intent share a hash.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class ActivityKey extends AbstractParcelable {
    public static final Parcelable.Creator<ActivityKey> CREATOR;
    public final int activityId;
    public final String activityClassName;
    public final Intent intent;

    static {
        CREATOR = new IndexedParcelCreator(1);
    }

    public ActivityKey(int activityId, String activityClassName, Intent intent) {
        this.activityId = activityId;
        this.activityClassName = activityClassName;
        this.intent = intent;
    }

    public static ActivityKey fromActivity(Activity activity) {
        return new ActivityKey(activity.hashCode(), activity.getClass().getCanonicalName(), activity.getIntent());
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || o instanceof ActivityKey && this.activityId == ((ActivityKey)o).activityId && Objects.equals(this.activityClassName, ((ActivityKey)o).activityClassName) && Objects.equals(this.intent, ((ActivityKey)o).intent);
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because equal keys always have the same activityId.
        return this.activityId;
    }

    @Override  // unnamed.AbstractParcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart is handed back to finishSizedHeader after the last field, so every field
        // write must happen between these two calls.
        int headerStart = WireCodecUtil.beginSizedHeader(parcel, 20293);
        // Field 1 gets its header written separately and is followed directly by the raw int,
        // while fields 2 and 3 use combined helpers.
        WireCodecUtil.writeShortPairHeader(parcel, 1, 4);
        parcel.writeInt(this.activityId);
        WireCodecUtil.writeStringField(parcel, 2, this.activityClassName);
        WireCodecUtil.writeParcelableField(parcel, 3, this.intent, flags);
        WireCodecUtil.finishSizedHeader(parcel, headerStart);
    }
}
