/*
 * Holds an immutable record of start and end times in milliseconds, an enabled flag, an extras
 * Bundle and a tag. writeToParcel writes these to a Parcel as id-tagged fields inside one sized
 * header.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class TimedParcelable extends AbstractParcelable {
  public static final Parcelable.Creator<TimedParcelable> CREATOR =
      new ParcelCreator(1);

  public final long startTimeMillis;
  public final long endTimeMillis;
  public final boolean enabled;
  public final Bundle extras;
  public final String tag;

  public TimedParcelable(long startTimeMillis, long endTimeMillis, boolean enabled, Bundle extras, String tag) {
    this.startTimeMillis = startTimeMillis;
    this.endTimeMillis = endTimeMillis;
    this.enabled = enabled;
    this.extras = extras;
    this.tag = tag;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The returned position must be passed to finishSizedHeader after the last field, which closes
    // the header around everything written in between.
    int i = WireCodecUtil.beginSizedHeader(parcel, 20293);

    // Fixed-size fields: id and byte length, then the value.
    WireCodecUtil.writeShortPairHeader(parcel, 1, 8);
    parcel.writeLong(startTimeMillis);

    WireCodecUtil.writeShortPairHeader(parcel, 2, 8);
    parcel.writeLong(endTimeMillis);

    WireCodecUtil.writeShortPairHeader(parcel, 3, 4);
    // The boolean is written as a 4-byte int, 1 for true and 0 for false.
    parcel.writeInt(enabled ? 1 : 0);

    WireCodecUtil.writeBundleField(parcel, 7, extras);
    WireCodecUtil.writeStringField(parcel, 8, tag);

    WireCodecUtil.finishSizedHeader(parcel, i);
  }
}
