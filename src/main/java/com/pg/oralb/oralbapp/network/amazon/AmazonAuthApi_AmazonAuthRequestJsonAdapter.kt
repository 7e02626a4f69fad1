/*
 * Converts AmazonAuthRequest to and from a JSON object with snake_case keys that match the @Json
 * names on the data class. fromJson collects each field into a nullable local, then checks the
 * required ones after the object closes; toJson writes every field unconditionally. The options
 * table, the when indices and the locals must stay in the same order, since selectName returns a
 * position in that table.
 */
package com.pg.oralb.oralbapp.network.amazon

import com.pg.oralb.oralbapp.network.amazon.AmazonAuthApi.AmazonAuthRequest
import com.pg.oralb.oralbapp.network.amazon.AmazonAuthApi.GrantType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AmazonAuthApi_AmazonAuthRequestJsonAdapter(moshi: Moshi) :
        JsonAdapter<AmazonAuthRequest>() {
    /**
     * Indices 0 to 4 follow this order, so adding or reordering a key means renumbering the when
     * branches in fromJson to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("grant_type", "code", "redirect_uri", "client_id",
            "code_verifier")
    /**
     * A single String adapter reads and writes all five fields, because each one is a non-null
     * String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "grantType")

    override fun toString(): String {
        return "GeneratedJsonAdapter(AmazonAuthApi.AmazonAuthRequest)"
    }

    override fun fromJson(reader: JsonReader): AmazonAuthRequest {
        reader.beginObject()
        // Locals start null, so after the loop null means the key never appeared; grantType is the
        // only one allowed to stay null.
        var grantType: String? = null
        var code: String? = null
        var redirectUri: String? = null
        var clientId: String? = null
        var codeVerifier: String? = null
        while (reader.hasNext()) {
            // A key listed twice is read twice and the later value wins, because each branch just
            // overwrites its local.
            when (reader.selectName(options)) {
                0 -> {
                    grantType = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here even for grant_type, whose absence is
                    // allowed; only a missing key falls back to the default.
                    if (grantType == null) {
                        throw JsonDataException("Non-null value 'grantType' was null at ${reader.path}")
                    }
                }
                1 -> {
                    code = stringAdapter.fromJson(reader)
                    if (code == null) {
                        throw JsonDataException("Non-null value 'code' was null at ${reader.path}")
                    }
                }
                2 -> {
                    redirectUri = stringAdapter.fromJson(reader)
                    if (redirectUri == null) {
                        throw JsonDataException("Non-null value 'redirectUri' was null at ${reader.path}")
                    }
                }
                3 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw JsonDataException("Non-null value 'clientId' was null at ${reader.path}")
                    }
                }
                4 -> {
                    codeVerifier = stringAdapter.fromJson(reader)
                    if (codeVerifier == null) {
                        throw JsonDataException("Non-null value 'code_verifier' was null at ${reader.path}")
                    }
                }
                -1 -> {
                    // selectName does not consume an unknown name, so skipName must run before
                    // skipValue discards that key's value, including any nested content.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // grant_type is not checked here because the constructor call below supplies a default for
        // it.
        if (code == null) {
            throw JsonDataException("Required property 'code' missing at ${reader.path}")
        }
        if (redirectUri == null) {
            throw JsonDataException("Required property 'redirectUri' missing at ${reader.path}")
        }
        if (clientId == null) {
            throw JsonDataException("Required property 'clientId' missing at ${reader.path}")
        }
        if (codeVerifier == null) {
            throw JsonDataException("Required property 'code_verifier' missing at ${reader.path}")
        }
        // Example: {"code":"c","redirect_uri":"r","client_id":"i","code_verifier":"v"} has no
        // grant_type, so grantType becomes GrantType.AUTH.value, authorization_code.
        return AmazonAuthRequest(
                grantType = grantType ?: GrantType.AUTH.value,
                code = code,
                redirectUri = redirectUri,
                clientId = clientId,
                code_verifier = codeVerifier
        )
    }

    override fun toJson(writer: JsonWriter, value: AmazonAuthRequest?) {
        // Writing a null request fails fast instead of emitting JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All five keys are written in options order every time, so the output contains grant_type
        // even when it holds the default value.
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("redirect_uri")
        stringAdapter.toJson(writer, value.redirectUri)
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("code_verifier")
        stringAdapter.toJson(writer, value.code_verifier)
        writer.endObject()
    }
}
