/*
 * Lists the two appearance modes a display can use: light and dark.
 */
package com.pg.oralb.oralbapp.data.model

enum class DisplayMode {
    LIGHT,
    DARK
}
