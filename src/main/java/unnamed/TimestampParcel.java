/*
 * Parcelable holder of a single long value, compared and hashed by that value alone.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class TimestampParcel implements Parcelable {
    public long value;
    /**
     * Instances are rebuilt from a parcel by ModelParcelCreator variant 15.
     */
    public static final Parcelable.Creator<TimestampParcel> CREATOR = new ModelParcelCreator(15);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal only when both are TimestampParcel objects with the same value.
     */
    @Override
    public final boolean equals(Object other) {
        boolean omittedOutput;
        TimestampParcel state = this;
        if (state == other) {
            omittedOutput = true;
        } else if (other instanceof TimestampParcel) {
            omittedOutput = state.value == ((TimestampParcel) other).value;
        } else {
            omittedOutput = false;
        }
        return omittedOutput;
    }

    /**
     * Hashes the boxed value, so equal values give equal hashes, as equals requires.
     */
    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Long.valueOf(value)});
    }

    /**
     * Only the value is written; flags do not change the output.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(value);
    }
}
