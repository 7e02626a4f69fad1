/*
 * Holds one shared ComposableLambda4 built once from CommonConstants.content.
 */
package unnamed;

public abstract class DefaultSpec2 {
   public static final ComposableLambda4 spec;

   static {
      CommonConstants content = CommonConstants.content;
      spec = new ComposableLambda4(210148896, content, false);
   }
}
