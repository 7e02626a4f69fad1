/*
 * Reads and writes IotEnvironmentV3 as a JSON object whose fourteen string properties are keyed by
 * their field names. fromJson fills one local per key, rejects explicit JSON nulls for every key
 * but identityPoolId, and throws after the object closes if a required key never appeared. A bit
 * mask records which of brandName, marketingProgram, segmentApiKey and segmentSourceId were read.
 * When all four were read it calls the constructor directly; otherwise it uses a cached reflective
 * constructor that fills the absent ones with their Kotlin defaults. toJson writes all fourteen
 * keys in a fixed order.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IotEnvironmentV3JsonAdapter(moshi: Moshi) :
    JsonAdapter<IotEnvironmentV3>() {
    /**
     * The position of each name is the index that selectName returns, so the case numbers in
     * fromJson depend on this order: inserting or reordering a name shifts every later case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("region",
            "userPoolId",
            "identityPoolId",
            "appClientId",
            "appClientSecret",
            "mqttUrl",
            "mqttPort",
            "apiUrl",
            "rootCaUrl",
            "brandName",
            "marketingProgram",
            "segmentApiKey",
            "segmentSourceId",
            "firmwareToken")

    /**
     * One String adapter is shared by all non-null fields; the trailing name only labels this
     * adapter lookup, not the field being read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "region")

    /**
     * Used only for identityPoolId, the single property that accepts a JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "identityPoolId")

    /**
     * Filled lazily on the first object that lacks one of the four defaulted keys. Two threads may
     * both do the lookup, and either result is kept. Volatile makes the stored reference visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<IotEnvironmentV3>? = null

    /**
     * The initial capacity of 38 is the length of the result: 21 for the prefix, 16 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("IotEnvironmentV3").append(')')
    }

    /**
     * Duplicate keys overwrite, so the last value wins. A JSON null on a required key throws at
     * once, while a key that is entirely absent throws only after the object has been read.
     */
    override fun fromJson(reader: JsonReader): IotEnvironmentV3 {
        var region: String? = null
        var userPoolId: String? = null
        var identityPoolId: String? = null
        var appClientId: String? = null
        var appClientSecret: String? = null
        var mqttUrl: String? = null
        var mqttPort: String? = null
        var apiUrl: String? = null
        var rootCaUrl: String? = null
        var brandName: String? = null
        var marketingProgram: String? = null
        var segmentApiKey: String? = null
        var segmentSourceId: String? = null
        var firmwareToken: String? = null

        reader.beginObject()
        // Starts with every bit set; the cases for keys 9 to 12 each clear their own bit once a
        // non-null value has been read.
        var mask = -1
        while (reader.hasNext()) {
            // Returns the index of the next name in options, or -1 for an unlisted name.
            when (reader.selectName(options)) {
                0 -> {
                    region = stringAdapter.fromJson(reader)
                    if (region == null) {
                        throw Util.unexpectedNull("region", "region", reader)
                    }
                }
                1 -> {
                    userPoolId = stringAdapter.fromJson(reader)
                    if (userPoolId == null) {
                        throw Util.unexpectedNull("userPoolId", "userPoolId", reader)
                    }
                }
                2 -> {
                    // No null check here, so an explicit null and an absent key both leave
                    // identityPoolId null.
                    identityPoolId = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    appClientId = stringAdapter.fromJson(reader)
                    if (appClientId == null) {
                        throw Util.unexpectedNull("appClientId", "appClientId", reader)
                    }
                }
                4 -> {
                    appClientSecret = stringAdapter.fromJson(reader)
                    if (appClientSecret == null) {
                        throw Util.unexpectedNull("appClientSecret", "appClientSecret",
                                reader)
                    }
                }
                5 -> {
                    mqttUrl = stringAdapter.fromJson(reader)
                    if (mqttUrl == null) {
                        throw Util.unexpectedNull("mqttUrl", "mqttUrl", reader)
                    }
                }
                6 -> {
                    mqttPort = stringAdapter.fromJson(reader)
                    if (mqttPort == null) {
                        throw Util.unexpectedNull("mqttPort", "mqttPort", reader)
                    }
                }
                7 -> {
                    apiUrl = stringAdapter.fromJson(reader)
                    if (apiUrl == null) {
                        throw Util.unexpectedNull("apiUrl", "apiUrl", reader)
                    }
                }
                8 -> {
                    rootCaUrl = stringAdapter.fromJson(reader)
                    if (rootCaUrl == null) {
                        throw Util.unexpectedNull("rootCaUrl", "rootCaUrl", reader)
                    }
                }
                9 -> {
                    brandName = stringAdapter.fromJson(reader)
                    if (brandName == null) {
                        throw Util.unexpectedNull("brandName", "brandName", reader)
                    }
                    // Clears bit 9 (0x200), matching the position of brandName in the options
                    // list. The clear happens after the null check, so a set bit never hides a
                    // null value.
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    marketingProgram = stringAdapter.fromJson(reader)
                    if (marketingProgram == null) {
                        throw Util.unexpectedNull("marketingProgram", "marketingProgram",
                                reader)
                    }
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    segmentApiKey = stringAdapter.fromJson(reader)
                    if (segmentApiKey == null) {
                        throw Util.unexpectedNull("segmentApiKey", "segmentApiKey", reader)
                    }
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    segmentSourceId = stringAdapter.fromJson(reader)
                    if (segmentSourceId == null) {
                        throw Util.unexpectedNull("segmentSourceId", "segmentSourceId",
                                reader)
                    }
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    firmwareToken = stringAdapter.fromJson(reader)
                    if (firmwareToken == null) {
                        throw Util.unexpectedNull("firmwareToken", "firmwareToken", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards the whole value, including any nested object or array, so the next
                    // iteration starts at the next name.
                    reader.skipValue()
                }
            }

        }
        // Fails if the reader is not at the end of the current object.
        reader.endObject()
        // 0xffffe1ff is all bits set except 0x1e00, which is bits 9 to 12. For example, if
        // segmentApiKey was missing, bit 11 (0x800) stays set, the mask becomes 0xffffe9ff, and
        // the reflective branch is taken.
        if (mask == 0xffffe1ff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return IotEnvironmentV3(
                    region = region ?: throw Util.missingProperty("region", "region", reader),
                    userPoolId = userPoolId ?: throw Util.missingProperty("userPoolId",
                            "userPoolId", reader),
                    identityPoolId = identityPoolId,
                    appClientId = appClientId ?: throw Util.missingProperty("appClientId",
                            "appClientId", reader),
                    appClientSecret = appClientSecret ?: throw Util.missingProperty(
                            "appClientSecret", "appClientSecret", reader),
                    mqttUrl = mqttUrl ?: throw Util.missingProperty("mqttUrl", "mqttUrl", reader),
                    mqttPort = mqttPort ?: throw Util.missingProperty("mqttPort", "mqttPort",
                            reader),
                    apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                    rootCaUrl = rootCaUrl ?: throw Util.missingProperty("rootCaUrl",
                            "rootCaUrl", reader),
                    brandName = brandName as String,
                    marketingProgram = marketingProgram as String,
                    segmentApiKey = segmentApiKey as String,
                    segmentSourceId = segmentSourceId as String,
                    firmwareToken = firmwareToken ?: throw Util.missingProperty("firmwareToken",
                            "firmwareToken", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<IotEnvironmentV3> = this.constructorRef ?:
                    IotEnvironmentV3::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caches the lookup so later calls skip getDeclaredConstructor.
                        this.constructorRef = it
                    }
            // Under Kotlin's default-argument convention, every bit still set in mask makes the
            // constructor ignore the passed value, which is null here, and use that parameter's
            // default. Required fields are still checked first, so a missing required key throws
            // before any instance is built.
            return localConstructor.newInstance(
                    region ?: throw Util.missingProperty("region", "region", reader),
                    userPoolId ?: throw Util.missingProperty("userPoolId", "userPoolId", reader),
                    identityPoolId,
                    appClientId ?: throw Util.missingProperty("appClientId", "appClientId",
                            reader),
                    appClientSecret ?: throw Util.missingProperty("appClientSecret",
                            "appClientSecret", reader),
                    mqttUrl ?: throw Util.missingProperty("mqttUrl", "mqttUrl", reader),
                    mqttPort ?: throw Util.missingProperty("mqttPort", "mqttPort", reader),
                    apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                    rootCaUrl ?: throw Util.missingProperty("rootCaUrl", "rootCaUrl", reader),
                    brandName,
                    marketingProgram,
                    segmentApiKey,
                    segmentSourceId,
                    firmwareToken ?: throw Util.missingProperty("firmwareToken", "firmwareToken",
                            reader),
                    mask,
                    null
            )
        }
    }

    /**
     * A null value throws instead of writing a JSON null; callers that need nullable output must
     * wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: IotEnvironmentV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same order as the options list. Every field is written even when
        // it holds its default, so a value read and written again keeps any defaults that were
        // filled in.
        writer.beginObject()
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("userPoolId")
        stringAdapter.toJson(writer, value_.userPoolId)
        writer.name("identityPoolId")
        // identityPoolId is the only field that may be null here; how a null value appears in the
        // output depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value_.identityPoolId)
        writer.name("appClientId")
        stringAdapter.toJson(writer, value_.appClientId)
        writer.name("appClientSecret")
        stringAdapter.toJson(writer, value_.appClientSecret)
        writer.name("mqttUrl")
        stringAdapter.toJson(writer, value_.mqttUrl)
        writer.name("mqttPort")
        stringAdapter.toJson(writer, value_.mqttPort)
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("rootCaUrl")
        stringAdapter.toJson(writer, value_.rootCaUrl)
        writer.name("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("marketingProgram")
        stringAdapter.toJson(writer, value_.marketingProgram)
        writer.name("segmentApiKey")
        stringAdapter.toJson(writer, value_.segmentApiKey)
        writer.name("segmentSourceId")
        stringAdapter.toJson(writer, value_.segmentSourceId)
        writer.name("firmwareToken")
        stringAdapter.toJson(writer, value_.firmwareToken)
        // The object closes only after all fourteen keys have been written.
        writer.endObject()
    }
}
