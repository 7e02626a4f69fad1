/*
 * Draws the medal celebration as a navy full-screen surface with the app bar pinned to the top.
 * Centred below it is a column holding the medal's Lottie animation, its title, a fixed heading, a
 * description and one action button. Everything shown comes from the Medal and the string resource
 * ids passed in. The only callback, onTitleButtonClicked, fires from the button.
 */
package com.pg.oralb.oralbapp.ui.challenges

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.data.Logo as ComposableContent
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.LottieView as AnimatedLottie
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.largeButton as AppButton

private val whiteLogo = ComposableContent(R.drawable.logo_colgate_white, R.string.scroll_delivery_colgate_logo)

@Composable
fun MedalCelebrationScreen(
    medal: Medal,
    logo: ComposableContent,
    actionButtonTitleRes: Int,
    modifier: Modifier = Modifier,
    onTitleButtonClicked: () -> Unit,
) {
    // The keyless remember runs its block once, so this anonymous object keeps the fixed 300 dp
    // height and 2.7 scale across recompositions.
    val medalLottieProps = remember {
        object {
            val height: Float = 300f
            val scale: Float = 2.7f
        }
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = OBColors.navy,
    ) {
        Box {
            AppBar(Modifier.align(Alignment.TopCenter), logo = logo)
            // A bias of zero on both axes centres the column in the Box, with no regard to the app
            // bar drawn above it.
            Column(
                modifier = Modifier.align(BiasAlignment(0f, 0f)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                AnimatedLottie(
                    medal.lottieResource,
                    Modifier.height(medalLottieProps.height.dp),
                    scale = medalLottieProps.scale,
                )
                Text(
                    text = stringResource(medal.title),
                    modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 24.dp),
                    color = OBColors.white,
                    style = OBTypography.text28Semibold,
                )
                Text(
                    text = stringResource(2132020038),
                    modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 8.dp),
                    color = OBColors.white,
                    style = OBTypography.text17Semibold,
                )
                // The duration is substituted into the description resource as a format argument,
                // so that string needs a placeholder matching the type of duration.
                Text(
                    text = stringResource(medal.description, medal.duration),
                    modifier = Modifier.padding(horizontal = 20.dp).padding(bottom = 24.dp),
                    color = OBColors.white,
                    textAlign = TextAlign.Center,
                    style = OBTypography.text17Regular.copy(lineHeight = 26.sp),
                )
                AppButton(
                    stringResource(actionButtonTitleRes),
                    onTitleButtonClicked,
                    style = ButtonStyleBuilder().secondary().bold(false).build(),
                )
            }
        }
    }
}
