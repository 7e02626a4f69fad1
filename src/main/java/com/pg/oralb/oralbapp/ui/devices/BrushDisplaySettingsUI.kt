/*
 * Builds the Compose UI for brush display settings. It shows a horizontal row of per-category
 * screen tiles that users switch on or off and, when the settings type allows editing, a card for
 * choosing among pressure screens. BrushDisplaySettings keeps a remembered flag for whether the
 * pressure category is enabled. It wraps the caller's category callback so that toggling the
 * pressure tile updates that flag first, and it hands the flag to BrushDisplaySetupContent. Each
 * BrushDisplayScreen keeps its own toggle state and routes every way of toggling through one
 * lambda that stores the new value and reports it.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreenCategory
import com.pg.oralb.oralbapp.bluetooth.postbrushing.PostBrushingScreenCategory
import com.pg.oralb.oralbapp.ui.components.CollapsableSection
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import com.pg.oralb.oralbapp.ui.components.OBSectionCard
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ObToggle
import com.pg.oralb.oralbapp.util.extensions.hasEditablePressureDisplay

/**
 * Fixed order of the three pressure screens, returned as-is by getPressureScreens.
 */
private val settingsPressureScreens = listOf(
    BrushDisplaySettingsScreen.PRESSURE_DEFAULT,
    BrushDisplaySettingsScreen.PRESSURE_HIGH_LOW,
    BrushDisplaySettingsScreen.PRESSURE_COMPLETE
)

@Composable
fun EnablableBrushDisplayScreenGroup(
    enabledScreens: List<BrushDisplaySettingsScreenCategory>,
    modifier: Modifier = Modifier,
    onGroupToggle: (BrushDisplaySettingsScreenCategory, Boolean) -> Unit = { _, _ -> }
) {
    LazyRow(modifier = modifier) {
        // Builds tiles by index; each tile's callback closes over its own screen, so the caller
        // receives the category together with the new on/off value.
        items(enabledScreens.size) {
            val screen = enabledScreens[it]
            BrushDisplayScreen(screen = screen) { state ->
                onGroupToggle(screen, state)
            }
        }
    }
}

fun getPressureScreens() = settingsPressureScreens

/**
 * An editable pressure display on the brush maps to PRESSURE_EDITABLE, and anything else maps to
 * PRESSURE_NOT_EDITABLE.
 */
fun SonosMetadata.toBrushDisplaySettingsType(): BrushDisplaySettingsType =
    if (this.hasEditablePressureDisplay()) {
        BrushDisplaySettingsType.PRESSURE_EDITABLE
    } else {
        BrushDisplaySettingsType.PRESSURE_NOT_EDITABLE
    }

@Composable
fun BrushDisplayScreen(
    screen: BrushDisplaySettingsScreenCategory,
    modifier: Modifier = Modifier,
    onToggle: (Boolean) -> Unit = { _ -> }
) {
    // the timer screen cannot be toggled and is always shown as enabled
    val isLockedScreen = screen.category == PostBrushingScreenCategory.TIMER
    // Resolved once and used both as the visible title and as the switch's accessibility label.
    val screenTitle = stringResource(id = screen.category.screenTitleResource)
    // Used only for the locked screen, by filling the screen title into the forced-selected format
    // string.
    val contentDescription =
        stringResource(
            R.string.your_brush_settings_brush_display_forced_selected_description,
            stringResource(id = screen.category.screenTitleResource)
        )

    val spacingMed = 16.dp
    // Keyed on screen.isEnabled, so a new value from the caller resets the local state. A locked
    // timer screen always starts as true, whatever isEnabled says.
    val toggleState = remember(screen.isEnabled) { mutableStateOf(screen.isEnabled || isLockedScreen) }
    // Holds the drawable resource id from the LiveData, and the image recomposes whenever it
    // emits.
    val resource = screen.drawableLiveData.observeAsState()
    // Single path shared by the tile click, the accessibility click action and the trailing toggle
    // control. It returns true so the semantics onClick reports the action as handled.
    val performToggleStateChange: (Boolean) -> Boolean = { enabled ->
        toggleState.value = enabled
        onToggle(toggleState.value)
        true
    }

    // clearAndSetSemantics drops the children's semantics, so a screen reader meets the whole tile
    // as one node.
    val mod = modifier
        .padding(start = spacingMed, end = 2.dp)
        .clearAndSetSemantics {
            // For a toggleable screen, the node is a switch whose state mirrors toggleState. Its
            // click inverts that state, so an Off tile calls performToggleStateChange(true).
            if (!isLockedScreen) {
                this.contentDescription = screenTitle
                role = Role.Switch
                toggleableState =
                    if (toggleState.value) {
                        ToggleableState.On
                    } else {
                        ToggleableState.Off
                    }
                onClick {
                    performToggleStateChange(!toggleState.value)
                }
            } else {
                // A locked screen exposes only its description and gets no click action.
                this.contentDescription = contentDescription
            }
        }
        .clickable(enabled = !isLockedScreen) {
            // Clicks are disabled on the locked screen, so the timer tile's state never changes
            // from here.
            performToggleStateChange(!toggleState.value)
        }
    ConstraintLayout(modifier = mod) {
        // The title sits top-left, the icon sits below the title, and the lock or toggle sits to
        // the right of the icon, aligned with its top.
        val (title, icon, lock) = createRefs()

        Text(
            text = screenTitle,
            modifier = Modifier.constrainAs(title) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            color = OBColors.navy,
            textAlign = TextAlign.Center,
            style = OBTypography.text13Semibold
        )
        // The image is fully opaque when enabled; otherwise it uses
        // OBLayoutConstants.disabledAlpha as its alpha.
        Image(
            painter = painterResource(id = resource.value!!),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                }
                .padding(top = spacingMed),
            alpha = if (toggleState.value) {
                1f
            } else {
                OBLayoutConstants.disabledAlpha
            }
        )
        // Shared by the lock icon and the toggle control. Its cleared semantics keep them from
        // adding a second accessibility node beside the tile's own.
        val iconModifier = Modifier
            .constrainAs(lock) {
                top.linkTo(icon.top)
                start.linkTo(icon.end)
            }
            .padding(top = spacingMed)
            .size(25.dp)
            .clearAndSetSemantics { }

        // A locked screen shows a navy-tinted lock that carries the forced-selected description;
        // other screens show the toggle control.
        if (isLockedScreen) {
            BrushDisplayScreenIcon(
                icon = painterResource(id = R.drawable.ic_lock),
                description = contentDescription,
                colorFilter = ColorFilter.tint(OBColors.navy),
                modifier = iconModifier
            )
        } else {
            // The toggle control gets the same state object, and the value it reports goes through
            // performToggleStateChange like a tile click.
            ObToggle(toggleState, true, modifier = iconModifier) {
                performToggleStateChange(it)
            }
        }
    }
}

@Composable
fun BrushDisplayScreenIcon(
    icon: Painter,
    description: String,
    colorFilter: ColorFilter?,
    modifier: Modifier = Modifier
) {
    // With no filter the painter is drawn untinted; otherwise the given filter tints it.
    if (colorFilter == null) {
        Image(
            painter = icon,
            contentDescription = description,
            modifier = modifier
        )
    } else {
        Image(
            painter = icon,
            contentDescription = description,
            modifier = modifier,
            colorFilter = colorFilter
        )
    }
}

@Composable
fun BrushDisplaySettings(
    iconResId: Int?,
    brushDisplaySettingsType: BrushDisplaySettingsType,
    enabledScreens: List<BrushDisplaySettingsScreenCategory>,
    availablePressureScreens: List<BrushDisplaySettingsScreen>,
    defaultPressureScreen: BrushDisplaySettingsScreen,
    modifier: Modifier = Modifier,
    onCategoryToggle: (BrushDisplaySettingsScreenCategory, Boolean) -> Unit = { _, _ -> },
    onScreenSelect: (BrushDisplaySettingsScreen) -> Unit = {}
) {
    // Falls back to the default brush display icon when no icon id is given.
    CollapsableSection(
        iconResourceId = iconResId ?: R.drawable.ic_brush_display_settings,
        iconDescriptionId = null,
        titleStringResource = R.string.your_brush_settings_brush_display_title
    ) {
        // Remembered without keys, so it is computed once from the initial list. It is true only
        // if some PRESSURE category is enabled, and afterwards it changes only through the
        // pressure tile's toggle.
        val enablePressureBlock =
            remember { mutableStateOf(enabledScreens.any { it.category == PostBrushingScreenCategory.PRESSURE && it.isEnabled }) }
        Column(
            modifier = modifier.fillMaxWidth()
        ) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = brushDisplaySettingsType.descriptionId),
                    color = OBColors.navy,
                    style = OBTypography.text13Semibold
                )
            }

            EnablableBrushDisplayScreenGroup(
                enabledScreens = enabledScreens,
                onGroupToggle = { screen, enabled ->
                    if (screen.category == PostBrushingScreenCategory.PRESSURE) {
                        // Updated before the caller is told, so the setup card below reflects the
                        // new pressure state in the same recomposition.
                        enablePressureBlock.value = enabled
                    }
                    onCategoryToggle(screen, enabled)
                }
            )

            // The pressure setup card appears only when the settings type allows editing. It
            // receives the shared flag as a state object rather than a plain value.
            if (brushDisplaySettingsType.isEditingEnabled) {
                OBSectionCard(modifier = Modifier.padding(OBLayoutConstants.defaultPadding)) {
                    BrushDisplaySetup(
                        isPressureEnabled = enablePressureBlock,
                        pressureScreens = availablePressureScreens,
                        defaultPressureScreen = defaultPressureScreen,
                        onPressureScreenSelected = onScreenSelect
                    )
                }
            }
        }
    }
}
