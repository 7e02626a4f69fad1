/*
 * Brush head kinds, each mapped to its lowercase handle type string.
 */
package com.pg.oralb.oralbapp.data.brushHeads

enum class BrushHeadType(val handleType: String) {
    IO("io"),
    BASE("base")
}
