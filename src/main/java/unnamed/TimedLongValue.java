/*
 * Long value tagged with a timestamp. copyFrom copies only the value and needs a TimedLongValue
 * argument; withTime returns a new copy at another time and leaves this one unchanged.
 */
package unnamed;

public final class TimedLongValue extends TimedValueBase {
   public long value;

   public TimedLongValue(long timestamp, long value) {
      super(timestamp);
      this.value = value;
   }

   @Override
   public final void copyFrom(TimedValueBase other) {
      this.value = ((TimedLongValue) other).value;
   }

   @Override
   public final TimedValueBase withTime(long newTimestamp) {
      return new TimedLongValue(newTimestamp, this.value);
   }
}
