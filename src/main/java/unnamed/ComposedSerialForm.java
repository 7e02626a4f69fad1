/*
 * Takes the place of a combined context during Java serialization by keeping only its parts, which
 * readResolve folds back into one context.
 */
package unnamed;

import java.io.Serializable;

public final class ComposedSerialForm implements Serializable {
   private static final long serialVersionUID = 0L;
   public ContextChain[] parts;

   // Rebuilds the combined context from its parts after deserialization.
   private final Object readResolve() {
      ContextChain[] parts = this.parts;
      int length = parts.length;
      // Folding starts from the empty context and adds parts in array order, so an empty array
      // yields EmptyContext.INSTANCE.
      ContextChain context = EmptyContext.INSTANCE;

      for(int index = 0; index < length; ++index) {
         context = context.plus(parts[index]);
      }

      return context;
   }
}
