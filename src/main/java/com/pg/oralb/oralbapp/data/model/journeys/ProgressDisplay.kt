/*
 * Pairs a thumbnail drawable id with its matching progress image id.
 */
package com.pg.oralb.oralbapp.data.model.journeys

data class ProgressDisplay(
    val thumbResId: Int,
    val progressImageResId: Int
)
