/*
 * Wraps MainAppBar in a composable function object with fixed sample values: battery 80, not
 * brushing and not charging.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.runtime.Composable
import com.pg.oralb.oralbapp.data.Logo

class PreviewHomeAppBarContent: @Composable () -> Unit {

    /**
     * Must be assigned before invoke runs, since reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logo: Logo

    @Composable
    override fun invoke() = MainAppBar(
        logo = logo,
        batteryLevel = 80,
        brushing = false,
        charging = false,
    )
}
