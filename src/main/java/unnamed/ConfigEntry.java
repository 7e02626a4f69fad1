/*
 * An abstract base for a labelled entry whose subclasses supply a source and a parameter map.
 * buildSourceMap turns a label and a source into a two-entry map keyed by the shared label and
 * source attribute keys, with the label pair first.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ConfigEntry {
   public final String label;

   public ConfigEntry(String label) {
      this.label = label;
   }

   public abstract AttachmentError getSource();

   public abstract Map getParams();

   public static LinkedHashMap buildSourceMap(String label, AttachmentError source) {
      String labelKey = AttributeKeys.labelKey;
      String sourceKey = AttributeKeys.sourceKey;
      AttributeKey2 labelAttribute = new AttributeKey2();
      labelAttribute.name = labelKey;
      // The fence publishes the key's name before the key object is shared.
      VarHandle.storeStoreFence();
      ValuePair3 labelPair = new ValuePair3(labelAttribute, label);
      String sourceName;
      // A null source still produces its entry, with a null value.
      if (source != null) {
         sourceName = source.name();
      } else {
         sourceName = null;
      }

      AttributeKey2 sourceAttribute = new AttributeKey2();
      sourceAttribute.name = sourceKey;
      VarHandle.storeStoreFence();
      ValuePair3 sourcePair = new ValuePair3(sourceAttribute, sourceName);
      return MathUtils.toLinkedHashMap(MapUtils.listOfPairs(labelPair, sourcePair));
   }
}
