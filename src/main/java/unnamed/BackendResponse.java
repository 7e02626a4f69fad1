/*
 * Immutable value that pairs a backend status with a wait, in milliseconds, before the next
 * request; equals, hashCode and toString each use both fields.
 */
package unnamed;

public final class BackendResponse {

  public final BackendStatus status;

  public final long nextRequestWaitMillis;

  public BackendResponse(BackendStatus status, long nextRequestWaitMillis) {
    // A null status is rejected here because equals and hashCode call methods on status without
    // checking it for null.
    if (status == null) {
      ExceptionFactory.throwNullPointer("Null status");
      throw null;
    }
    this.status = status;
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof BackendResponse) {
      BackendResponse that = (BackendResponse) other;
      if (status.equals(that.status) && nextRequestWaitMillis == that.nextRequestWaitMillis) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = (status.hashCode() ^ 1000003) * 1000003;
    // The long wait is folded into an int by XORing its high and low halves: for 4294967301 (2^32
    // + 5), 1 ^ 4294967301 keeps 4 in its low 32 bits, and that result is XORed with the status
    // part.
    long wait = this.nextRequestWaitMillis;
    return (int) (wait >>> 32 ^ wait) ^ h;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("BackendResponse{status=").append(status)
        .append(", nextRequestWaitMillis=");
    return DateTimeUtilsKt.buildWithLong(nextRequestWaitMillis, "}", builder);
  }
}
