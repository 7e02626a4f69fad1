/*
 * Holds one shared composable that shows the label Refresh, for use as row-scoped content such as
 * a button's.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsFirebaseRemoteConfigViewKt {

    val refreshButtonLambda: (@Composable RowScope.() -> Unit) = {
        Text(text = "Refresh")
    }
}
