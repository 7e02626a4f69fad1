/*
 * Reads and writes AmazonAuthResponse, the token endpoint's reply, as a JSON object whose four
 * snake_case keys map to the data class fields. Unlike the request adapters, every field is
 * required and has no default. A reply missing any of access_token, refresh_token, token_type or
 * expires_in fails with a JsonDataException after the object closes. Unknown keys are skipped, so
 * extra fields in a reply are tolerated.
 */
package com.pg.oralb.oralbapp.network.amazon

import com.pg.oralb.oralbapp.network.amazon.AmazonAuthApi.AmazonAuthResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmazonAuthApi_AmazonAuthResponseJsonAdapter(moshi: Moshi) :
        JsonAdapter<AmazonAuthResponse>() {
    /**
     * A key's position in this list is the index that the when in fromJson tests, so keys and
     * branches must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token", "token_type", "expires_in")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accessToken")

    /**
     * expires_in is the only non-String field and needs its own adapter, which reads the number as
     * an Int, so a fractional value such as 3600.5 fails.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "expiresIn")

    override fun toString(): String {
        return "GeneratedJsonAdapter(AmazonAuthApi.AmazonAuthResponse)"
    }

    override fun fromJson(reader: JsonReader): AmazonAuthResponse {
        reader.beginObject()
        var accessToken: String? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        // Boxed Int? lets null mark an absent expires_in, so a real 0 stays distinct from a
        // missing key.
        var expiresIn: Int? = null
        while (reader.hasNext()) {
            // If a key repeats, the last occurrence wins, since each branch overwrites its local.
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    if (accessToken == null) {
                        throw JsonDataException("Non-null value 'accessToken' was null at ${reader.path}")
                    }
                }
                1 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    if (refreshToken == null) {
                        throw JsonDataException("Non-null value 'refreshToken' was null at ${reader.path}")
                    }
                }
                2 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    if (tokenType == null) {
                        throw JsonDataException("Non-null value 'tokenType' was null at ${reader.path}")
                    }
                }
                3 -> {
                    expiresIn = intAdapter.fromJson(reader)
                    // An explicit null is rejected at once, before the missing-field checks below
                    // ever run.
                    if (expiresIn == null) {
                        throw JsonDataException("Non-null value 'expiresIn' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // selectName leaves an unknown name unread, so skipName has to come before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so a reply missing both access_token and expires_in reports
        // only access_token.
        if (accessToken == null) {
            throw JsonDataException("Required property 'accessToken' missing at ${reader.path}")
        }
        if (refreshToken == null) {
            throw JsonDataException("Required property 'refreshToken' missing at ${reader.path}")
        }
        if (tokenType == null) {
            throw JsonDataException("Required property 'tokenType' missing at ${reader.path}")
        }
        if (expiresIn == null) {
            throw JsonDataException("Required property 'expiresIn' missing at ${reader.path}")
        }
        return AmazonAuthResponse(
                accessToken = accessToken,
                refreshToken = refreshToken,
                tokenType = tokenType,
                expiresIn = expiresIn
        )
    }

    override fun toJson(writer: JsonWriter, value: AmazonAuthResponse?) {
        // Null values fail fast here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written every time in a fixed order, for example
        // {"access_token":"a","refresh_token":"r","token_type":"t","expires_in":3600}.
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("expires_in")
        intAdapter.toJson(writer, value.expiresIn)
        writer.endObject()
    }
}
