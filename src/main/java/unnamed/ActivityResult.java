package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Result code and optional data returned by an activity.
 */
public final class ActivityResult implements Parcelable {

    /**
     * @param data       Result data; may be null.
     * @param resultCode Result code, such as RESULT_OK or RESULT_CANCELED.
     */
    public ActivityResult(Intent data, int resultCode) {
        this.resultCode = resultCode;
        this.data = data;
    }

    /**
     * Result code of the activity.
     */
    public final int resultCode;

    /**
     * Result data from the activity; may be null.
     */
    public final Intent data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ActivityResult{resultCode=");
        // -1 and 0 are Android's RESULT_OK and RESULT_CANCELED; any other code prints as a number.
        builder.append(resultCode != -1 ? resultCode != 0 ? String.valueOf(resultCode) : "RESULT_CANCELED" : "RESULT_OK");
        builder.append(", data=");
        builder.append(data);
        builder.append('}');
        return builder.toString();
    }

    /**
     * Writes the code, then 1 or 0 for whether data is present, then the Intent only when present.
     * A reader must take them in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    public static final Creator<ActivityResult> CREATOR = new ModelParcelCreator(1);

}
