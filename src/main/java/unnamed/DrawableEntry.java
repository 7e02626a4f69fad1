/*
 * Pairs a bitmap drawable with a visibility flag, and compares and hashes on both; drawable must
 * be non-null for equals and hashCode to work.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

public final class DrawableEntry {
  public BitmapDrawable drawable;
  public boolean visible;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return !(other instanceof DrawableEntry) ? false : (this.drawable.equals(((DrawableEntry)other).drawable) && this.visible == ((DrawableEntry)other).visible);
    }
  }

  @Override
  public final int hashCode() {
    return (this.drawable.hashCode() * 31 + Boolean.hashCode(this.visible));
  }
}
