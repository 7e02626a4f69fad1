package com.pg.oralb.designlibrary.model

/**
 * available button sizes.
 */
enum class ButtonSize {
    /** small button variant. */
    Small,
    /** large button variant. */
    Large,
}
