package com.pg.oralb.designlibrary.model

/**
 * visual display mode for components.
 */
enum class DisplayMode {
    /** light variant. */
    Light,
    /** dark variant. */
    Dark,
    /** live variant. */
    Live,
}
