/*
 * An immutable pair of colour values, each packed in a long, for a selection handle and a
 * selection background, with value-based equality, hashing and a readable form.
 */
package unnamed;

public final class SelectionColors {

  public SelectionColors(long handleColor, long backgroundColor) {
    this.handleColor = handleColor;
    this.backgroundColor = backgroundColor;
  }

  public final boolean equals(Object obj) {
    // Each field is compared with o8c.a, not with ==.
    return this == obj
        || (obj instanceof SelectionColors
            && o8c.a(this.handleColor, ((SelectionColors) obj).handleColor)
            && o8c.a(this.backgroundColor, ((SelectionColors) obj).backgroundColor));
  }

  public final int hashCode() {
    // Combines the two with the usual 31 multiplier. For example, if both Long.hashCode results
    // were 1, the hash would be 31*1 + 1 = 32.
    return Long.hashCode(this.backgroundColor)
        + Long.hashCode(this.handleColor) * 31;
  }

  public final String toString() {
    StringBuilder sb = new StringBuilder("SelectionColors(selectionHandleColor=");
    // DateTimeUtilsKt.z writes the handle colour and the separator into sb; the background is then
    // appended in the form produced by ColorValue.i.
    DateTimeUtilsKt.z(this.handleColor, ", selectionBackgroundColor=", sb);
    sb.append((Object)ColorValue.i(this.backgroundColor));
    sb.append(')');
    return sb.toString();
  }

  public final long handleColor;
  public final long backgroundColor;
}
