/*
 * Holds a write key, source id and marketing program number, filled by Gson from snake_case JSON
 * keys.
 */
package com.pg.oralb.oralbapp.application.featureflags

import com.google.gson.annotations.SerializedName

data class RudderstackConfigValues(
    @SerializedName("write_key") val writeKey: String,
    @SerializedName("source_id") val sourceId: String,
    @SerializedName("marketing_program_number") val marketingProgramNumber: String
)
