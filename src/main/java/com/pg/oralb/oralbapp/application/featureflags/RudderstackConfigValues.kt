package com.pg.oralb.oralbapp.application.featureflags

import unnamed.sna

/**
 * All three values are required and non-null, with no defaults.
 */
data class RudderstackConfigValues(
    @sna("write_key") val writeKey: String,
    @sna("source_id") val sourceId: String,
    @sna("marketing_program_number") val marketingProgramNumber: String
)
