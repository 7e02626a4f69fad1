/*
 * Holds a mutable title string alongside an integer image id.
 */
package com.pg.oralb.oralbapp.ui.journey

data class RecyclerData(
    var title: String,
    var imgid: Int
)
