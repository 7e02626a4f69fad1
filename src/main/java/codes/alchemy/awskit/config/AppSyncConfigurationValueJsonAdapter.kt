/*
 * Reads and writes AppSyncConfigurationValue as a JSON object with the keys ApiUrl, Region and
 * AuthMode, using one String adapter for all three. fromJson walks the object once, matches each
 * name against a prebuilt options table and keeps each value in a local nullable slot. It builds
 * the value only after endObject, so any key that never appeared is reported. toJson writes the
 * three keys in a fixed order and throws on a null value.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppSyncConfigurationValueJsonAdapter(moshi: Moshi) : JsonAdapter<AppSyncConfigurationValue>() {

  /**
   * The position of each name in this list is the number fromJson's when-branches match on, so
   * reordering it would assign values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ApiUrl", "Region", "AuthMode")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "apiUrl")

  override fun fromJson(reader: JsonReader): AppSyncConfigurationValue {
    var apiUrl: String? = null
    var region: String? = null
    var authMode: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and that key and its value are skipped; a
      // repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, while an absent key throws only after the whole
        // object is read.
        0 -> apiUrl = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("apiUrl", "ApiUrl", reader)
        1 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "Region", reader)
        2 -> authMode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authMode", "AuthMode", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppSyncConfigurationValue(
      apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "ApiUrl", reader),
      region = region ?: throw Util.missingProperty("region", "Region", reader),
      authMode = authMode ?: throw Util.missingProperty("authMode", "AuthMode", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppSyncConfigurationValue?): Unit {
    // Null values are rejected here rather than written as JSON null; wrapping the adapter with
    // nullSafe handles null before this is reached.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.also { it.name("ApiUrl") }
    stringAdapter.toJson(writer, value.apiUrl)
    writer.also { it.name("Region") }
    stringAdapter.toJson(writer, value.region)
    writer.also { it.name("AuthMode") }
    stringAdapter.toJson(writer, value.authMode)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("AppSyncConfigurationValue").append(')')
  }
}
