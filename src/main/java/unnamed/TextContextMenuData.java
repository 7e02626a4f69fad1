/*
 * Holds a component list and a shared EMPTY instance; toString joins the components with
 * newline-tab separators inside parentheses.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
   public final List components;
   public static final TextContextMenuData EMPTY = new TextContextMenuData(s74.a);

   public TextContextMenuData(List components) {
      this.components = components;
   }

   @Override
   public final String toString() {
      return TextConcat.wrap(')', "TextContextMenuData(components=", ListText.join(this.components, "\n\t", null, 56));
   }
}
