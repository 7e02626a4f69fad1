/*
 * Hook whose default transform ignores the factory and returns the value unchanged.
 */
package unnamed;

public interface Transformer {
   default Object transform(FlowFactory factory, Object value) {
      return value;
   }
}
