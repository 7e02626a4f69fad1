/*
 * Pairs a View with a map of captured values keyed by String and a list of transitions. Equality
 * and hashCode use only the view and the values map, so the transitions list never affects them.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class TransitionValues {
   public final HashMap values = new HashMap<>();
   public final ArrayList transitions = new ArrayList<>();
   public final View view;

   public TransitionValues(View view) {
      this.view = view;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof TransitionValues) {
         TransitionValues that = (TransitionValues)other;
         // The view is compared by identity, and the map by its entries.
         return this.view == that.view && this.values.equals(that.values);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Equal objects share the same view and equal maps, so they always produce the same hash.
      return this.values.hashCode() + this.view.hashCode() * 31;
   }

   @Override
   public final String toString() {
      // The text starts with the class name and hex hash, followed by the view line, then "
      // values:" with each entry appended as "    key: value" and a newline.
      StringBuilder builder = SqlStrings.builderOf(
         "TransitionValues@" + Integer.toHexString(this.hashCode()) + ":\n", "    view = "
      );
      builder.append(this.view);
      builder.append("\n");
      String result = builder.toString() + "    values:";
      HashMap values = this.values;
      Iterator keys = values.keySet().iterator();

      while (keys.hasNext()) {
         // Each key must be a String, or this cast throws ClassCastException.
         String key = (String)keys.next();
         builder = new StringBuilder(result);
         builder.append("    ");
         builder.append(key);
         builder.append(": ");
         builder.append(values.get(key));
         builder.append("\n");
         result = builder.toString();
      }

      return result;
   }
}
