/*
 * Converts AwsConfigurationModel to and from a JSON object keyed "Version" and "CognitoUserPool".
 * Reading walks the object's names once, matches each against a prebuilt options table and hands
 * its value to that field's adapter, then builds the model after the object closes. Writing emits
 * both keys in a fixed order. Both delegate adapters come from the Moshi instance passed in at
 * construction.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter class for [AwsConfigurationModel]
 */
public class AwsConfigurationModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AwsConfigurationModel>() {
  /**
   * The index order here drives the when branches in fromJson: 0 is Version and 1 is
   * CognitoUserPool, so reordering these names breaks the mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("Version", "CognitoUserPool")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  private val mapOfStringCognitoUserPoolValueAdapter: JsonAdapter<Map<String, CognitoUserPoolValue>>
      = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      CognitoUserPoolValue::class.java), emptySet(), "cognitoUserPool")

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AwsConfigurationModel").append(')') }

  public override fun fromJson(reader: JsonReader): AwsConfigurationModel {
    reader.beginObject()
    var version: String? = null
    var cognitoUserPool: Map<String, CognitoUserPoolValue>? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so {"Version":"1","Version":"2"} yields "2".
      // An explicit JSON null for either key throws at once, while an absent key throws only after
      // endObject.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
          "Version", reader)
        1 -> cognitoUserPool = mapOfStringCognitoUserPoolValueAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cognitoUserPool", "CognitoUserPool", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return AwsConfigurationModel(
        version = version ?: throw Util.missingProperty("version", "Version", reader),
        cognitoUserPool = cognitoUserPool ?: throw Util.missingProperty("cognitoUserPool", "CognitoUserPool",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AwsConfigurationModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("Version")
    stringAdapter.toJson(writer, value_.version)
    writer.name("CognitoUserPool")
    mapOfStringCognitoUserPoolValueAdapter.toJson(writer, value_.cognitoUserPool)
    writer.endObject()
  }
}
