package com.pg.oralb.designlibrary.model

/**
 * context in which content is rendered.
 */
enum class BackgroundContext {
    /** normal page background. */
    Standard,
    /** overlay background. */
    Overlay,
}
