/*
 * Parcelable point with float x and y and an optional nested Parcelable extra. writeToParcel
 * writes x, then y, then 1 or 0 for whether extra is present, and writes extra only when it is
 * present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PointParcelable implements Parcelable {

	public PointParcelable() {
        this.extra = null;
    }

	public PointParcelable(float x, float y) {
        this.extra = null;
		this.x = x;
		this.y = y;
    }

	/**
	 * extra is first set to null and then overwritten with the argument, which may itself be null.
	 */
	public PointParcelable(float x, float y, BooleanPairParcelable extra) {
        this.extra = null;
		this.x = x;
		this.y = y;
		this.extra = extra;
	}

    /**
     * The single-argument form stores its value in y and fixes x at 0.
     */
    public PointParcelable(float y) {
        this.extra = null;
        this.x = 0;
        this.y = y;
    }

    public Parcelable extra;
	public float x, y;

	/**
	 * Returns the y-value of this Entry.
	 *
	 */
	public float getY() {
		return y;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final String toString() {
		return "Entry, x: " + x + " y: " + getY();
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		dest.writeFloat(x);
		dest.writeFloat(getY());
        // Whatever reads this parcel must consume the int flag and read the extra only when the
        // flag is 1; otherwise it falls out of step with the data that was written.
        if (this.extra != null) {
            dest.writeInt(1);
            dest.writeParcelable(extra, flags);
        } else {
            dest.writeInt(0);
        }
	}

	public static final Creator<PointParcelable> CREATOR = new ParcelableCreators(18);
}
