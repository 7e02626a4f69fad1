/*
 * Reads a comma-separated "Format:" header and records which column holds the start, end, text,
 * layer and style fields, so that event lines with the same layout can be read by position. parse
 * returns null unless start, end and text are all found. Layer and style stay -1 when they are
 * absent.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.invoke.VarHandle;

public final class AssEventFormat {
   public int layerIndex;
   public int startIndex;
   public int endIndex;
   public int styleIndex;
   public int textIndex;
   public int fieldCount;

   public static final AssEventFormat parse(String formatLine) {
      ComposeUtils4.requireTrue(formatLine.startsWith("Format:"));
      String[] fields = TextUtils.split(formatLine.substring("Format:".length()), ",");
      int startIndex = -1;
      int endIndex = -1;
      int textIndex = -1;
      int layerIndex = -1;
      int styleIndex = -1;

      // If a name appears twice, the last index wins. For example, names that normalize to layer,
      // start, end, style, text give indices 0 to 4 and fieldCount 5.
      for (int i = 0; i < fields.length; ++i) {
         String name = BleFormatter.normalizeFieldName(fields[i].trim());
         switch (name) {
            case "end":
               endIndex = i;
               break;
            case "text":
               textIndex = i;
               break;
            case "layer":
               layerIndex = i;
               break;
            case "start":
               startIndex = i;
               break;
            case "style":
               styleIndex = i;
               break;
            default:
               break;
         }
      }

      if (startIndex != -1 && endIndex != -1 && textIndex != -1) {
         AssEventFormat format = new AssEventFormat();
         format.layerIndex = layerIndex;
         format.startIndex = startIndex;
         format.endIndex = endIndex;
         format.styleIndex = styleIndex;
         format.textIndex = textIndex;
         format.fieldCount = fields.length;
         // Keeps the field writes ordered before the reference is published.
         VarHandle.storeStoreFence();
         return format;
      } else {
         return null;
      }
   }

   public AssEventFormat() {
      super();
   }
}
