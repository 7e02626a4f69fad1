/*
 * Serializes and parses GraphQL-style scalar, enum and input values, with one adapter per type
 * code. Codes 0 to 3 have named constants, and codes 4, 5, 6 and any higher code handle arbitrary
 * values, doubles, ints and strings. Each getClass() call is a null check, so a null writer,
 * context or value throws NullPointerException before anything is written.
 */
package unnamed;

public final class ValueSerializer implements JsonAdapter {
   public static final ValueSerializer ENUM_VALUE_ADAPTER = new ValueSerializer(0);
   public static final ValueSerializer ENUM_NAME_ADAPTER = new ValueSerializer(1);
   public static final ValueSerializer OPTIONS_ADAPTER = new ValueSerializer(2);
   public static final ValueSerializer TRAIT_ADAPTER = new ValueSerializer(3);
   public final int type;

   public ValueSerializer(int type) {
      this.type = type;
   }

   @Override
   public final void write(JsonWriter2 writer, AdapterContext context, Object value) {
      switch(this.type) {
      // The enum cases write the constant's raw value as a JSON string.
      case 0: {
         AppVariant variant = (AppVariant)value;
         writer.getClass();
         context.getClass();
         variant.getClass();
         writer.value(variant.getRawValue());
         return;
      }
      case 1: {
         SortOrder order = (SortOrder)value;
         writer.getClass();
         context.getClass();
         order.getClass();
         writer.value(order.getRawValue());
         return;
      }
      // Input objects write their fields as names followed by values. Here "opts" is written
      // through a nullable object adapter, so a null opts is allowed.
      case 2: {
         OptionsInput input = (OptionsInput)value;
         writer.getClass();
         context.getClass();
         input.getClass();
         writer.name("opts");
         JsonAdapters.nullable(JsonAdapters.objectAdapter(EnumAdapter.modeAdapter, false)).toJson(writer, context, input.opts);
         return;
      }
      case 3: {
         UpdateTrait trait = (UpdateTrait)value;
         writer.getClass();
         context.getClass();
         trait.getClass();
         writer.name("traitName");
         // Both trait fields are written through the shared string adapter.
         ValueSerializer adapter = JsonAdapters.stringAdapter;
         adapter.write(writer, context, trait.traitName);
         writer.name("traitValue");
         adapter.write(writer, context, trait.traitValue);
         return;
      }
      case 4: {
         writer.getClass();
         context.getClass();
         value.getClass();
         AppUtils4.writeJsonValue(writer, value);
         return;
      }
      case 5: {
         double doubleValue = ((Number)value).doubleValue();
         writer.getClass();
         context.getClass();
         writer.value(doubleValue);
         return;
      }
      case 6: {
         int intValue = ((Number)value).intValue();
         writer.getClass();
         context.getClass();
         writer.valueInt(intValue);
         return;
      }
      default: {
         String text = (String)value;
         writer.getClass();
         context.getClass();
         text.getClass();
         writer.value(text);
         return;
      }
      }
   }

   @Override
   public final Object read(JsonReader reader, AdapterContext context) {
      switch(this.type) {
      case 0: {
         reader.getClass();
         context.getClass();
         String raw = reader.nextString();
         raw.getClass();
         AppVariant.Companion.getClass();
         // The switch on hashCode narrows the candidates, and equals confirms the match so that an
         // unrelated string with a colliding hash is rejected. Any unmatched name, including one
         // that collides, falls back to UNKNOWN__.
         switch(raw.hashCode()) {
         case -1092976312:
            if(raw.equals("ORALB_STARGATE")) {
               return AppVariant.ORALB_STARGATE;
            }
            break;
         case 1048764447:
            if(raw.equals("DEVELOPER_DASHBOARD")) {
               return AppVariant.DEVELOPER_DASHBOARD;
            }
            break;
         case 1796866879:
            if(raw.equals("ORALB_MAPP")) {
               return AppVariant.ORALB_MAPP;
            }
            break;
         }
         return AppVariant.UNKNOWN__;
      }
      case 1: {
         reader.getClass();
         context.getClass();
         String raw = reader.nextString();
         raw.getClass();
         SortOrder.Companion.getClass();
         // Only the exact strings "ASC" and "DESC" match, case-sensitively. Everything else
         // becomes UNKNOWN__.
         return raw.equals("ASC") ? SortOrder.ASC : raw.equals("DESC") ? SortOrder.DESC : SortOrder.UNKNOWN__;
      }
      case 2: {
         reader.getClass();
         context.getClass();
         // Input-only types can be written but never read, so reading one always throws
         // IllegalStateException.
         throw new IllegalStateException("Input type used in output position");
      }
      case 3: {
         reader.getClass();
         context.getClass();
         throw new IllegalStateException("Input type used in output position");
      }
      case 4: {
         reader.getClass();
         context.getClass();
         // A null from readAny throws NullPointerException instead of being returned.
         Object any = JsonValueReader.readAny(reader);
         any.getClass();
         return any;
      }
      case 5: {
         reader.getClass();
         context.getClass();
         return reader.nextDouble();
      }
      case 6: {
         reader.getClass();
         context.getClass();
         return reader.nextInt();
      }
      default: {
         reader.getClass();
         context.getClass();
         String text = reader.nextString();
         text.getClass();
         return text;
      }
      }
   }
}
