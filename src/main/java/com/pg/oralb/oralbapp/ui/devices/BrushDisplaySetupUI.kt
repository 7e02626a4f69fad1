/*
 * Renders a pressure-screen picker for the brush display settings with Compose. BrushDisplaySetup
 * places one ScreenSelectionSection, which shows a fixed title, a description from a string
 * resource and a horizontal row built by SelectableBrushDisplayScreenGroup, where each item is a
 * SelectableBrushDisplayScreen card. The selection is held twice: the section keeps the chosen
 * screen and the group keeps the chosen name, both seeded once through remember without keys, so
 * later changes to defaultScreen or enabledScreenName do not reset them. A click travels up from
 * the card's onSelected through the group and the section to onPressureScreenSelected, while the
 * shared isCategoryEnabled state decides both the highlight and whether clicks are accepted.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreen
import com.pg.oralb.oralbapp.bluetooth.postbrushing.BrushDisplaySettingsScreenCategory
import com.pg.oralb.oralbapp.bluetooth.postbrushing.PostBrushingScreenCategory
import com.pg.oralb.oralbapp.ui.components.OBLayoutConstants
import com.pg.oralb.oralbapp.util.extensions.toState

/**
 * Composables for rendering the Brush Display Settings UI. They let the user choose a
 * screen from a group of brush display screens.
 */

/**
 * Text style used for the description text of a screen selection section.
 */
private val textStyle = OBTypography.text15Regular.copy(color = OBColors.navy)

/**
 * The categories of brush display screens. Each category describes one type of screen
 * (timer, battery, brush head or pressure) with a default screen and enabled state.
 */
private val categories = listOf(
    BrushDisplaySettingsScreenCategory(
        PostBrushingScreenCategory.TIMER,
        BrushDisplaySettingsScreen.TIMER,
        true
    ),
    BrushDisplaySettingsScreenCategory(
        PostBrushingScreenCategory.BATTERY,
        BrushDisplaySettingsScreen.BATTERY,
        true
    ),
    BrushDisplaySettingsScreenCategory(
        PostBrushingScreenCategory.BRUSH_HEAD,
        BrushDisplaySettingsScreen.BRUSH_HEAD,
        true
    ),
    BrushDisplaySettingsScreenCategory(
        PostBrushingScreenCategory.PRESSURE,
        BrushDisplaySettingsScreen.PRESSURE_DEFAULT,
        true
    )
)

/**
 * All possible pressure screens. This list is used when presenting the grouped screen
 * selector for pressure-related screens.
 */
val pressureScreens = listOf(
    BrushDisplaySettingsScreen.PRESSURE_DEFAULT,
    BrushDisplaySettingsScreen.PRESSURE_HIGH_LOW,
    BrushDisplaySettingsScreen.PRESSURE_COMPLETE
)

/**
 * Entry point for rendering the brush display settings UI. Shows the pressure screen
 * selection section when there are pressure screens to choose from.
 */
@Composable
fun BrushDisplaySetup(
    isPressureEnabled: State<Boolean>,
    pressureScreens: List<BrushDisplaySettingsScreen>,
    defaultPressureScreen: BrushDisplaySettingsScreen,
    modifier: Modifier = Modifier,
    onPressureScreenSelected: (BrushDisplaySettingsScreen) -> Unit = {}
) {
    // Only one reference is needed here, because the layout holds a single column of content.
    ConstraintLayout(modifier) {
        val (pressure) = createRefs()
        Column(
            modifier = Modifier.constrainAs(pressure) {
                // The column is pinned to the top, and linking both start and end centers it
                // horizontally while its width stays wrap-content.
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
        ) {
            // Pressure screens block
            if (pressureScreens.isNotEmpty()) {
                // With an empty list nothing is composed and the column stays empty. The
                // description resource is always the pressure one, and the lambda only forwards
                // the chosen screen to the caller.
                ScreenSelectionSection(
                    descriptionResource = R.string.brush_display_pressure_options_description,
                    screens = pressureScreens,
                    defaultScreen = defaultPressureScreen,
                    isCategoryEnabled = isPressureEnabled,
                    onScreenSelected = { onPressureScreenSelected(it) }
                )
            }
        }
    }
}

/**
 * Displays a title, the provided description and a horizontal row of selectable brush
 * screens. The `defaultScreen` is the initially selected screen.
 */
@Composable
fun ScreenSelectionSection(
    @StringRes descriptionResource: Int,
    screens: List<BrushDisplaySettingsScreen>,
    defaultScreen: BrushDisplaySettingsScreen,
    isCategoryEnabled: State<Boolean>,
    modifier: Modifier = Modifier,
    onScreenSelected: (BrushDisplaySettingsScreen) -> Unit = {}
) {
    // Keep track of the currently selected screen in this category.
    var currentlySelectedScreen by remember { mutableStateOf(defaultScreen) }
    // Three references form a vertical chain: the title at the top, the description under the
    // title and the screen row under the description.
    ConstraintLayout(modifier) {
        val (descriptionBrush, screenRow, descriptionText) = createRefs()
        // The title resource is fixed to the pressure selection title, so every caller of this
        // section gets the same heading whatever descriptionResource is passed.
        Text(
            text = stringResource(id = R.string.brush_details_screen_brush_display_pressure_screen_selection_title),
            style = OBTypography.text17Regular.copy(
                color = OBColors.navy,
                fontWeight = FontWeight.SemiBold
            ),
            modifier = Modifier
                .padding(bottom = 8.dp)
                .constrainAs(descriptionText) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
        )
        // Description text above the row
        Text(
            text = stringResource(id = descriptionResource),
            style = textStyle,
            modifier = Modifier
                .padding(bottom = OBLayoutConstants.defaultSpacing)
                .constrainAs(descriptionBrush) {
                    // Anchoring to the title's bottom rather than the parent keeps the description
                    // from overlapping the title.
                    top.linkTo(descriptionText.bottom)
                    start.linkTo(parent.start)
                }
        )

        // Row of selectable screens
        SelectableBrushDisplayScreenGroup(
            screens = screens,
            enabledScreenName = currentlySelectedScreen.name,
            isCategoryEnabled = isCategoryEnabled,
            modifier = Modifier.constrainAs(screenRow) {
                // The row hangs below the description and is left-aligned, so it can be wider than
                // the text above it without shifting that text.
                top.linkTo(descriptionBrush.bottom)
                start.linkTo(parent.start)
            },
            isSelected = isCategoryEnabled,
            onScreenSelected = { screen ->
                currentlySelectedScreen = screen
                onScreenSelected(screen)
            }
        )
    }
}

/**
 * Renders a grouped row of selectable screens inside a `LazyRow`.
 */
@Composable
fun SelectableBrushDisplayScreenGroup(
    screens: List<BrushDisplaySettingsScreen>,
    enabledScreenName: String,
    isCategoryEnabled: State<Boolean>,
    modifier: Modifier = Modifier,
    isSelected: State<Boolean> = true.toState(),
    onScreenSelected: (BrushDisplaySettingsScreen) -> Unit = {}
) {
    // Keep track of which screen name is enabled.
    val currentScreen = remember { mutableStateOf(enabledScreenName) }

    // Items are composed lazily by index, so only cards in or near the visible area exist at a
    // time.
    LazyRow(modifier = modifier) {
        items(screens.size) { index ->
            val screen = screens.get(index)
            // The group updates its own currentScreen before calling up, so the highlight moves at
            // once. The enabledScreenName passed by the section is read only on first composition,
            // so the cards follow this local state and not the section's.
            SelectableBrushDisplayScreen(
                screen = screen,
                enabledScreenName = currentScreen,
                isCategoryEnabled = isCategoryEnabled,
                modifier = Modifier.padding(horizontal = 4.dp),
                isSelected = isSelected,
                onSelected = { name ->
                    // Update the enabled screen name when selected.
                    currentScreen.value = name
                    onScreenSelected(screen)
                }
            )
        }
    }
}

/**
 * Selectable card for a brush display screen. When the category is enabled and this is the
 * enabled screen, a highlighted border is drawn around the card to indicate the current
 * selection. Clicks are only handled while the category is enabled and selection is allowed.
 */
@Composable
fun SelectableBrushDisplayScreen(
    screen: BrushDisplaySettingsScreen,
    enabledScreenName: State<String>,
    isCategoryEnabled: State<Boolean>,
    modifier: Modifier = Modifier,
    isSelected: State<Boolean> = true.toState(),
    onSelected: (String) -> Unit = {}
) {
    // Compute a label for the screen based on its display label resource.
    val screenLabel = stringResource(screen.screenLabelResource)
    // The border appears only when all three conditions hold. For example, with both states true
    // and the enabled name equal to PRESSURE_HIGH_LOW, only that card gets the 4 dp cyanSoft
    // outline; if the category state is false, every card gets the plain border.
    val borderStroke = if (isCategoryEnabled.value && screen.name == enabledScreenName.value && isSelected.value) {
        // Use a thicker border with the highlight color for the enabled screen.
        BorderStroke(4.dp, SolidColor(OBColors.cyanSoft))
    } else {
        // A zero-width border draws no visible outline, so unselected cards look borderless while
        // still receiving a BorderStroke value.
        BorderStroke(0.dp, SolidColor(Color.White))
    }
    // Zero elevation and a white container keep the border as the only visual cue for the
    // selection.
    Card(
        modifier = modifier,
        elevation = CardDefaults.cardElevation(
            defaultElevation = 0.dp
        ),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = borderStroke
    ) {
        // Padding is applied before clickable, so only the area inside the 8 dp inset takes taps,
        // and a tap on the card's outer margin does nothing.
        ConstraintLayout(
            modifier = Modifier
                .padding(8.dp)
                .background(Color.White)
                .clickable {
                    // Update the state only when the category is enabled and selection is allowed
                    if (isCategoryEnabled.value && isSelected.value) {
                        // Only the name is passed up. The group's lambda already captures the
                        // matching screen object and forwards that to its caller, so the name
                        // serves only to update the highlight state.
                        onSelected(screen.name)
                    }
                }
        ) {
            val (text) = createRefs()
            // The text color uses the same two states as the click guard: navy when the card
            // accepts taps, greyIce when it does not. This lets a disabled category look inactive.
            Text(
                text = screenLabel,
                style = OBTypography.text15Regular,
                color = if (isCategoryEnabled.value && isSelected.value) OBColors.navy else OBColors.greyIce,
                modifier = Modifier.constrainAs(text) {
                    // Constrain the text to the bottom of the parent and center it horizontally.
                    bottom.linkTo(parent.bottom)
                    // Linking both start and end centers the label horizontally within the padded
                    // area.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
            )
        }
    }
}
