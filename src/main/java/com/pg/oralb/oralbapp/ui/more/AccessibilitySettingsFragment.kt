/*
 * Shows the accessibility settings screen in Compose, where the user turns unlocked orientation on
 * or off. The fragment observes the view model's orientation LiveData, feeds its value into
 * AccessibilityScreen and sends toggle changes back through setUnlockedOrientationPreferred, so
 * the switch follows the value the view model publishes. AccessibilityScreen stacks an app bar,
 * IconHeader and AccessibilityRow in one scrollable column, and the back action goes through the
 * host activity.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.R
import androidx.compose.material3.Text as styledText
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.res.stringResource as stringRes
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleRow
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

class AccessibilitySettingsFragment : BaseAppFragment(0) {

    private val viewModel: AccessibilitySettingsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by the base class is discarded, and only the ComposeView below becomes
        // this fragment's view.
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // observeAsState yields null until the LiveData emits, and that null is shown as
                // false, so the toggle starts off until a value arrives. The back lambda does
                // nothing once the fragment is detached, because activity is then null.
                AccessibilityScreen(
                    viewModel.unlockedOrientationLiveData.observeAsState().value ?: false,
                    onCheckedChange = { viewModel.setUnlockedOrientationPreferred(it) },
                    onBack = {
                        activity?.onBackPressed()
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dark status bar icons are set before the base class handles onViewCreated.
        setDarkIconsHeader()
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Renders the heading, the toggle and its explanatory text. The toggle's state comes only from
     * checked, so it changes on screen only when the caller passes a new value.
     */
    @Composable
    fun AccessibilityRow(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
        ) {
            styledText(
                text = stringRes(R.string.accessibility_settings_header),
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 20.dp,
                    end = 20.dp
                ),
                color = OBColors.navy,
                style = OBTypography.text20Semibold
            )

            // ToggleRow takes string resource ids rather than text for its title and subtitle.
            ToggleRow(
                title = R.string.accessibility_settings_toggle,
                subTitle = R.string.accessibility_settings_toggle_description,
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
            )

            styledText(
                text = stringRes(R.string.accessibility_settings_description),
                modifier = Modifier.padding(
                    start = 20.dp,
                    end = 20.dp
                ),
                color = OBColors.blueIce,
                style = OBTypography.body15Regular
            )
        }
    }

    /**
     * Builds a centered header with the accessibility icon above the screen title.
     */
    @Composable
    fun IconHeader(
        modifier: Modifier = Modifier
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // SrcIn keeps only the icon's shape and fills it with the focusedAccent color,
            // whatever the drawable's own colors are.
            val iconColorFilter = ColorFilter.tint(
                color = colorResource(R.color.focusedAccent),
                blendMode = BlendMode.SrcIn
            )
            // A null contentDescription marks the icon as decorative, so accessibility services do
            // not announce it.
            Image(
                painter = painterResource(R.drawable.ic_accessibility_active_24dp),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                colorFilter = iconColorFilter
            )

            styledText(
                text = stringRes(R.string.accessibility_settings_title),
                color = OBColors.navy,
                style = OBTypography.text28Semibold,
            )
        }
    }

    /**
     * Lays out the whole screen and passes enabled straight to AccessibilityRow as the toggle's
     * checked state.
     */
    @Composable
    fun AccessibilityScreen(
        enabled: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        onBack: () -> Unit
    ) {
        val scrollState = rememberScrollState()
        // Because the padding comes after verticalScroll, the 48dp bottom space is part of the
        // scrolled content rather than a fixed margin.
        Column(modifier = modifier
            .verticalScroll(scrollState)
            .fillMaxWidth()
            .padding(bottom = 48.dp)) {
            AppBar(onBackClick = onBack)
            IconHeader()
            AccessibilityRow(enabled, onCheckedChange)

        }
    }
}
