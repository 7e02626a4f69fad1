/*
 * Holds a shared IntValueMap built with 0, while create returns a new default map on each call.
 */
package unnamed;

public abstract class Defaults {
   public static final IntValueMap EMPTY = new IntValueMap(0);

   public static final IntValueMap create() {
      return new IntValueMap();
   }
}
