/*
 * Draws a tip panel in two layouts, each wrapped in AppTheme: a small rose-tinted icon beside a
 * title, followed by body text. ModifiedTipCard places the icon and title above a colored Card
 * that holds only the body, while TipCard puts all three inside the Card. Both get their text by
 * passing the resource ids and the current composer to `$InternalALPlugin`.b. Both create all
 * ConstraintLayout refs up front, so the icon can be anchored to the title before the title is
 * emitted.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily
import unnamed.AppTheme

/**
 * The caller's modifier is applied to the inner body Card, not to the outer layout, so any padding
 * or size passed in shapes the body box and leaves the icon and title row untouched;
 * backgroundColor likewise colors only that box.
 */
@Composable
fun ModifiedTipCard(
    @StringRes titleResourceId: Int,
    @StringRes contentResourceId: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = OBColors.grayLight,
    tipDrawableId: Int = R.drawable.ic_tip_icon
) = AppTheme {
    // The icon's top and bottom are both linked to the title's edges, which centers the 14 dp icon
    // vertically on the title line. The title starts at the icon's end and is pinned only to the
    // parent top, so the two form one row. Padding is set before size, so the icon takes 16 + 14 +
    // 4 = 34 dp of width, and with the layout's 8 dp padding the title begins 42 dp from the outer
    // edge. The Card is linked only below the title, and its own 16 dp side padding puts the body
    // box 24 dp in.
    ConstraintLayout(modifier = Modifier.padding(8.dp), content = {
        val (tipIcon, tipTitle, tipContent) = createRefs()
        Icon(
            painter = painterResource(id = tipDrawableId),
            contentDescription = null,
            tint = OBColors.rose,
            modifier = Modifier
                .constrainAs(
                    ref = tipIcon,
                    constrainBlock = {
                        start.linkTo(parent.start)
                        top.linkTo(tipTitle.top)
                        bottom.linkTo(tipTitle.bottom)
                    }
                )
                .padding(start = 16.dp, end = 4.dp, bottom = 4.dp)
                .size(14.dp)
        )
        Text(
            text = `$InternalALPlugin`.b(titleResourceId, currentComposer, 0),
            color = OBColors.sandLight,
            modifier = Modifier.constrainAs(
                ref = tipTitle,
                constrainBlock = {
                    start.linkTo(tipIcon.end)
                    top.linkTo(parent.top)
                }
            ).padding(bottom = 4.dp),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                fontFamily = hurmeFontFamily,
            )
        )

        Card(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .constrainAs(
                    ref = tipContent,
                    constrainBlock = {
                        top.linkTo(tipTitle.bottom)
                    }
                ),
            colors = CardDefaults.cardColors(
                containerColor = backgroundColor
            ),
            shape = RoundedCornerShape(4.dp),
        ) {
            // Uneven padding, 10 dp at the start and 20 dp elsewhere, keeps the start-aligned body
            // text close to the box's leading edge while leaving room on the other sides.
            Text(
                modifier = Modifier.padding(start = 10.dp, top = 20.dp, end = 20.dp, bottom = 20.dp),
                text = `$InternalALPlugin`.b(contentResourceId, currentComposer, 0),
                color = OBColors.navy,
                textAlign = TextAlign.Start,
                style = TextStyle(
                    fontSize = 16.sp,
                    fontFamily = hurmeFontFamily,
                )
            )
        }
    })
}

/**
 * Unlike ModifiedTipCard, the caller's modifier and backgroundColor apply to a Card that encloses
 * the icon, title and body together, so the whole tip sits on one colored surface.
 */
@Composable
fun TipCard(
    @StringRes titleResourceId: Int,
    @StringRes contentResourceId: Int,
    modifier: Modifier = Modifier,
    backgroundColor: Color = OBColors.grayLight,
    tipDrawableId: Int = R.drawable.ic_tip_icon
) = AppTheme {
    // Padding comes before fillMaxWidth, so the Card fills the available width minus 16 dp on each
    // side.
    Card(
        modifier = modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        shape = RoundedCornerShape(4.dp),
    ) {
        // With start padding removed from the icon, the title begins 8 + 14 + 4 = 26 dp from the
        // Card edge. The body is linked to both parent start and end and uses centered alignment,
        // so it sits centered beneath the left-anchored title. Its 8 dp top padding separates it
        // from the title.
        ConstraintLayout(modifier = Modifier.padding(8.dp), content = {
            val (tipIcon, tipTitle, tipContent) = createRefs()
            Icon(
                painter = painterResource(id = tipDrawableId),
                contentDescription = null,
                tint = OBColors.rose,
                modifier = Modifier
                    .constrainAs(
                        ref = tipIcon,
                        constrainBlock = {
                            start.linkTo(parent.start)
                            top.linkTo(tipTitle.top)
                            bottom.linkTo(tipTitle.bottom)
                        }
                    )
                    .padding(top = 0.dp, end = 4.dp)
                    .size(14.dp)
            )
            Text(
                text = `$InternalALPlugin`.b(titleResourceId, currentComposer, 0),
                color = OBColors.blueSky,
                modifier = Modifier.constrainAs(
                    ref = tipTitle,
                    constrainBlock = {
                        start.linkTo(tipIcon.end)
                        top.linkTo(parent.top)
                    }
                ),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontFamily = hurmeFontFamily,
                )
            )

            Text(
                text = `$InternalALPlugin`.b(contentResourceId, currentComposer, 0),
                color = OBColors.navy,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .constrainAs(
                        ref = tipContent,
                        constrainBlock = {
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            top.linkTo(tipTitle.bottom)
                        }
                    ),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = hurmeFontFamily,
                )
            )
        })
    }
}
