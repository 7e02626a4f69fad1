/*
 * A singleton that acts as both a context element and its own key. Lookup, combining and key
 * removal are handed to AppUtils4.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ElementKey implements MapEntry, MapKey {
   public static final ElementKey INSTANCE = new ElementKey();

   @Override
   public ContextChain get(MapKey key) {
      return AppUtils4.getKeyOrEmpty(this, key);
   }

   @Override
   public ContextChain plus(ContextChain context) {
      return AppUtils4.foldInto(this, context);
   }

   @Override
   public MapEntry minusKey(MapKey key) {
      return AppUtils4.filterByKey(this, key);
   }

   @Override
   public final MapKey getKey() {
      // The element is its own key, so a lookup with INSTANCE finds this element.
      return this;
   }

   @Override
   public Object fold(Function2 operation, Object initial) {
      // Folding one element calls the operation exactly once, with the initial value and this.
      return operation.invoke(initial, this);
   }
}
