/*
 * Value of a non-empty name a, two non-null ax4 values b and c, and two counts d and e; the
 * constructor hands sn.M whether at least one count is zero. equals and hashCode both cover all
 * five fields.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class f03 {

  public final String a;
  public final ax4 b;
  public final ax4 c;
  public final int d;
  public final int e;

  public f03(String name, ax4 first, ax4 second, int firstCount, int secondCount) {
    sn.M(firstCount == 0 || secondCount == 0);
    // TextUtils.isEmpty is true for null or "", and then no instance results: control ends in
    // hf8.q() or in the throw null after it.
    if (TextUtils.isEmpty(name)) {
      hf8.q();
      throw null;
    }
    this.a = name;
    // A null first or second throws NullPointerException before that ax4 field is set.
    Objects.requireNonNull(first);
    this.b = first;
    Objects.requireNonNull(second);
    this.c = second;
    this.d = firstCount;
    this.e = secondCount;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    f03 other = (f03) o;

    return d == other.d
      && e == other.e
      && a.equals(other.a)
      && b.equals(other.b)
      && c.equals(other.c);
  }

  @Override
  public final int hashCode() {
    // For d = 1 and e = 0 the value before the field hashes is (17*31 + 1)*31 = 16368.
    int result = 17;
    result = 31 * result + d;
    result = 31 * result + e;
    result = 31 * result + a.hashCode();
    result = 31 * result + b.hashCode();
    result = 31 * result + c.hashCode();
    return result;
  }
}
