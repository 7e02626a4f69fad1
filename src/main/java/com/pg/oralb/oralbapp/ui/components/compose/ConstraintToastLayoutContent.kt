/*
 * Emits the toast card's children inside a ConstraintLayoutScope: an optional image, a title and a
 * description, each bound to a reference from the scope. Composing writes the shared content
 * tracker, so the measure policy measures again. The scope's d() value is sampled before and after
 * the children are declared, and onHelpersChanged runs only when the two differ. Title and image
 * are tied to each other vertically, and the description sits below the title with the same
 * horizontal bounds.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography

/**
 * toastImage is a drawable resource id given to painterResource. The two text ids go through
 * `$InternalALPlugin`.b.
 */
class ConstraintToastLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val toastImage: Int?,
    private val toastTitle: Int,
    private val toastDescription: Int,
) {
    @Composable
    fun Content() {
        // The tracker is created with neverEqualPolicy, so this write invalidates the measure
        // policy on every recomposition, even though the value is always Unit.
        contentTracker.value = Unit

        val helpersHashCode = scope.d()
        scope.e()

        // The three references are taken in this order. Title's constraints use the image
        // reference even when toastImage is null and no Image is emitted.
        val (image, title, description) = scope.h()

        with(scope) {
            toastImage?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(width = 96.dp, height = 100.dp)
                        .constrainAs(image) {
                            // This is the image's only constraint. It centres the image on the
                            // title vertically and adds no horizontal link.
                            centerVerticallyTo(title)
                        }
                )
            }

            Text(
                text = `$InternalALPlugin`.b(toastTitle),
                style = OBTypography.label15Regular,
                modifier = Modifier
                    .constrainAs(title) {
                        // The width is the span between the two anchors. For example, if the image
                        // ends at 96 dp in a 360 dp parent, the title runs from 112 to 339 dp,
                        // which is 227 dp wide.
                        width = Dimension.fillToConstraints
                        start.linkTo(image.end, 16.dp)
                        top.linkTo(image.top)
                        end.linkTo(parent.end, 21.dp)
                        // Top and bottom link to the image while the image centres on the title,
                        // so the two depend on each other vertically.
                        bottom.linkTo(image.bottom, margin = 16.dp)
                    },
                color = OBColors.navy
            )

            Text(
                text = `$InternalALPlugin`.b(toastDescription),
                style = TextStyle(fontFamily = OBTypography.fontFamily, fontWeight = FontWeight.Normal, fontSize = 14.sp),
                color = OBColors.blueSky,
                modifier = Modifier
                    .constrainAs(description) {
                        // The description reuses the title's start and end, 8 dp below it. Nothing
                        // constrains its bottom.
                        width = Dimension.fillToConstraints
                        start.linkTo(title.start)
                        top.linkTo(title.bottom, margin = 8.dp)
                        end.linkTo(title.end)
                    }
            )
        }

        // Helpers changed during this composition, so the constraints must be rebuilt
        if (scope.d() != helpersHashCode) {
            // SideEffect defers the callback until the composition is applied, so it never runs in
            // the middle of composing.
            SideEffect {
                onHelpersChanged()
            }
        }
    }
}
