/*
 * The drawable ids that both the six-zone and sixteen-zone displays provide.
 */
package com.pg.oralb.oralbapp.application.livebrushing

interface ZoneDisplay {
    val shadowDrawable: Int
    val activeDrawable: Int
}
