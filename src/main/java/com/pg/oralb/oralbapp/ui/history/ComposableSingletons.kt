/*
 * Holds ready-made composable lambdas as fields of nested objects, one object per history screen
 * component, so callers can reuse a single instance instead of building the lambda again. Each
 * lambda takes no arguments and draws one fixed piece of UI: an icon, the score animation, a
 * sample session row or an insights row.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.DisplayType
import com.pg.oralb.oralbapp.data.model.HistorySessionDisplay
import com.pg.oralb.oralbapp.data.model.SessionType

object ComposableSingletons {

    object HistoryScoreAnimationKt {
        // "More info" question mark icon
        val `lambda-1`: @Composable (() -> Unit) = {
            Icon(
                painter = painterResource(id = R.drawable.ic_question_mark),
                contentDescription = stringResource(id = R.string.accessibility_text_more_info),
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
        }

        /**
         * Calls historyScoreAnimation with no arguments, so whatever defaults it declares apply.
         */
        val `lambda-2`: @Composable (() -> Unit) = {
            historyScoreAnimation()
        }
    }

    object HistorySessionItemKt {
        /**
         * Builds the session from fixed literal values. Both callbacks do nothing, isLoading is
         * false and position is ItemPosition.ALL, so only this static item is drawn.
         */
        val `lambda-1`: @Composable (() -> Unit) = {
            HistorySessionItem(
                session = HistorySessionDisplay(
                    "214324",
                    1719266703000L,
                    90,
                    33,
                    SessionType.COMINO,
                    true,
                    DisplayType.PD_SIX_ZONE,
                    "00:00:5E:00:53:01",
                    123
                ),
                onAnalysePerformance = {},
                position = ItemPosition.ALL,
                onSessionClick = { },
                isLoading = false
            )
        }
    }

    object InsightsRowKt {
        /**
         * Passes resource IDs for InsightsRow to resolve, and its onClick does nothing.
         */
        val `lambda-1`: @Composable (() -> Unit) = {
            InsightsRow(
                onClick = { },
                id = R.drawable.ic_history_coverage,
                text = R.string.coverage_insight_title
            )
        }
    }
}
