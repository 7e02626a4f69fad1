/*
 * Pairs an icon resource id with an optional description resource.
 */
package com.pg.oralb.oralbapp.ui.components.compose

data class IconDetails(
    val icon: Int,
    val description: Int?,
)
