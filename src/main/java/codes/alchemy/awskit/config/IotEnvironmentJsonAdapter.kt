/*
 * Converts IotEnvironment to and from a JSON object with Moshi, covering fourteen string
 * properties. Reading walks the object once: it matches each name against a fixed option table,
 * keeps each value in a local, and clears a bit in an int mask for each of the five trailing
 * properties that have constructor defaults. That mask then decides between calling the plain
 * constructor and calling Kotlin's defaults constructor, which is looked up by reflection and
 * cached in a volatile field. Writing emits every property in the same fixed order. Two string
 * adapters are shared: one rejects JSON null, the other lets identityPoolId and firmwareToken be
 * null.
 */
package codes.alchemy.awskit.config

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NullableBooleanElvis","DEPRECATION")
class IotEnvironmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IotEnvironment>() {
    /**
     * selectName returns an index into this table, so the order must match the when branches in
     * fromJson. The mask bit for a property is 1 shl its index, which matches its constructor
     * position. For example, brandName is index 9, so its bit is 0x200.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("region",
            "userPoolId", "identityPoolId", "appClientId", "appClientSecret",
            "mqttUrl", "mqttPort", "apiUrl", "rootCAUrl", "brandName", "marketingProgram", "segmentApiKey", "segmentSourceId", "firmwareToken")

    /**
     * The trailing name only labels the adapter lookup in Moshi's error reporting. A JSON null
     * read through this adapter comes back as null, and each caller turns that into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "region")
    /**
     * Used only for identityPoolId and firmwareToken, where a JSON null is kept as a Kotlin null
     * instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "identityPoolId")

    /**
     * Caches the reflective defaults constructor after its first lookup. If two threads race, both
     * may look it up and each stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<IotEnvironment>? = null

    /**
     * Returns a fixed label so that adapter chains print readably.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("IotEnvironment").append(')')
    }

    /**
     * Required properties fail in two distinct ways. An explicit JSON null throws unexpectedNull
     * while reading, and an absent name throws missingProperty only after the whole object has
     * been read.
     */
    override fun fromJson(reader: JsonReader): IotEnvironment {
        var region: String? = null
        var userPoolId: String? = null
        var identityPoolId: String? = null
        var appClientId: String? = null
        var appClientSecret: String? = null
        var mqttUrl: String? = null
        var mqttPort: String? = null
        var apiUrl: String? = null
        var rootCAUrl: String? = null
        var brandName: String? = null
        var marketingProgram: String? = null
        var segmentApiKey: String? = null
        var segmentSourceId: String? = null
        var firmwareToken: String? = null
        // Each cleared bit marks a parameter with a default value that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one, and clearing
            // the mask bit again changes nothing.
            when (reader.selectName(options)) {
                0 -> region = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("region", "region", reader)

                1 -> userPoolId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userPoolId", "userPoolId", reader)

                // An absent identityPoolId and an explicit null both end up as null. It has no
                // mask bit, so it never affects which constructor is chosen.
                2 -> identityPoolId = nullableStringAdapter.fromJson(reader)
                3 -> appClientId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appClientId", "appClientId", reader)

                4 -> appClientSecret = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("appClientSecret", "appClientSecret",
                                reader)

                5 -> mqttUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mqttUrl", "mqttUrl", reader)

                6 -> mqttPort = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("mqttPort", "mqttPort", reader)

                7 -> apiUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("apiUrl", "apiUrl", reader)

                8 -> rootCAUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rootCAUrl", "rootCAUrl", reader)

                9 -> {
                    brandName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("brandName", "brandName", reader)
                    // 0x200.inv() clears only bit 9, which marks brandName as supplied so that its
                    // default is not applied.
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    marketingProgram = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("marketingProgram", "marketingProgram", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    segmentApiKey = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("segmentApiKey", "segmentApiKey", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    segmentSourceId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("segmentSourceId", "segmentSourceId", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // An explicit JSON null still counts as present: the bit is cleared, so the
                    // object gets null rather than the constructor default.
                    firmwareToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested array or object, so unknown nested data
                    // does not break the loop.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All parameters with defaults were present, so the primary constructor can be used.
        if (mask0 == -15873) {
            // The value -15873 is -1 with bits 9 to 13 cleared (0x3E00 = 15872). Reaching here
            // means all five defaulted properties were read. For the four non-null ones, the casts
            // hold because a JSON null would already have thrown.
            return IotEnvironment(
                    region = region ?: throw Util.missingProperty("region", "region", reader),
                    userPoolId = userPoolId ?: throw Util.missingProperty("userPoolId",
                            "userPoolId", reader),
                    identityPoolId = identityPoolId,
                    appClientId = appClientId ?: throw Util.missingProperty("appClientId",
                            "appClientId", reader),
                    appClientSecret = appClientSecret ?: throw Util.missingProperty("appClientSecret",
                            "appClientSecret", reader),
                    mqttUrl = mqttUrl ?: throw Util.missingProperty("mqttUrl", "mqttUrl", reader),
                    mqttPort = mqttPort ?: throw Util.missingProperty("mqttPort", "mqttPort", reader),
                    apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                    rootCAUrl = rootCAUrl ?: throw Util.missingProperty("rootCAUrl", "rootCAUrl", reader),
                brandName = brandName as String,
                marketingProgram = marketingProgram as String,
                segmentApiKey = segmentApiKey as String,
                segmentSourceId = segmentSourceId as String,
                firmwareToken = firmwareToken
            )
        }
        // Otherwise go through the synthetic defaults constructor with the mask.
        val localConstructor: Constructor<IotEnvironment> = this.constructorRef
                ?: IotEnvironment::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The lookup above asks for fourteen String parameters, then the int mask, then the marker
        // type, which is the shape of Kotlin's defaults constructor. Every bit still set tells
        // that constructor to replace the null passed in that slot with the default. For example,
        // if only brandName is missing, mask0 is -15873 + 0x200 = -15361.
        return localConstructor.newInstance(
                region ?: throw Util.missingProperty("region", "region", reader),
                userPoolId ?: throw Util.missingProperty("userPoolId", "userPoolId", reader),
                identityPoolId,
                appClientId ?: throw Util.missingProperty("appClientId", "appClientId", reader),
                appClientSecret ?: throw Util.missingProperty("appClientSecret",
                        "appClientSecret", reader),
                mqttUrl ?: throw Util.missingProperty("mqttUrl", "mqttUrl", reader),
                mqttPort ?: throw Util.missingProperty("mqttPort", "mqttPort", reader),
                apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                rootCAUrl ?: throw Util.missingProperty("rootCAUrl", "rootCAUrl", reader),
                brandName,
                marketingProgram,
                segmentApiKey,
                segmentSourceId,
                firmwareToken,
                mask0,
                /* DefaultConstructorMarker */ null
        )
    }

    /**
     * A null root value is refused here. Writing one requires wrapping this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: IotEnvironment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("userPoolId")
        stringAdapter.toJson(writer, value_.userPoolId)
        writer.name("identityPoolId")
        // A null identityPoolId is passed to the writer. Whether its name is kept then depends on
        // the writer's serializeNulls setting.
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
        writer.name("rootCAUrl")
        stringAdapter.toJson(writer, value_.rootCAUrl)
        writer.name("brandName")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("marketingProgram")
        stringAdapter.toJson(writer, value_.marketingProgram)
        writer.name("segmentApiKey")
        stringAdapter.toJson(writer, value_.segmentApiKey)
        writer.name("segmentSourceId")
        stringAdapter.toJson(writer, value_.segmentSourceId)
        writer.name("firmwareToken")
        nullableStringAdapter.toJson(writer, value_.firmwareToken)
        // Every property is written, including any that were filled from defaults when read, so
        // re-reading the output takes the primary constructor path.
        writer.endObject()
    }
}
