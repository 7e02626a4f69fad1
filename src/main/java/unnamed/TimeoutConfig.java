/*
 * Describes a timeout range in milliseconds plus a FloatTransform strategy. It builds a
 * TimeoutBuilder whose settings hold the same range in nanoseconds. Equality and hashing cover all
 * three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TimeoutConfig implements Source {
   public final int minMillis;
   public final int maxMillis;
   public final FloatTransform strategy;

   public TimeoutConfig(int minMillis, int maxMillis, FloatTransform strategy) {
      this.minMillis = minMillis;
      this.maxMillis = maxMillis;
      this.strategy = strategy;
   }

   @Override
   public final TimeoutBase provide(Loader loader) {
      // The loader is not used, and each call builds a new builder.
      return this.build();
   }

   @Override
   public final boolean equals(Object other) {
      if(other instanceof TimeoutConfig) {
         TimeoutConfig config = (TimeoutConfig)other;
         // All three fields must match, and the strategy is compared with ObjectUtils.t.
         if(config.minMillis == this.minMillis && config.maxMillis == this.maxMillis && ObjectUtils.t(config.strategy, this.strategy)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   public final TimeoutBuilder build() {
      TimeoutBuilder builder = new TimeoutBuilder();
      builder.minMillis = this.minMillis;
      builder.maxMillis = this.maxMillis;
      TimeoutSettings settings = new TimeoutSettings();
      settings.minMillis = this.minMillis;
      settings.strategy = this.strategy;
      // The values are cast to long before the multiply so they cannot overflow int: 5000 ms
      // becomes 5,000,000,000 ns, which is above Integer.MAX_VALUE.
      settings.minNanos = (long)this.minMillis * 1000000L;
      settings.maxNanos = (long)this.maxMillis * 1000000L;
      // The fences order the settings writes before the supplier is stored, and the builder writes
      // before it is returned.
      VarHandle.storeStoreFence();
      builder.config = new TimeoutSupplier(settings);
      VarHandle.storeStoreFence();
      return builder;
   }

   @Override
   public final int hashCode() {
      // Example: min 100, max 200 and a strategy hash of 7 give (7 + 3100) * 31 + 200 = 96517.
      int minHash = this.minMillis * 31;
      int max = this.maxMillis;
      return (this.strategy.hashCode() + minHash) * 31 + max;
   }
}
