/*
 * Parcelable key identified only by an int index. Equality, hashing, the text form and the parcel
 * payload all use that index, so two keys with the same index are interchangeable.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DefaultLazyKey implements Parcelable {

  @Override
  public final int describeContents() {
    // Zero marks the parcel as holding no special contents such as file descriptors.
    return 0;
  }

  public final int index;

  public DefaultLazyKey(int index) {
    this.index = index;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DefaultLazyKey)) {
      return false;
    }
    DefaultLazyKey that = (DefaultLazyKey) other;

    return this.index == that.index;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(index);
  }

  @Override
  public final String toString() {
    return DataClassUtils.appendAndClose(new StringBuilder("DefaultLazyKey(index="), this.index, ')');
  }
  public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new ModelParcelCreator(16);

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The parcel holds just this one int, matching the single field that equals compares.
    dest.writeInt(this.index);
  }

}
