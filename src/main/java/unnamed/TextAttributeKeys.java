/*
 * Static key sets for text attributes and for shapes, built once when the class loads.
 */
package unnamed;

public abstract class TextAttributeKeys {
   public static final ValueHolder6 keys;
   public static final ValueHolder6 shapeKeys;

   static {
      keys = ValueHolder6.ofEscapedStrings("ch", "size", "w", "style", "fFamily", "data");
      shapeKeys = ValueHolder6.ofEscapedStrings("shapes");
   }
}
