/*
 * Holds one picture card's display data; the title limit defaults to 40 and the background to
 * white.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.ui.graphics.Color

data class PictureCardModel (
        val title: String,
        val remoteImageResource: String,
        val id: String = "",
        val maxTitleLength: Int = 40,
        val backgroundColor: Color = Color.White
)
