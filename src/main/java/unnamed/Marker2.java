/*
 * Declares three distinct shared MarkerBase instances that carry no state of their own.
 */
package unnamed;

public final class Marker2 extends MarkerBase {
   public static final Marker2 FIRST;
   public static final Marker2 SECOND;
   public static final Marker2 THIRD;

   static {
      FIRST = new Marker2();
      SECOND = new Marker2();
      THIRD = new Marker2();
   }
}
