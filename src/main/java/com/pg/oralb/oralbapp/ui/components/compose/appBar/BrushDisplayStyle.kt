package com.pg.oralb.oralbapp.ui.components.compose.appBar

/** The brush item's look: on a light bar or on the live brushing bar. */
enum class BrushDisplayStyle {
    DEFAULT,
    LIVE
}
