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
   * The branch numbers in fromJson follow this order (0 to 4). The JSON names are capitalised,
   * unlike the Kotlin properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("AppClientSecret",
      "AppClientId", "PoolId", "IdentityPoolId", "Region")

  private val stringAdapter: JsonAdapter<String> = moshi.f(String::class.java, emptySet(),
      "appClientSecret")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.f(String::class.java, emptySet(),
      "identityPoolId")

  /**
   * The capacity 42 is the exact output length: "GeneratedJsonAdapter(" (21) +
   * "CognitoUserPoolValue" (20) + ")" (1).
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CognitoUserPoolValue").append(')') }

  public override fun fromJson(reader: JsonReader): CognitoUserPoolValue {
    reader.b()
    var appClientSecret: String? = null
    var appClientId: String? = null
    var poolId: String? = null
    var identityPoolId: String? = null
    var region: String? = null
    while (reader.hasNext()) {
      when (reader.A(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.S()
          reader.r()
        }
        // An explicit JSON null for any of the four required fields fails here, as soon as it is
        // read.
        0 -> appClientSecret = stringAdapter.fromJson(reader) ?: throw Util.x("appClientSecret",
            "AppClientSecret", reader)
        1 -> appClientId = stringAdapter.fromJson(reader) ?: throw Util.x("appClientId",
            "AppClientId", reader)
        2 -> poolId = stringAdapter.fromJson(reader) ?: throw Util.x("poolId", "PoolId", reader)
        // No null check here: a null or absent IdentityPoolId simply leaves the property null.
        3 -> identityPoolId = nullableStringAdapter.fromJson(reader)
        4 -> region = stringAdapter.fromJson(reader) ?: throw Util.x("region", "Region", reader)
        else -> {
        }
      }
    }
    reader.d()
    // Missing required fields are only caught here, after the whole object is read. Duplicate keys
    // keep the last value.
    return CognitoUserPoolValue(
        appClientSecret = appClientSecret ?: throw Util.o("appClientSecret", "AppClientSecret",
            reader),
        appClientId = appClientId ?: throw Util.o("appClientId", "AppClientId", reader),
        poolId = poolId ?: throw Util.o("poolId", "PoolId", reader),
        identityPoolId = identityPoolId,
        region = region ?: throw Util.o("region", "Region", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CognitoUserPoolValue?) {
    // A null value is rejected rather than written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.v("AppClientSecret")
    stringAdapter.toJson(writer, value_.appClientSecret)
    writer.v("AppClientId")
    stringAdapter.toJson(writer, value_.appClientId)
    writer.v("PoolId")
    stringAdapter.toJson(writer, value_.poolId)
    // IdentityPoolId always goes out, even when null, through the nullable adapter.
    writer.v("IdentityPoolId")
    nullableStringAdapter.toJson(writer, value_.identityPoolId)
    writer.v("Region")
    stringAdapter.toJson(writer, value_.region)
    writer.e()
  }
}
