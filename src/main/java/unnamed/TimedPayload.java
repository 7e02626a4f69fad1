/*
 * Plain holder of a type code, a payload and a timestamp.
 */
package unnamed;

public final class TimedPayload {
  public int type;
  public PayloadData payload;
  public long timestamp;
}
