/*
 * Single named value "brush_head_reminder"; all instances are equal and share one fixed hash, so
 * the name plays no part, and toString ignores it.
 */
package unnamed;

public final class RefillReminder2 extends NamedValue2 {
  public static final RefillReminder2 brushHeadReminder = new RefillReminder2("brush_head_reminder");

  @Override
  public final boolean equals(Object other) {
    if (this == other)
      return true;
    if (!(other instanceof RefillReminder2))
      return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return 1663230527;
  }

  @Override
  public final String toString() {
    return "RefillReminder";
  }

  public RefillReminder2(String name) {
    super(name);
  }
}
