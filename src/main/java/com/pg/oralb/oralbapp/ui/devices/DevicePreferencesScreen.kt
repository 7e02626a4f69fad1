/*
 * Builds the brushing-preferences screen for a connected brush as Compose UI.
 * DevicePreferencesScreen observes LiveData from DevicesPreferencesViewModel and turns it into
 * plain values. It hands them, with view-model method references as callbacks, to the stateless
 * DevicePreferencesContainer, which chooses which rows to show from the brush and those values. A
 * tap calls back into the view model, and the next LiveData value it emits recomposes the screen.
 * BrushingTimeGoalSection and EditIcon draw the tappable brushing-time row, and PreferencesDivider
 * draws the thin line between sections.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption
import com.pg.oralb.oralbapp.ui.components.compose.PrimaryButton
import com.pg.oralb.oralbapp.ui.components.compose.RadioGroupRow
import com.pg.oralb.oralbapp.ui.components.compose.appBar.AppBar
import com.pg.oralb.oralbapp.ui.components.compose.radioButton.ImageRadioButton
import com.pg.oralb.oralbapp.ui.components.compose.radioButton.TextOnlyRadioButton
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleRow
import com.pg.oralb.oralbapp.util.ResourceConstants
import com.pg.oralb.oralbapp.util.extensions.hasFixedPacer
import com.pg.oralb.oralbapp.util.extensions.supportsPositionDetection
import com.pg.oralb.oralbapp.util.theme.appFontFamily
import com.pg.oralb.oralbapp.util.theme.spacingDefault
import org.koin.androidx.compose.koinViewModel

/**
 * Holds no state of its own: every value comes in as a parameter and every user action goes out
 * through a callback, so the rows can change only when the caller passes new values. A null brush
 * hides every brush-specific row, leaving only the brushing-time goal and the pacer choice.
 */
@Composable
private fun DevicePreferencesContainer(
    brush: Brush?,
    hasBrushToggles: Boolean,
    positionDetectionOn: Boolean,
    onPositionDetectionChanged: (Boolean) -> Unit,
    smartGuideEnabled: Boolean,
    onSmartGuideChanged: (Boolean) -> Unit,
    onResyncClicked: () -> Unit,
    automaticEnd: Boolean,
    onAutomaticEndChanged: (Boolean) -> Unit,
    brushingTimeText: String,
    brushingTimeDescription: String,
    onBrushingTimeClicked: () -> Unit,
    pacerSections: Int,
    onPacerSectionsChanged: (Int) -> Unit,
    signalsVisualOn: Boolean,
    onSignalsVisualChanged: (Boolean) -> Unit,
    showSignalsVisual: Boolean,
    vibrationOption: VibrationSettingOption,
    onSignalsVibrateChanged: (Boolean) -> Unit,
    onVibrationOptionChanged: (VibrationSettingOption) -> Unit,
    showVibrationOptions: Boolean,
    rainbowOn: Boolean,
    onRainbowChanged: (Boolean) -> Unit,
) {
        // Rebuilt on each recomposition; entries keeps the enum's declaration order, which sets
        // the left-to-right order of the vibration radio buttons further down.
        val vibrations = VibrationSettingOption.entries.toList()
        // Scrolls on its own, so the content can be taller than the screen; the bottom padding
        // keeps the last row clear of the edge.
        Column(
            modifier =
                Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxHeight()
                    .padding(bottom = spacingDefault),
            verticalArrangement = Arrangement.Top,
        ) {

            // Position detection, SmartGuide, resync and automatic end all need a brush, so the
            // whole block is skipped when brush is null.
            if (brush != null) {
                // Position detection and SmartGuide are offered only while the other one is off.
                if (brush.supportsPositionDetection() && !smartGuideEnabled) {
                    ToggleRow(
                        titleId = R.string.position_detection_title,
                        messageId = R.string.position_detection_subtitle,
                        toggled = positionDetectionOn,
                        onChecked = onPositionDetectionChanged)
                    PreferencesDivider(Modifier.padding(top = spacingSmall))

                }
                // Worked case: with positionDetectionOn and smartGuideEnabled both true, this test
                // and the one above both fail, so neither toggle is drawn and neither can be
                // switched off from this screen.
                if (brush.canAdjustSmartGuide() && !positionDetectionOn) {
                    ToggleRow(
                        titleId = R.string.your_brush_smartguide_title,
                        messageId = R.string.your_brush_smartguide_description,
                        toggled = smartGuideEnabled,
                        onChecked = onSmartGuideChanged,
                    )

                    PreferencesDivider(Modifier.padding(top = spacingSmall))
                }

                // With no brush toggles, the resync button would sit right under the top edge; the
                // 20 dp spacer makes up for the missing rows.
                if (!hasBrushToggles) {
                    Spacer(modifier = Modifier.size(20.dp))
                }
                // The same localized text serves as the button's visible label.
                val resyncAllSessionsContentDescription = stringResource(R.string.re_sync_all_sessions)
                PrimaryButton(
                    text = resyncAllSessionsContentDescription,
                    onClick = onResyncClicked, modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacingLarge)
                )
                // The larger 36 dp top padding makes room for the centred button above, unlike the
                // 12 dp used after toggle rows.
                PreferencesDivider(modifier = Modifier.padding(top = 36.dp))


                ToggleRow(
                    titleId = R.string.automatically_end,
                    messageId = R.string.automatically_end_subtitle,
                    toggled = automaticEnd,
                    onChecked = onAutomaticEndChanged)

                PreferencesDivider(modifier = Modifier.padding(top = spacingSmall))
            }
            // Shown whether or not a brush is present.
            BrushingTimeGoalSection(
                brushingTime = brushingTimeText,
                brushingTimeDescription = brushingTimeDescription,
                onClick = onBrushingTimeClicked
            )
            PreferencesDivider(Modifier.padding(top = spacingSmall))
            // Called on the nullable brush without a safe call, so this extension takes a nullable
            // receiver; its result for null is not relied on, because the check below also tests
            // brush == null.
            val supportsPositionDetection = brush.supportsPositionDetection()
            // A missing brush counts as having a fixed pacer.
            val fixedPacer = brush?.hasFixedPacer() ?: true

            // Pacer choice is shown with no brush, with a brush whose pacer is not fixed, or with
            // one that supports position detection. Example: a fixed-pacer brush without position
            // detection gives (false || false) || false, so the section is hidden.
            if ((!fixedPacer || supportsPositionDetection) || brush == null) {
                Spacer(modifier = Modifier.size(22.dp))
                Text(
                    text = stringResource(R.string.more_brush_pacer_title),
                    style = TextStyle(
                        color = com.pg.oralb.designlibrary.theme.OBColors.sandLight,
                    fontSize = 13.sp,
                    fontFamily = appFontFamily,
                    fontStyle = FontStyle.Normal,

                ),
                color = OBColors.sandLight,
                modifier = Modifier.padding(start = spacingLarge)
                )
                Text(
                    text = stringResource(R.string.more_brush_pacer_description),
                    style = TextStyle(
                        color = com.pg.oralb.designlibrary.theme.OBColors.blueSky,
                    fontSize = 13.sp,
                    fontFamily = appFontFamily,
                    fontStyle = FontStyle.Normal,
                ),
                modifier = Modifier.padding(start = spacingLarge, end = spacingLarge, top = 10.dp)
                )

                RadioGroupRow(
                    Modifier.padding(spacingDefault)
                ) {
                    // Arguments are positional: icon, label, a flag set to true for both buttons,
                    // selected state, click action and weight. Only the values 4 and 6 select a
                    // button; any other pacerSections value leaves both unselected.
                    ImageRadioButton(
                        R.drawable.ic_pacer_four_section,
                        R.string.more_brush_pacer_four_sections_set,
                        true,
                        pacerSections == 4,
                        { onPacerSectionsChanged(4) },
                        Modifier.weight(1f))

                    ImageRadioButton(
                        R.drawable.ic_pacer_six_section,
                        R.string.more_brush_pacer_six_sections_set,
                        true,
                        pacerSections == 6,
                        { onPacerSectionsChanged(6) },
                        Modifier.weight(1f))
                }
                PreferencesDivider(
                    modifier = Modifier.padding(top = spacingSmall),
                )
            }
            // A second null check is needed because the pacer block above may run without a brush;
            // inside it, brush is smart-cast to non-null for the rainbow check.
            if (brush != null) {

                Text(
                    text = stringResource(R.string.more_brush_signals_title),
                    style = TextStyle(
                        color = com.pg.oralb.designlibrary.theme.OBColors.sandLight,
                    fontSize = 13.sp,
                    fontFamily = appFontFamily,
                    fontStyle = FontStyle.Normal,
                ),
                color = OBColors.sandLight,
                modifier = Modifier.padding(start = spacingLarge,top = 16.dp))

                // Without braces, this if covers only the next ToggleRow. The vibration toggle
                // after it is always drawn while a brush is present.
                if(showSignalsVisual)
                ToggleRow(
                    titleId = R.string.more_brush_signals_visual_title,
                    messageId = R.string.more_brush_signals_visual_description,
                    toggled = signalsVisualOn,
                    onChecked = onSignalsVisualChanged)

        // Shown as on only for UnguidedOrTimer or AlwaysOn; Off, or any other option, shows it as
        // off. Toggling reports just a Boolean, and the view model picks the resulting option.
        ToggleRow(
                    titleId = R.string.more_brush_signals_vibrate_title,
                    messageId = R.string.more_brush_signals_vibrate_description_expanded,
                    toggled = vibrationOption == VibrationSettingOption.UnguidedOrTimer ||
                            vibrationOption == VibrationSettingOption.AlwaysOn ,
                    onChecked = onSignalsVibrateChanged)

                // The caller sets this whenever the option is not Off, so the radio choice shows
                // only while vibration is on.
                if (showVibrationOptions) {
                    RadioGroupRow(
                        Modifier.padding(10.dp)
                    ) {
                        // Only UnguidedOrTimer and AlwaysOn get buttons; every other entry,
                        // including Off, falls to else and draws nothing. Each button reports its
                        // own enum value.
                        for (v in vibrations) {
                            when (v) {
                                VibrationSettingOption.UnguidedOrTimer -> TextOnlyRadioButton(
                                    text = R.string.sessions_without_coverage,
                                    isPhone = true,
                                    isSelect = vibrationOption == VibrationSettingOption.UnguidedOrTimer,
                                    onButtonSelected = {
                                            onVibrationOptionChanged(VibrationSettingOption.UnguidedOrTimer)
                                    },
                                    modifier = Modifier.weight(1f)
                                )

                                VibrationSettingOption.AlwaysOn -> TextOnlyRadioButton(
                                    text = R.string.all_sessions,
                                    isPhone = true,
                                    isSelect = vibrationOption == VibrationSettingOption.AlwaysOn,
                                    onButtonSelected = {
                                            onVibrationOptionChanged(VibrationSettingOption.AlwaysOn) },
                                    modifier = Modifier.weight(1f)
                                )

                                else -> Unit
                            }
                        }
                    }
                }
                PreferencesDivider(
                    modifier = Modifier.padding(top = spacingSmall),
                )
                // Rainbow illumination is offered only for brushes that support it, and it has no
                // divider below since it is the last row.
                if (brush.supportsRainbowIllumination())
                ToggleRow(
                    titleId = R.string.brushing_preference_setting_rainbow_title,
                    messageId = R.string.brushing_preference_setting_rainbow_description,
                    toggled = rainbowOn,
                    onChecked = onRainbowChanged)
            }
    }
}

/**
 * A 36 dp navy circle with a 28 dp white pencil icon. Its contentDescription is null, so screen
 * readers skip it and the enclosing clickable row speaks for it.
 */
@Composable
private fun EditIcon() {
    Box(
        modifier =
            Modifier
                .size(36.dp)
                .background(OBColors.blueDusk, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_edit_light),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = OBColors.white,
        )
    }
}

/**
 * The whole row is one tap target that opens the caller's editor; it never changes the time
 * itself.
 */
@Composable
private fun BrushingTimeGoalSection(
    brushingTime: String,
    brushingTimeDescription: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Modifier order matters: merged semantics come first so title, description and time are read
    // as one item; clickable comes after the 20 dp padding, so the touch area and ripple cover
    // only the padded content; Role.Button with the edit label tells accessibility services what a
    // tap does.
    ConstraintLayout(
        modifier =
            modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) {}
                .padding(20.dp, 20.dp)
                .clickable(
                    onClickLabel = stringResource(id = R.string.accessibility_text_edit),
                    role = Role.Button,
                    onClick = onClick,
                ),
    ) {
            // Reference regions.
            val (headerColumn, timeRow) = createRefs()

            // The header column runs from the parent's start up to the time row's start, and
            // fillToConstraints gives it exactly that width, so long localized text wraps instead
            // of running under the time.
            Column(
                modifier =
                    Modifier.constrainAs(headerColumn) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(timeRow.start)
                        width = Dimension.fillToConstraints
                    },
            ) {
                Text(
                    text = stringResource(id = R.string.more_brush_brushing_time_title),
                    style = OBTypography.text17Light,
                    color = OBColors.navy,
                )
                Text(
                    text = stringResource(id = R.string.timer_description),
                    modifier = Modifier.padding(top = 3.dp),
                    style = TextStyle(
                        color = com.pg.oralb.designlibrary.theme.OBColors.blueSky,
                        fontSize = 13.sp,
                        fontFamily = appFontFamily,
                        fontStyle = FontStyle.Normal,
                    ),
                )
            }

            // Pinned to the end and centred vertically on the header column, so the time and edit
            // icon stay level with the middle of the two text lines.
            Row(
                modifier =
                    Modifier.constrainAs(timeRow) {
                        top.linkTo(headerColumn.top)
                        bottom.linkTo(headerColumn.bottom)
                        end.linkTo(parent.end)
                    },
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The time text gets its spoken label from brushingTimeDescription, so a screen
                // reader does not read the formatted text as shown.
                Text(
                    text = brushingTime,
                    modifier = Modifier.semantics { contentDescription = brushingTimeDescription },
                    style = OBTypography.body15Regular,
                    color = OBColors.sandLight,
                )
                EditIcon()
            }
    }
}
/**
 * File-private spacing values used by every section in the file.
 */
private val spacingSmall = 12.dp
private val spacingLarge = 20.dp
/**
 * The entry point: its view model comes from Koin by default. Tapping the brushing time calls
 * showBrushingModal instead of the view model, so the caller owns that dialog.
 */
@Composable
fun DevicePreferencesScreen(nestedScrollInterop: NestedScrollConnection, devicePrefModel: DevicesPreferencesViewModel = koinViewModel(), showBrushingModal: () -> Unit) {
    // Each observeAsState default holds only until the LiveData first emits: until then the screen
    // shows four pacer sections, a brushing goal of 0, vibration Off and every toggle off.
    val hasBrushToggles by devicePrefModel.hasBrushToggles.observeAsState(false)
    val positionDetectionOn by devicePrefModel.positionDetectionEnabled.observeAsState(false)
    val smartGuideOn by devicePrefModel.smartGuideEnabled.observeAsState(false)
    val pacerSections by devicePrefModel.pacerSections.observeAsState(4)
    val brushingMins by devicePrefModel.brushingTimeGoal.observeAsState(0)
    val automaticOn by devicePrefModel.automaticEndEnabled.observeAsState(false)
    val signalsVisualOn by devicePrefModel.visualSignalsEnabled.observeAsState(false)
    // Despite its name, this holds the full VibrationSettingOption; it drives the vibration
    // toggle, the selected radio button and whether the radio group shows.
    val vibrationUnguidedSessionsOn by devicePrefModel.vibrationSetting.observeAsState(VibrationSettingOption.Off)
    val rainbowOn by devicePrefModel.rainbowEnabled.observeAsState(false)
    val visualSignalsSupported by devicePrefModel.visualSignalsSupported.observeAsState(false)
    val context = LocalContext.current


    // Formatted on each recomposition from the observed minutes value, using the current context
    // for localized resources.
    val brushingTime = ResourceConstants.formatBrushingTime(context, brushingMins)
    // The nested-scroll connection joins this screen's scrolling to the enclosing scroll
    // container; innerPadding keeps the content below the app bar.
    Scaffold(
        modifier = Modifier.nestedScroll(nestedScrollInterop),
        topBar = {
            AppBar(
                title = R.string.devices_brushing_preferences_title,
                showBackButton = true,
                onClickBack = devicePrefModel::onBack
            )
        }
    ) { innerPadding ->
        Surface(modifier = Modifier.padding(innerPadding).fillMaxSize(), color = OBColors.white) {
            // brush is read from the view model as a plain property, not observed like the other
            // values, and is passed through as-is.
            DevicePreferencesContainer(
                brush = devicePrefModel.brush,
                hasBrushToggles = hasBrushToggles,
                positionDetectionOn = positionDetectionOn,
                onPositionDetectionChanged = devicePrefModel::onPositionChanged,
                smartGuideEnabled = smartGuideOn,
                onSmartGuideChanged = devicePrefModel::onSmartGuideChanged,
                onResyncClicked = devicePrefModel::onResync,
                automaticEnd = automaticOn,
                onAutomaticEndChanged = devicePrefModel::onAutomaticEndChanged,
                brushingTimeText = brushingTime,
                brushingTimeDescription = brushingTime,
                onBrushingTimeClicked = showBrushingModal,
                pacerSections = pacerSections,
                onPacerSectionsChanged = devicePrefModel::onPacerChanged,
                signalsVisualOn = signalsVisualOn,
                onSignalsVisualChanged = devicePrefModel::onSignalsVisualChanged,
                showSignalsVisual = visualSignalsSupported,
                vibrationOption = vibrationUnguidedSessionsOn,
                onSignalsVibrateChanged = devicePrefModel::onSignalsVibrateChanged,
                onVibrationOptionChanged = devicePrefModel::onVibrationOptionChanged,
                showVibrationOptions = vibrationUnguidedSessionsOn != VibrationSettingOption.Off,
                rainbowOn = rainbowOn,
                onRainbowChanged = devicePrefModel::onRainbowChanged
            )
        }
    }
}

/**
 * Public, so other screens can use the same 1 dp full-width divider; fillMaxWidth is added after
 * the caller's modifier, so padding passed in still applies.
 */
@Composable
fun PreferencesDivider(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = OBColors.grayLight,
    )
}
