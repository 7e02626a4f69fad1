/*
 * Channel error carrying a message. Equality, hash and text depend only on errorMessage, which
 * must be non-null for equals and hashCode.
 */
package unnamed;

public final class ParameterError extends ChannelError {

  public String errorMessage;

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof ParameterError) {
        final ParameterError that = (ParameterError) other;
        if (this.errorMessage.equals(that.errorMessage)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.errorMessage.hashCode();
  }

  @Override
  public String toString() {
    return SqlStrings.build("ParameterError(errorMessage=", this.errorMessage, ")");
  }
}
