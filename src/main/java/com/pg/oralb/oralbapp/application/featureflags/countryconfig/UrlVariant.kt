package com.pg.oralb.oralbapp.application.featureflags.countryconfig

import unnamed.sna

/**
 * Holds one URL for each environment, keyed stage and prod.
 */
data class UrlVariant(
    @sna("stage")
    val stage: String,
    @sna("prod")
    val prod: String,
)
