/*
 * Holds a composable lambda that draws the close drawable as an icon, tinted with the theme's
 * onSurface color and labelled "Close" for accessibility.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.pg.oralb.oralbapp.R

val closeIconLambda: @Composable () -> Unit = {
    Icon(
        painterResource(R.drawable.ic_close_icon),
        "Close",
        tint = MaterialTheme.colors.onSurface
    )
}
