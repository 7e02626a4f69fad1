/*
 * Holds one country's profiling consent entry, mapped by Gson from snake_case JSON fields;
 * toString renders it back as JSON.
 */
package com.pg.oralb.oralbapp.application.featureflags

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class ProfilingConsentLocale(
    @SerializedName("opt_id")
    val optId: String,
    @SerializedName("opt_number")
    val optNumber: String,
    @SerializedName("enabled")
    val enabled: Boolean
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
