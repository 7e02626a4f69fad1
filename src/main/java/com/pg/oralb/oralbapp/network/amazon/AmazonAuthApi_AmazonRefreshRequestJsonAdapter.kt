/*
 * Serializes AmazonRefreshRequest to a JSON object with grant_type, refresh_token, client_secret
 * and client_id keys, and parses it back. fromJson gathers each key into a nullable local and
 * skips unknown keys. It requires the last three keys once the object closes, and a missing
 * grant_type defaults to GrantType.REFRESH.value. toJson always writes all four keys, including
 * the default grant type.
 */
package com.pg.oralb.oralbapp.network.amazon

import com.pg.oralb.oralbapp.network.amazon.AmazonAuthApi.AmazonRefreshRequest
import com.pg.oralb.oralbapp.network.amazon.AmazonAuthApi.GrantType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmazonAuthApi_AmazonRefreshRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<AmazonRefreshRequest>() {
    /**
     * selectName returns the position in this list, and the when branches 0 to 3 in fromJson rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "refresh_token", "client_secret",
            "client_id")
    /**
     * All four fields are non-null Strings, so one adapter serves every read and write.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "grantType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(AmazonAuthApi.AmazonRefreshRequest)"
    }
    override fun fromJson(reader: JsonReader): AmazonRefreshRequest {
        reader.beginObject()
        var grantType: String? = null
        var refreshToken: String? = null
        var clientSecret: String? = null
        var clientId: String? = null
        // A duplicated key is read again and overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    grantType = stringAdapter.fromJson(reader)
                    // A grant_type that is present with a null value is an error; the default
                    // below only covers a missing key.
                    if (grantType == null) {
                        throw JsonDataException("Non-null value 'grantType' was null at ${reader.path}")
                    }
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw JsonDataException("Non-null value 'refreshToken' was null at ${reader.path}")
                    }
                }
                2 -> {
                    clientSecret = stringAdapter.fromJson(reader)
                    if (clientSecret == null) {
                        throw JsonDataException("Non-null value 'clientSecret' was null at ${reader.path}")
                    }
                }
                3 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw JsonDataException("Non-null value 'clientId' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // Both calls are needed: selectName returns -1 without consuming the name, and
                    // skipValue then discards the value with any nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // grantType is left out of these checks because it has a default.
        if (refreshToken == null) {
            throw JsonDataException("Required property 'refreshToken' missing at ${reader.path}")
        }
        if (clientSecret == null) {
            throw JsonDataException("Required property 'clientSecret' missing at ${reader.path}")
        }
        if (clientId == null) {
            throw JsonDataException("Required property 'clientId' missing at ${reader.path}")
        }
        // Example: {"refresh_token":"t","client_secret":"s","client_id":"i"} yields grantType
        // refresh_token through the Elvis fallback, while a present "grant_type":"x" is kept as x.
        return AmazonRefreshRequest(
                grantType = grantType ?: GrantType.REFRESH.value,
                refreshToken = refreshToken,
                clientSecret = clientSecret,
                clientId = clientId
        )
    }

    override fun toJson(writer: JsonWriter, value: AmazonRefreshRequest?) {
        // Writing a null request throws rather than emitting JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order follows the options list, and every field, client_secret included, is
        // written as given.
        writer.beginObject()
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("client_secret")
        stringAdapter.toJson(writer, value.clientSecret)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }
}
