package com.pg.oralb.designlibrary.model

/**
 * text theme options.
 */
enum class TextTheme {
    /** primary theme. */
    Primary,
    /** secondary theme. */
    Secondary,
    /** accent theme. */
    Accent,
    /** deep link theme. */
    Deeplink,
    /** negative theme. */
    Negative,
    /** positive theme. */
    Positive,
}
