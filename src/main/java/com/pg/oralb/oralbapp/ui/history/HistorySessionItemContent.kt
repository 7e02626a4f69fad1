/*
 * Composes one history session row inside a constraint layout. The row holds an optional unread
 * dot, a time icon, the time text, a score text, and a row with the session type icon and an
 * uppercase label. Each pass resets the scope, creates five references and binds each child to one
 * with constrainAs. Some children use constraint objects remembered on the references they link
 * to. The helpers hash is read before the children are bound and compared afterwards, and a
 * difference schedules onHelpersChanged so the caller can request a new measure.
 */
package com.pg.oralb.oralbapp.ui.history

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.data.model.HistorySessionDisplay
import com.pg.oralb.oralbapp.util.theme.appFontFamily

class HistorySessionItemContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val viewed: Boolean,
    private val sessionTimeIcon: Painter,
    private val time: String,
    private val isGuided: Boolean,
    private val item: HistorySessionDisplay,
    private val score: String,
    private val timeDescription: String,
    private val sessionTypeIcon: Painter,
    private val guidedText: Int,
    private val guidedTextColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing the tracker marks that this content ran again, for whatever observes that state.
        contentTracker.value = Unit
        // Taken before reset and the constrainAs calls, so the comparison at the end detects
        // helpers added or changed during this pass.
        val revision = scope.helpersHashCode
        // Clears the previous pass's references so createRefs starts over and hands out references
        // in the same order each time.
        scope.reset()
        val refs = scope.createRefs()
        val anchor = refs.component1()
        val icon = refs.component2()
        val label = refs.component3()
        // This local shadows the score string field, which is why the score text below reads
        // this.score.
        val score = refs.component4()
        val guided = refs.component5()

        // Unviewed sessions get a 10 dp rose circle bound to the anchor reference; for viewed
        // sessions nothing is bound to it.
        if (!viewed) {
            val dotModifier = Modifier
                .background(
                    color = OBColors.rose,
                    shape = CircleShape
                )
                .size(10.dp)
            Box(
                modifier = with(scope) {
                    dotModifier.constrainAs(anchor, HistorySessionItemKtAnchorDot)
                }
            )
        }

        Image(
            painter = sessionTimeIcon,
            contentDescription = null,
            modifier = with(scope) {
                Modifier.constrainAs(icon, HistorySessionItemKtAnchorIcon)
            }
        )

        Text(
            text = time,
            modifier = with(scope) {
                Modifier.constrainAs(
                    label,
                    remember(icon, score) {
                        // Remembered on the icon and score references, so the constraint object is
                        // rebuilt only when one of those references changes.
                        HistorySessionTimeConstraint(icon, score)
                    }
                )
            },
            color = OBColors.white,
            style = OBTypography.text17Light
        )

        // The time description is only announced when the text does not show a guided score
        val scoreModifier = with(scope) {
            Modifier
                .padding(end = 20.dp)
                .constrainAs(
                    score,
                    remember(label) {
                        HistorySessionScoreConstraint(label)
                    }
                )
        }.then(
            if (!(isGuided && item.hasScore)) {
                Modifier.semantics { contentDescription = timeDescription }
            } else {
                Modifier
            }
        )
        Text(
            text = this.score,
            modifier = scoreModifier,
            color = OBColors.grayPale,
            style = OBTypography.text15Regular
        )

        // Guided label row with the session type icon, padded 4 dp, then the label, bound to the
        // guided reference.
        Row(
            modifier = with(scope) {
                Modifier.constrainAs(guided, HistorySessionItemKtAnchorLabel)
            },
            verticalAlignment = Alignment.Companion.i()
        ) {
            Image(
                painter = sessionTypeIcon,
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(16.dp)
            )
            // The text obtained for the guidedText integer is uppercased before display, in 11 sp
            // type with the app font family.
            Text(
                text = `$InternalALPlugin`.b(guidedText).uppercase(),
                color = guidedTextColor,
                style = TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Companion.d(),
                    fontFamily = appFontFamily
                )
            )
        }

        // Helpers changed during this pass; report it once composition is applied
        if (scope.helpersHashCode != revision) {
            // When the hash is unchanged no callback is scheduled, so an ordinary recomposition
            // does not trigger a remeasure.
            SideEffect(onHelpersChanged)
        }
    }
}
