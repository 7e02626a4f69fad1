/*
 * Converts CognitoUserPoolValue to and from a JSON object with five keys, from AppClientSecret to
 * Region. fromJson accepts the names in any order and skips unknown ones. It sends the four
 * required strings through one String adapter and IdentityPoolId through a nullable one, then
 * builds the value once the object closes. toJson writes the names in the same order as the
 * constructor parameters.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter class for [CognitoUserPoolValue]
 */
public class CognitoUserPoolValueJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CognitoUserPoolValue>() {
  /**
   * Positions 0 to 4 here match the when branches in fromJson; IdentityPoolId is index 3 and is
   * the only one routed to the nullable adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("AppClientSecret",
      "AppClientId", "PoolId", "IdentityPoolId", "Region")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appClientSecret")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "identityPoolId")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CognitoUserPoolValue").append(')') }

  public override fun fromJson(reader: JsonReader): CognitoUserPoolValue {
    reader.beginObject()
    var appClientSecret: String? = null
    var appClientId: String? = null
    var poolId: String? = null
    // Stays null both when the key is absent and when it is JSON null, and either way the result
    // carries null without error.
    var identityPoolId: String? = null
    var region: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> appClientSecret = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appClientSecret",
            "AppClientSecret", reader)
        1 -> appClientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appClientId",
            "AppClientId", reader)
        2 -> poolId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poolId", "PoolId", reader)
        3 -> identityPoolId = nullableStringAdapter.fromJson(reader)
        4 -> region = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("region", "Region", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Missing-property checks run only here, after the whole object is consumed, in argument
    // order; an object lacking both PoolId and Region therefore reports PoolId.
    return CognitoUserPoolValue(
        appClientSecret = appClientSecret ?: throw Util.missingProperty("appClientSecret", "AppClientSecret",
            reader),
        appClientId = appClientId ?: throw Util.missingProperty("appClientId", "AppClientId", reader),
        poolId = poolId ?: throw Util.missingProperty("poolId", "PoolId", reader),
        identityPoolId = identityPoolId,
        region = region ?: throw Util.missingProperty("region", "Region", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CognitoUserPoolValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("AppClientSecret")
    stringAdapter.toJson(writer, value_.appClientSecret)
    writer.name("AppClientId")
    stringAdapter.toJson(writer, value_.appClientId)
    writer.name("PoolId")
    stringAdapter.toJson(writer, value_.poolId)
    writer.name("IdentityPoolId")
    nullableStringAdapter.toJson(writer, value_.identityPoolId)
    writer.name("Region")
    stringAdapter.toJson(writer, value_.region)
    writer.endObject()
  }
}
