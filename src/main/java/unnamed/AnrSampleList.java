/*
 * Holds a list of samples whose equality, hash and string form all delegate to that list; samples
 * must be non-null before equals or hashCode is called.
 */
package unnamed;

import java.util.List;

public final class AnrSampleList {
  public List samples;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AnrSampleList)) return false;

    AnrSampleList that = (AnrSampleList) o;

    return samples.equals(that.samples);
  }

  @Override
  public final int hashCode() {
    return samples.hashCode();
  }

  @Override
  public final String toString() {
    return "AnrSampleList(" +
            "samples=" + samples +
            ')';
  }
}
