/*
 * Keeps fixed composable content for the developer settings screen as singleton lambdas, so the
 * same instances can be passed wherever a slot needs them: an empty-list row, a network name
 * label, a button label and a delete icon. Each lambda reads only theme values and resources and
 * holds no state of its own.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.backgroundColor
import com.pg.oralb.oralbapp.util.theme.t2Style

object ComposableSingletonsMoreDevFragmentKt {

    /**
     * Fills three quarters of the row width and reuses MoreDevFragment.itemPadding so it lines up
     * with other list items; bold is layered onto t2Style by copy, leaving the shared style
     * unchanged.
     */
    val emptyDevicesLambda: (@Composable LazyItemScope.() -> Unit) = {
        Text(
            text = "No devices connected",
            modifier = Modifier
                .fillMaxWidth(0.75f)
                .padding(MoreDevFragment.itemPadding),
            color = backgroundColor,
            fontStyle = FontStyle.Italic,
            style = MaterialTheme.typography.t2Style.copy(fontWeight = FontWeight.Bold),
        )
    }

    val networkNameLambda: (@Composable (() -> Unit)) = { Text(text = "Network Name (SSID)") }

    val addNetworkLambda: (@Composable RowScope.() -> Unit) = { Text(text = "Add Network") }

    val deleteIconLambda: (@Composable () -> Unit) = {
        Icon(
            painter = painterResource(id = R.drawable.ic_delete),
            contentDescription = "Delete",
            tint = MaterialTheme.colors.error
        )
    }
}
