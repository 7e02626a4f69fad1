package com.pg.oralb.oralbapp.data.model

/**
 * A version split into its major, minor and patch numbers.
 */
data class VersionDisplayItem(val major: Int, val minor: Int, val patch: Int)
