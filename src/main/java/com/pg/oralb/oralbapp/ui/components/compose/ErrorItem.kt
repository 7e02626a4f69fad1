/*
 * Draws an icon-and-message row for errors in two variants that differ only in padding and text
 * styling. Both take the drawable and optional description from IconDetails and the message as a
 * string resource id. Both pass the id, and any description, through `$InternalALPlugin`.b before
 * display. Merging descendant semantics makes screen readers announce the icon and text as one
 * element.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography

/**
 * Secondary variant: indented 8dp at the start, with the message in OBColors.blueSky and the
 * theme's bodySmall style.
 */
@Composable
fun ErrorItem(iconDetails: IconDetails, @StringRes text: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .padding(start = 8.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = iconDetails.icon),
            contentDescription = iconDetails.description?.let { `$InternalALPlugin`.b(it) }
        )
        Text(
            text = `$InternalALPlugin`.b(text),
            color = OBColors.blueSky,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * Primary variant: no start indent, with the message in OBColors.navy at text15Regular and a fixed
 * 22sp line height.
 */
@Composable
fun ErrorItemPrimary(iconDetails: IconDetails, @StringRes text: Int, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = iconDetails.icon),
            contentDescription = iconDetails.description?.let { `$InternalALPlugin`.b(it) }
        )
        Text(
            text = `$InternalALPlugin`.b(text),
            color = OBColors.navy,
            style = OBTypography.text15Regular,
            lineHeight = 22.sp
        )
    }
}
