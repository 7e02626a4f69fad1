/*
 * The compose app bar the screens build on: a back arrow (when onBackClick is given) or the logo
 * at the start when leftItemVisible, the logo or title in the centre otherwise, and the right
 * item, the actions and the close button at the end. showLogo = false hides the logo.
 */
package com.pg.oralb.oralbapp.ui.components.compose.appBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(
    modifier: Modifier = Modifier,
    logo: Logo? = null,
    showLogo: Boolean = true,
    leftItemVisible: Boolean = false,
    onBackClick: (() -> Unit)? = null,
    title: @Composable () -> Unit = {},
    rightItem: @Composable () -> Unit = {},
    closeButton: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
) {
    val logo = logo?.takeIf { showLogo }
    CenterAlignedTopAppBar(
        modifier = modifier,
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color.Transparent),
        navigationIcon = {
            if (onBackClick != null) {
                IconButton(onClick = onBackClick) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = stringResource(R.string.all_back),
                        tint = OBColors.navy
                    )
                }
            } else if (leftItemVisible && logo != null) {
                LogoImage(logo)
            }
        },
        title = {
            if (logo != null && !leftItemVisible) LogoImage(logo) else title()
        },
        actions = {
            rightItem()
            actions()
            closeButton()
        }
    )
}

@Composable
private fun LogoImage(logo: Logo) {
    Image(
        painter = painterResource(logo.resourceId),
        contentDescription = stringResource(logo.contentDescriptionId)
    )
}
