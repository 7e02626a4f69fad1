package com.pg.oralb.oralbapp.application.featureflags

import unnamed.JsonKey

/**
 * Defaults give a null URL and disabled when the fields are absent.
 */
data class DTCBrushHeadConfig(
    @field:JsonKey("brush_heads_url")
    val brushHeadsUrl: String? = null,
    @field:JsonKey("enabled")
    val enabled: Boolean? = false,
)
