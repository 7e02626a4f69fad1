/*
 * Shows the onboarding welcome screen and moves on when the user taps its button. A fragment hosts
 * a Compose view that renders a full-bleed background image with a title, a description and a
 * start button laid over it. Tapping the button calls back into the fragment, which hands a route
 * path to the navigation coordinator. The screen itself holds no state and never navigates
 * directly.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.navigation.oobe.OobeNavPath
import com.pg.oralb.oralbapp.util.theme.getSpacing24
import com.pg.oralb.oralbapp.util.theme.getSpacing48
import unnamed.AppTheme

class GetStartedFragment : BaseFragment() {

    /**
     * Only the button's click reaches this method, through the reference passed in onCreateView.
     */
    private fun navigate() {
        findAppCoordinator().navigate(OobeNavPath(OobeNavPath.Route.FINISH_GET_STARTED))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, which for a
            // fragment is its view lifecycle, so a recreated view starts a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // Passing a method reference keeps the composable free of any dependence on
                    // fragments or navigation.
                    GetStartedScreen(
                        navigate = this@GetStartedFragment::navigate
                    )
                }
            }
        }
    }

}

/**
 * The caller's modifier applies only to the outer Surface; the inner layout builds its own
 * modifiers.
 */
@Composable
fun GetStartedScreen(
    navigate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier
    ) {
        // Box draws its children in order, so the image, declared first, sits behind the column of
        // text and button.
        Box(modifier = Modifier.fillMaxSize()) {
            val image: Painter = painterResource(id = R.drawable.welcome_bg)
            // The image fills the Box without affecting the Box's size, and Crop scales it to
            // cover the area, trimming edges instead of leaving bars.
            Image(
                painter = image,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.padding(horizontal = getSpacing48()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Pushes the text and button into the lower part of the screen
                Spacer(modifier = Modifier.fillMaxHeight(fraction = 0.6f))

                // The Column centres this title, but its lines keep default alignment if it wraps,
                // unlike the description below.
                Text(
                    text = stringResource(id = R.string.oobe_welcome_title),
                    style = OBTypography.text28Semibold,
                    color = OBColors.white
                )
                Text(
                    text = stringResource(id = R.string.oobe_welcome_description),
                    style = OBTypography.text20Regular,
                    color = OBColors.white,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.size(getSpacing24()))

                // White container with navy text stands out against the background image.
                Button(
                    onClick = navigate,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = OBColors.white,
                        contentColor = OBColors.navy,
                        disabledContainerColor = OBColors.grayHaze,
                        disabledContentColor = OBColors.white,
                    ),
                ) {
                    Text(text = stringResource(id = R.string.obble_lets_start_button))
                }
            }
        }
    }
}
