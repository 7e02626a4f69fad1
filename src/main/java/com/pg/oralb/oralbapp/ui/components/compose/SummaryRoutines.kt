/*
 * Compose pieces that show and edit the user's oral-care routine answers (tongue cleaning,
 * flossing, rinsing and gum bleeding) in a brushing summary. Each RoutinesResponse is turned into
 * a ToggleState with toToggleState for display, and every toggle change goes straight back to the
 * caller through an edit callback, so the caller owns the answers and these functions hold none of
 * them. BrushingSummaryRoutines keeps the rows always enabled and puts the additional-routines
 * card above the gum card. SessionSummaryRoutines puts the gum card first and enables the rows
 * only while its local edit flag is on; Save calls saveRoutines and then turns that flag off.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.ui.brushing.HorizontalDividerNeutral350
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleState
import com.pg.oralb.oralbapp.util.extensions.toToggleState
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing20

/**
 * Thin blueSky line with 10dp of space above it, used to separate the sections in the session
 * summary.
 */
@Composable
fun SummaryDivider() {
    Divider(
        modifier = Modifier.padding(top = 10.dp),
        thickness = 1.dp,
        color = OBColors.blueSky
    )
}

/**
 * Centered white title text, marked as a heading so screen readers can move between sections by
 * heading.
 */
@Composable
fun SummaryTitle(title: String) {
    val style = OBTypography.text20Regular
    Text(
        modifier = Modifier.semantics {
            this.heading()
        },
        text = title,
        color = OBColors.white,
        textAlign = TextAlign.Center,
        style = style
    )
}

/**
 * Stateless card holding three toggle rows. The one enabled flag applies to all three rows. Each
 * row's toggle is derived again from its response on every recomposition, so a flipped toggle only
 * shows its new value once the caller passes back an updated response.
 */
@Composable
fun AdditionalRoutines(
    tongueClean: RoutinesResponse,
    flossed: RoutinesResponse,
    rinsed: RoutinesResponse,
    editTongueClean: (toggleState: ToggleState) -> Unit,
    editFlossed: (toggleState: ToggleState) -> Unit,
    editRinsed: (toggleState: ToggleState) -> Unit,
    enabled: Boolean
) {
    // Additional Routines Card
    Column(
        modifier = Modifier
            .background(OBColors.tealTone, RoundedCornerShape(6.dp))
            .padding(horizontal = spacing20, vertical = spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SummaryTitle(stringResource(id = R.string.additional_steps_title))
        Spacer(modifier = Modifier.height(spacing16))
        // The wrapper lambdas pass the new ToggleState through unchanged to the matching edit
        // callback.
        RoutinesItem(
            imageRes = painterResource(id = R.drawable.ic_mode_tongue_clean),
            text = stringResource(id = R.string.brush_summary_tongue_cleaned),
            toggleState = tongueClean.toToggleState(),
            toggleAction = { editTongueClean(it) },
            showToggle = enabled
        )
        // Dividers sit only between rows, so the three rows get two dividers and none at the
        // edges.
        HorizontalDividerNeutral350()
        RoutinesItem(
            imageRes = painterResource(id = R.drawable.ic_floss),
            text = stringResource(id = R.string.brush_summary_flossed),
            toggleState = flossed.toToggleState(),
            toggleAction = { editFlossed(it) },
            showToggle = enabled
        )
        HorizontalDividerNeutral350()
        RoutinesItem(
            imageRes = painterResource(id = R.drawable.ic_reminder_mouth_wash),
            text = stringResource(id = R.string.brush_summary_rinsed),
            toggleState = rinsed.toToggleState(),
            toggleAction = { editRinsed(it) },
            showToggle = enabled
        )
    }
}

/**
 * Always editable, because it passes enabled = true to both cards. There is no save step here, so
 * each toggle change reaches its callback at once.
 */
@Composable
fun BrushingSummaryRoutines(
    gumBleedingResult: RoutinesResponse,
    tongueClean: RoutinesResponse,
    flossed: RoutinesResponse,
    rinsed: RoutinesResponse,
    editGumBleeding: (toggleState: ToggleState) -> Unit,
    editTongueClean: (toggleState: ToggleState) -> Unit,
    editFlossed: (toggleState: ToggleState) -> Unit,
    editRinsed: (toggleState: ToggleState) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdditionalRoutines(
            tongueClean = tongueClean,
            flossed = flossed,
            rinsed = rinsed,
            editTongueClean = editTongueClean,
            editFlossed = editFlossed,
            editRinsed = editRinsed,
            enabled = true
        )

        // Gap between the tongue, floss and rinse card and the gum guard card.
        Spacer(modifier = Modifier.height(spacing12))

        // Gum guard card
        SummaryGumGuardLayout(
            gumBleedingResult = gumBleedingResult,
            enabled = true,
            editGumBleeding = { editGumBleeding(it) }
        )
    }
}

@Composable
fun SessionSummaryRoutines(
    saveRoutines: () -> Unit,
    gumBleedingResult: RoutinesResponse,
    tongueClean: RoutinesResponse,
    flossed: RoutinesResponse,
    rinsed: RoutinesResponse,
    editGumBleeding: (toggleState: ToggleState) -> Unit,
    editTongueClean: (toggleState: ToggleState) -> Unit,
    editFlossed: (toggleState: ToggleState) -> Unit,
    editRinsed: (toggleState: ToggleState) -> Unit
) {
    // Uses plain remember rather than rememberSaveable, so the edit flag starts false and returns
    // to false on a configuration change. Until Edit is tapped, every toggle below is shown
    // read-only.
    var isEditing by remember { mutableStateOf(false) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Edit button switches the toggles into editing mode; Save commits and leaves it
            if (!isEditing) {
                // Tapping this sets isEditing, which recomposes both cards with their toggles
                // enabled.
                IconButton(
                    onClick = { isEditing = true },
                    modifier = Modifier
                ) {
                }
            } else {
                // saveRoutines takes no arguments, so it has to commit whatever the caller
                // gathered through the edit callbacks. It runs before isEditing is cleared, and
                // the cards go back to read-only only afterwards.
                mediumButton(
                    text = stringResource(id = R.string.global_save),
                    onClick = {
                        saveRoutines()
                        isEditing = false
                    },
                    style = ButtonStyleBuilder().outlined().fillMaxWidth(false).build()
                )
            }
        }

        // Separates the edit/save row from the gum guard section.
        SummaryDivider()

        // editGumBleeding is passed directly here, while BrushingSummaryRoutines wraps it in a
        // lambda; both forward the same ToggleState.
        SummaryGumGuardLayout(
            gumBleedingResult = gumBleedingResult,
            enabled = isEditing,
            editGumBleeding = editGumBleeding
        )

        // Separates the gum guard section from the additional-routines card.
        SummaryDivider()

        // Same card as in BrushingSummaryRoutines, but here enabled follows isEditing, so its rows
        // only accept changes between Edit and Save.
        AdditionalRoutines(
            tongueClean = tongueClean,
            flossed = flossed,
            rinsed = rinsed,
            editTongueClean = editTongueClean,
            editFlossed = editFlossed,
            editRinsed = editRinsed,
            enabled = isEditing
        )
    }
}
