/*
 * Gson model for the brush head shop link and its enabled flag, keyed by snake_case JSON names.
 */
package com.pg.oralb.oralbapp.application.featureflags

import com.google.gson.annotations.SerializedName

data class DTCBrushHeadConfig(
    @field:SerializedName("brush_heads_url")
    val brushHeadsUrl: String? = null,
    @field:SerializedName("enabled")
    val enabled: Boolean? = false,
)
