/*
 * Snapshot record holding one value. assign copies the value from another record, and create makes
 * a copy under a fresh registry id, ignoring the id it is given.
 */
package unnamed;

public final class TimedValue extends TimedValueBase {
   public Object value;

   public TimedValue(long id, Object value) {
      super(id);
      this.value = value;
   }

   @Override
   public final void assign(TimedValueBase s) {
      this.value = ((TimedValue)s).value;
   }

   @Override
   public final TimedValueBase create(long id) {
      return new TimedValue(SnapshotRegistry.instance().nextId(), this.value);
   }
}
