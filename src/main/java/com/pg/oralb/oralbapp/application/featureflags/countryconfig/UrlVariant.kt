/*
 * Pairs a stage URL with a prod URL, read from Gson JSON.
 */
package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import com.google.gson.annotations.SerializedName

data class UrlVariant(
    @SerializedName("stage")
    val stage: String,
    @SerializedName("prod")
    val prod: String,
)
