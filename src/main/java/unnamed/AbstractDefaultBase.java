/*
 * Abstract base that always passes 0, matching DEFAULT_TYPE, to BaseDefault.
 */
package unnamed;

public abstract class AbstractDefaultBase extends BaseDefault implements DefaultMarker {
   public static final int DEFAULT_TYPE = 0;

   protected AbstractDefaultBase() {
      super(0);
   }
}
