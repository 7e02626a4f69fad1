/*
 * Reads and writes enum constants by name, with names and constants as parallel arrays indexed by
 * ordinal. fromJson matches the next string token against the option names, first by selecting
 * directly on the raw source and then by decoding the string. An unmatched value throws with the
 * expected names and the JSON path.
 */
package unnamed;

import java.util.Arrays;

public final class EnumJsonAdapter extends AdapterBase {

  public Class javaType;
  public String[] names;
  public Enum[] constants;
  public TaskHandle options;

  @Override
  public final Object fromJson(JsonReader reader) {
      var options = this.options;
      JsonUtf8Reader utf8Reader = (JsonUtf8Reader) reader;
      var peeked = utf8Reader.peeked;
      int index = -1;
      if (peeked == 0) {
         peeked = utf8Reader.doPeek();
      }

      // Only peek codes 8 to 11 are tried as names, and 11 means the string is already buffered in
      // peekedString. Any other token leaves index at -1 and throws.
      if (peeked >= 8 && peeked <= 11) {
         if (peeked == 11) {
            index = utf8Reader.indexOf(utf8Reader.peekedString, options);
         } else {
            index = utf8Reader.source.select((IndexedItemList) options.encodedNames);
            if (index != -1) {
               utf8Reader.peeked = 0;
               utf8Reader.pathIndices[utf8Reader.stackSize - 1]++;
            } else {
               String name = utf8Reader.nextString();
               index = utf8Reader.indexOf(name, options);
               if (index == -1) {
                  // On a miss, the decoded name is pushed back as a buffered string and the path
                  // index is restored, so the error message's nextString reads the same value
                  // again.
                  utf8Reader.peeked = 11;
                  utf8Reader.peekedString = name;
                  utf8Reader.pathIndices[utf8Reader.stackSize - 1]--;
               }
            }
         }
      }

      if (index != -1) {
        return constants[index];
      } else {
        // The path is read before nextString consumes the value.
        String path = reader.getPath();
        throw new GattResult(
                "Expected one of "
                + Arrays.asList(names)
                + " but was "
                + reader.nextString()
                + " at path "
                + path
        );
      }
  }

  @Override
  public final void toJson(JsonWriter writer, Object value) {
    writer.value(this.names[((Enum) value).ordinal()]);
  }

  @Override
  public final String toString() {
    return "JsonAdapter(" + this.javaType.getName() + ")";
  }
}
