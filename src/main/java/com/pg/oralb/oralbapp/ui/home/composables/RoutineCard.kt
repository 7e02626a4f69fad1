/*
 * Draws a clickable morning or evening routine card. RoutineCard filters the routines down to the
 * chosen half of the day and passes them to RoutineContent, which picks the gradient and the
 * texts, then draws a header and one row per routine. For accessibility the content column
 * replaces everything inside it with one built description, so the rows and the icons add nothing
 * of their own. A private mapping turns each RoutinesResponse into a status icon, and two preview
 * wrappers render the same card from plain lists.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.RoutinesResponse
import com.pg.oralb.oralbapp.ui.home.RoutineWithStatus
import com.pg.oralb.oralbapp.ui.home.filterForHalfDay
import com.pg.oralb.oralbapp.ui.styles.eveningRoutineGradient
import com.pg.oralb.oralbapp.ui.styles.morningRoutineGradient
import com.pg.oralb.oralbapp.util.theme.spacing16
import com.pg.oralb.oralbapp.util.theme.spacing4
import com.pg.oralb.oralbapp.util.theme.spacing8

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList

@Composable
fun RoutineCard(
    morning: Boolean,
    routines: PersistentList<RoutineWithStatus>,
    onRoutineCardClick: () -> Unit,
    modifier: Modifier = Modifier,
) {

    // The click handler is on the outer column, so a tap anywhere on the card, rows included,
    // calls onRoutineCardClick.
    Column(
        modifier = modifier
            .clickable(
                onClick = { onRoutineCardClick() }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same morning flag both filters the list and picks the look, and only this filtered
        // list reaches the rows and the spoken description.
        RoutineContent(
            morning = morning,
            routines = routines.filterForHalfDay(morningRoutine = morning).toPersistentList()
        )
    }
}

@Composable
private fun RoutineContent(
    morning: Boolean,
    routines: PersistentList<RoutineWithStatus>,
    modifier: Modifier = Modifier
) {
    val gradient: Brush = if (morning) {
        morningRoutineGradient()
    } else {
        eveningRoutineGradient()
    }

    val context = LocalContext.current
    // This is keyed on morning, so the string lookup runs again only when the flag changes, not on
    // every recomposition.
    val title = remember(morning) {
        if (morning) {
            context.getString(R.string.home_morning_routine_title)
        } else {
            context.getString(R.string.home_evening_routine_title)
        }
    }
    val description = remember(morning) {
        if (morning) {
            context.getString(R.string.home_morning_routine_description)
        } else {
            context.getString(R.string.home_evening_routine_description)
        }
    }

    // The whole card is read out as a single description
    val fullAccessibilityDescription = remember(routines, title, description) {
        // The text is built as title, newline, description, newline, then a newline before each
        // routine and a comma after it. For example, title T, description D and two routines give
        // "T\nD\n\nName1 Status1,\nName2 Status2,", so the last entry also ends with a comma.
        buildString {
            append(title)
            append('\n')
            append(description)
            append('\n')
            // Each entry is split into its routine and its status, and each of these supplies a
            // string resource id for its readable name.
            routines.forEach { (routine, status) ->
                append('\n')
                append(context.getString(routine.routineName))
                append(" ")
                append(context.getString(status.responseName))
                append(",")
            }
        }
    }

    // The background, the padding and the semantics are chained on the caller's modifier, so
    // anything the caller passes in is applied before them.
    Column(
        modifier = modifier
            .background(
                brush = gradient,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = spacing16)
            .padding(bottom = spacing8)
            .clearAndSetSemantics {
                contentDescription = fullAccessibilityDescription
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        RoutineHeader(
            title = title,
            description = description,
            morning = morning
        )
        // Rows follow the list order, and each adds bottom padding on top of the column's own
        // bottom padding.
        routines.forEach { routine ->
            RoutineRow(routine, modifier = Modifier.padding(bottom = spacing8))
        }
    }
}

@Composable
private fun RoutineHeader(
    title: String,
    description: String,
    morning: Boolean,
    modifier: Modifier = Modifier
) {
    val icon = if (morning) {
        R.drawable.ic_routine_morning
    } else {
        R.drawable.ic_routine_evening
    }

    Row(
        modifier = modifier
            .padding(top = spacing16, bottom = spacing8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With weights 1f and 0.5f, this column and the icon split the width left after unweighted
        // children in a ratio of two to one.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                modifier = Modifier.padding(bottom = spacing4),
                color = OBColors.white,
                style = OBTypography.text17Semibold,
            )

            Text(
                text = description,
                color = OBColors.white,
                style = OBTypography.text15Regular,
            )
        }

        // The icon is decorative and has no description of its own.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .weight(0.5f)
        )
    }
}

@Composable
private fun RoutineRow(
    status: RoutineWithStatus,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = OBColors.white.copy(alpha = 0.10f),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(horizontal = spacing16, vertical = spacing8),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(status.currentRoutine.routineName),
            color = OBColors.white,
            style = OBTypography.label17Regular,
            modifier = Modifier.clearAndSetSemantics { }
        )
        // The weighted spacer pushes the status icon to the end of the row.
        Spacer(Modifier.weight(1f))
        // UNANSWERED rows show no icon, so getStatusIcon is only called here with the other
        // responses.
        if (status.currentStatus != RoutinesResponse.UNANSWERED) {
            Image(
                painter = painterResource(status.currentStatus.getStatusIcon()),
                contentDescription = null,
            )
        }
    }
}

/**
 * Returns a drawable resource id: YES gives the completed icon, and both NO and UNANSWERED give
 * the "no" icon.
 */
private fun RoutinesResponse.getStatusIcon(): Int {
    return when(this) {
        RoutinesResponse.YES -> R.drawable.ic_routine_status_completed
        RoutinesResponse.NO, RoutinesResponse.UNANSWERED -> R.drawable.ic_routine_status_no
    }
}

/**
 * Wraps the card in a Surface painted with the theme background and passes a click handler that
 * does nothing. The caller chooses the morning flag, and the plain list is turned into a
 * persistent list.
 */
@Composable
private fun PreviewMorningRoutineCard(
    morning: Boolean,
    routines: List<RoutineWithStatus>,
) {
    Surface(color = MaterialTheme.colorScheme.background) {
        RoutineCard(
            morning = morning,
            routines = routines.toPersistentList(),
            onRoutineCardClick = {}
        )
    }
}

/**
 * Builds the same wrapper as the morning preview, and here too the caller supplies the flag.
 */
@Composable
private fun PreviewEveningRoutineCard(
    morning: Boolean,
    routines: List<RoutineWithStatus>,
) {
    Surface(color = MaterialTheme.colorScheme.background) {
        RoutineCard(
            morning = morning,
            routines = routines.toPersistentList(),
            onRoutineCardClick = {}
        )
    }
}
