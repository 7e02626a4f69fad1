/*
 * Reads and writes a TypenameValue as JSON: a "__typename" string followed by fields handled by
 * OptSelectionJsonAdapter.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class TypenameAdapter2 implements JsonAdapter {
   public static final TypenameAdapter2 INSTANCE = new TypenameAdapter2();
   public static final List TYPENAME_FIELD_NAMES = CollectionsKt.listOf("__typename");

   @Override
   public final void toJson(JsonWriter2 writer, AdapterContext context, Object value) {
      TypenameValue typenameValue = (TypenameValue) value;
      writer.name("__typename");
      JsonAdapters.STRING_ADAPTER.toJson(writer, context, typenameValue.typename);
      List fieldNames = OptSelectionJsonAdapter.RESPONSE_NAMES;
      OptSelectionJsonAdapter.toJson(writer, context, typenameValue.fields);
   }

   @Override
   public final Object fromJson(JsonReader reader, AdapterContext context) {
      String typename = null;
      // Repeated "__typename" entries overwrite each other; the loop stops at the first name
      // outside the list.
      while (reader.selectName(TYPENAME_FIELD_NAMES) == 0) {
         typename = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, context);
      }

      // The rest of the object is read by OptSelectionJsonAdapter after skipName.
      reader.skipName();
      OptFields fields = OptSelectionJsonAdapter.fromJson(reader, context);
      // A missing typename is reported through throwMissingField; the throw null after it ends the
      // path should that call ever return.
      if (typename == null) {
         UiUtils2.throwMissingField(reader, "__typename");
         throw null;
      }

      TypenameValue result = new TypenameValue();
      result.typename = typename;
      result.fields = fields;
      // The fence orders the field writes before the object is handed to the caller.
      VarHandle.storeStoreFence();
      return result;
   }
}
