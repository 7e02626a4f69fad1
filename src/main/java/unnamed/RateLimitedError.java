/*
 * Account-flow error for a rate-limited password reset, offered as the shared RATE_LIMITED
 * constant.
 */
package unnamed;

public final class RateLimitedError extends AccountFlow {

  public static final RateLimitedError RATE_LIMITED =
      new RateLimitedError("cognito_auth: password reset rate limited", null, 6, 7);

  /**
   * Any two RateLimitedError instances are equal whatever their message or cause, which is why
   * hashCode returns a fixed value and toString ignores the message.
   */
  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RateLimitedError)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return -770256520;
  }

  @Override
  public String toString() {
    return "RateLimited";
  }

  public RateLimitedError(String message, SwipeEdge cause, int missingFieldMask,
      int constructor) {
    super(message, cause, missingFieldMask, constructor);
  }
}
