/*
 * Three distinct shared SentinelTag instances, none of which adds fields to AbstractNodeHolder.
 */
package unnamed;

public final class SentinelTag extends AbstractNodeHolder {

   public static final SentinelTag FIRST = new SentinelTag();
   public static final SentinelTag SECOND = new SentinelTag();
   public static final SentinelTag THIRD = new SentinelTag();
}
