/*
 * Holds one raw EnumMap in a public field that the constructor leaves null.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumMapHolder {
   public EnumMap map;
   public EnumMapHolder() {

   }
}
