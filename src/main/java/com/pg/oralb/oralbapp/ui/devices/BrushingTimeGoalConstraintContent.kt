/*
 * Builds the content of a constraint layout with the brushing time title and timer description at
 * the start and the brushing time plus an edit icon at the end. On each composition it marks the
 * shared content tracker and composition source, rebuilds references in the given scope and
 * attaches constraints through constrainAs. After composition applies, it snapshots the scope's
 * constraint container. The first snapshot seeds both startSet and endSet, and later snapshots go
 * to the channel, so callers must pass the same state holders and channel every time.
 */
package com.pg.oralb.oralbapp.ui.devices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.appFontFamily
import kotlinx.coroutines.channels.Channel

@Composable
internal fun BrushingTimeGoalConstraintContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    startSet: MutableState<RawConstraintSet?>,
    endSet: MutableState<RawConstraintSet?>,
    brushingTimeDescription: String,
    brushingTime: String
) {
    // Written on every composition, before any refs are made, so readers of this state can see
    // that the content ran again.
    contentTracker.value = Unit
    with(scope) {
        // Only an Unknown source is replaced; once set, the value is left alone on later
        // compositions.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the scope before createRefs so each composition starts its references afresh.
        scope.reset()
        val (crmTimeGoalText, crmBrushingTime) = scope.createRefs()
        Column(
            Modifier.constrainAs(crmTimeGoalText) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                // Start, top and bottom pin the column to the parent, and its end stops 20 dp
                // before the time row.
                end.linkTo(crmBrushingTime.start, margin = 20.dp)
                width = Dimension.wrapContent
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.more_brush_brushing_time_title),
                color = OBColors.navy,
                style = OBTypography.text17Light
            )
            Text(
                modifier = Modifier.padding(top = 3.dp),
                text = stringResource(id = R.string.timer_description),
                style = TextStyle(
                    color = OBColors.blueSky,
                    fontFamily = appFontFamily,
                    fontStyle = FontStyle.Normal,
                    fontSize = 13.sp,
                ),
            )
        }

        Row(
            Modifier.constrainAs(crmBrushingTime) {
                // Linking both edges to the column's top and bottom centres the row vertically on
                // it.
                top.linkTo(crmTimeGoalText.top)
                bottom.linkTo(crmTimeGoalText.bottom)
                end.linkTo(parent.end)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End)
        ) {
            // Screen readers announce brushingTimeDescription instead of the raw brushingTime
            // text.
            Text(
                modifier = Modifier.semantics { contentDescription = brushingTimeDescription },
                text = brushingTime,
                style = OBTypography.body15Regular,
                color = OBColors.sandLight
            )
            showEditIcon()
        }
        // Stores the first constraint set; later ones are sent to the channel
        val crmLocalEffect: () -> Unit =
            remember(scope, channel) {
                {
                    val localRawConstraintSet = RawConstraintSet(scope.containerObject.clone())
                    if (startSet.value != null && endSet.value != null) {
                        channel.trySend(localRawConstraintSet)
                    } else {
                        // Reached when either set is null, as on the first run, where both get the
                        // same snapshot A; on the next run both are non-null, so snapshot B goes
                        // to the channel instead.
                        startSet.value = localRawConstraintSet
                        endSet.value = startSet.value
                    }
                }
            }
        // SideEffect runs after each successful composition, so the snapshot reflects the
        // constraints just declared.
        SideEffect(crmLocalEffect)
    }
}
