/*
 * EventParams subclass that exposes a LinkedHashMap through toMap and records a kind from either
 * constructor.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LinkedMapSource extends EventParams {
   public LinkedHashMap map;
   public final int kind;

   public LinkedMapSource(EmbedKey key, int kind) {
      super(key);
      this.kind = kind;
   }

   public LinkedMapSource(EmbedKey key, String name, int kind) {
      super(key, name);
      this.kind = kind;
   }

   @Override
   public final Map toMap() {
      // Every kind, unknown ones included, returns the same map field, which is null until it is
      // assigned.
      switch(this.kind) {
      case 0:
         return this.map;
      case 1:
         return this.map;
      case 2:
         return this.map;
      default:
         return this.map;
      }
   }
}
