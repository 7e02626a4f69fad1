/*
 * Wraps an arbitrary value as a channel outcome and provides a shared FAILED marker. valueOrNull
 * maps the marker to null and passes everything else through. Equality and hashing follow the
 * wrapped value, with null hashing to 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ChannelOutcome {
  public static final FailedOutcome FAILED = new FailedOutcome();
  
  public Object value;
  
  public static final ChannelOutcome wrap(Object paramObject) {
    ChannelOutcome outcome = new ChannelOutcome();
    outcome.value = paramObject;
    VarHandle.storeStoreFence();
    return outcome;
  }
  
  public static final Object valueOrNull(Object paramObject) {
    if (!(paramObject instanceof FailedOutcome))
      return paramObject; 
    return null;
  }
  
  @Override
  public final boolean equals(Object paramObject) {
    Object value = this.value;
    return (paramObject instanceof ChannelOutcome && Equality.areEqual(value, ((ChannelOutcome)paramObject).value));
  }
  
  @Override
  public final int hashCode() {
    Object value = this.value;
    if (value == null)
      return 0; 
    return value.hashCode();
  }
  
  @Override
  public final String toString() {
    Object value = this.value;
    // A ClosedOutcome prints with its own text; anything else prints as Value(...), for example
    // Value(42).
    if (value instanceof ClosedOutcome)
      return ((ClosedOutcome)value).toString(); 
    return "Value(" + value + ")";
  }
}
