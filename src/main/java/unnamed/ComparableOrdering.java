package unnamed;

import java.io.Serializable;
import java.util.Objects;

/**
 * An ordering that uses the natural order of the values. It does not permit null
 * values and throws {@code NullPointerException} for them.
 */
public final class ComparableOrdering extends OrderingBase implements Serializable {
   private static final long serialVersionUID = 0L;
   public static final ComparableOrdering INSTANCE = new ComparableOrdering();

   /**
    * Returns the shared instance on deserialization, keeping a single instance per process.
    */
   private Object readResolve() {
      return INSTANCE;
   }

   @Override
   public final OrderingBase reverse() {
      // Returns a shared instance, so no allocation happens.
      return ReversedComparableOrdering.INSTANCE;
   }

   @Override
   public final int compare(Object left, Object right) {
      Comparable left2 = (Comparable) left;
      Comparable right2 = (Comparable) right;
      // The casts come first, so a non-Comparable throws ClassCastException before the null checks
      // run.
      Objects.requireNonNull(left2);
      Objects.requireNonNull(right2);
      return left2.compareTo(right2);
   }

   @Override
   public final String toString() {
      return "Ordering.natural()";
   }

   public ComparableOrdering() {
      super(0);
   }
}
