/*
 * Reads and writes DiscoveryV3 as a JSON object with Moshi's streaming reader and writer. fromJson
 * matches each name against a fixed options table, skips names it does not know, and stores each
 * value in a nullable local. Checks inside the loop reject explicit JSON nulls, and checks at
 * construction reject absent fields, for every property except identityPoolId. toJson writes all
 * thirteen properties in the table's order.
 */
package com.pg.oralbplatform.lightyear

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DiscoveryV3JsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscoveryV3>() {
    /**
     * Positions here are the numbers selectName returns, so "region" is 0 and "segmentSourceId" is
     * 12. Reordering this list without renumbering the when branches would send values to the
     * wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("region", "userPoolId",
            "identityPoolId", "appClientId", "appClientSecret", "mqttUrl", "mqttPort", "rootCaUrl",
            "firmwareToken", "apiUrl", "marketingProgram", "segmentApiKey", "segmentSourceId")

    /**
     * One String adapter serves all twelve required properties; "region" only acts as the field
     * name in lookup error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "region")

    /**
     * The same String lookup as stringAdapter, typed as nullable because identityPoolId is the one
     * property whose null result is kept.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "identityPoolId")

    /**
     * Requires the reader to be at the start of an object. A repeated name overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): DiscoveryV3 {
        reader.beginObject()
        var region: String? = null
        var userPoolId: String? = null
        var identityPoolId: String? = null
        var appClientId: String? = null
        var appClientSecret: String? = null
        var mqttUrl: String? = null
        var mqttPort: String? = null
        var rootCaUrl: String? = null
        var firmwareToken: String? = null
        var apiUrl: String? = null
        var marketingProgram: String? = null
        var segmentApiKey: String? = null
        var segmentSourceId: String? = null
        // Each pass consumes one name and its value until the object has no more entries.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so
                    // {"extra":[1,2],"region":"x"} still reaches region on the next pass.
                    reader.skipValue()
                }
                0 -> {
                    region = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required property fails here at once, with the
                    // reader's path in the error, instead of waiting for the missing-property
                    // check.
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
                    // There is no null check, so {"identityPoolId":null} and a missing key both
                    // leave it null.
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
                        throw Util.unexpectedNull("appClientSecret", "appClientSecret", reader)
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
                    rootCaUrl = stringAdapter.fromJson(reader)
                    if (rootCaUrl == null) {
                        throw Util.unexpectedNull("rootCaUrl", "rootCaUrl", reader)
                    }

                }
                8 -> {
                    firmwareToken = stringAdapter.fromJson(reader)
                    if (firmwareToken == null) {
                        throw Util.unexpectedNull("firmwareToken", "firmwareToken", reader)
                    }

                }
                9 -> {
                    apiUrl = stringAdapter.fromJson(reader)
                    if (apiUrl == null) {
                        throw Util.unexpectedNull("apiUrl", "apiUrl", reader)
                    }

                }
                10 -> {
                    marketingProgram = stringAdapter.fromJson(reader)
                    if (marketingProgram == null) {
                        throw Util.unexpectedNull("marketingProgram", "marketingProgram", reader)
                    }

                }
                11 -> {
                    segmentApiKey = stringAdapter.fromJson(reader)
                    if (segmentApiKey == null) {
                        throw Util.unexpectedNull("segmentApiKey", "segmentApiKey", reader)
                    }

                }
                12 -> {
                    segmentSourceId = stringAdapter.fromJson(reader)
                    if (segmentSourceId == null) {
                        throw Util.unexpectedNull("segmentSourceId", "segmentSourceId", reader)
                    }

                }
            }
        }
        // Consumes the closing brace before the result is built, leaving the reader past this
        // object.
        reader.endObject()
        // Any required property still null here was never present. missingProperty names it in the
        // thrown error; for example, an object holding only "region" fails on userPoolId, the
        // first absent one checked.
        return DiscoveryV3(
                region = region ?: throw Util.missingProperty("region", "region",
                        reader),
                userPoolId = userPoolId ?: throw Util.missingProperty("userPoolId",
                        "userPoolId", reader),
                identityPoolId = identityPoolId,
                appClientId = appClientId ?: throw Util.missingProperty("appClientId",
                        "appClientId", reader),
                appClientSecret = appClientSecret ?: throw Util.missingProperty("appClientSecret",
                        "appClientSecret", reader),
                mqttUrl = mqttUrl ?: throw Util.missingProperty("mqttUrl", "mqttUrl", reader),
                mqttPort = mqttPort ?: throw Util.missingProperty("mqttPort", "mqttPort", reader),
                rootCaUrl = rootCaUrl ?: throw Util.missingProperty("rootCaUrl", "rootCaUrl", reader),
                firmwareToken = firmwareToken ?: throw Util.missingProperty("firmwareToken", "firmwareToken", reader),
                apiUrl = apiUrl ?: throw Util.missingProperty("apiUrl", "apiUrl", reader),
                marketingProgram = marketingProgram ?: throw Util.missingProperty("marketingProgram", "marketingProgram", reader),
                segmentApiKey = segmentApiKey ?: throw Util.missingProperty("segmentApiKey", "segmentApiKey", reader),
                segmentSourceId = segmentSourceId ?: throw Util.missingProperty("segmentSourceId", "segmentSourceId", reader)
        )
    }

    /**
     * A null value is rejected instead of being written as JSON null; writing nulls needs the
     * nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: DiscoveryV3?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written in the options order, and identityPoolId goes through the
        // nullable adapter so that a null value is passed to the writer as is.
        writer.beginObject()
        writer.name("region")
        stringAdapter.toJson(writer, value_.region)
        writer.name("userPoolId")
        stringAdapter.toJson(writer, value_.userPoolId)
        writer.name("identityPoolId")
        nullableStringAdapter.toJson(writer, value_.identityPoolId)
        writer.name("appClientId")
        stringAdapter.toJson(writer, value_.appClientId)
        writer.name("appClientSecret")
        stringAdapter.toJson(writer, value_.appClientSecret)
        writer.name("mqttUrl")
        stringAdapter.toJson(writer, value_.mqttUrl)
        writer.name("mqttPort")
        stringAdapter.toJson(writer, value_.mqttPort)
        writer.name("rootCaUrl")
        stringAdapter.toJson(writer, value_.rootCaUrl)
        writer.name("firmwareToken")
        stringAdapter.toJson(writer, value_.firmwareToken)
        writer.name("apiUrl")
        stringAdapter.toJson(writer, value_.apiUrl)
        writer.name("marketingProgram")
        stringAdapter.toJson(writer, value_.marketingProgram)
        writer.name("segmentApiKey")
        stringAdapter.toJson(writer, value_.segmentApiKey)
        writer.name("segmentSourceId")
        stringAdapter.toJson(writer, value_.segmentSourceId)
        writer.endObject()
    }

    /**
     * A fixed label identifying this adapter when it is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(DiscoveryV3)"
    }
}
