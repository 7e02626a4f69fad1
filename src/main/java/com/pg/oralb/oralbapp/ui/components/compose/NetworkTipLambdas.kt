/*
 * Lays out a network tip: a small primary-tinted icon next to a title, with body text below. A
 * ConstraintLayout with 8 dp padding places the three children through shared references. The icon
 * is centred vertically on the title line, the title starts just after the icon, and the body
 * starts under the title.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.backgroundColor
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily

val networkTipLambda: @Composable () -> Unit = {
    ConstraintLayout(modifier = Modifier.padding(8.dp)) {
        // There is one reference per child, and each constrainAs call below must use its own
        // reference.
        val (icon, title, body) = createRefs()
        Icon(
            painterResource(R.drawable.ic_tip_icon),
            "Close",
            tint = MaterialTheme.colors.primary,
            modifier = Modifier
                .constrainAs(icon) {
                    // Linking top and bottom to the title centres the 14 dp icon on the title's
                    // height, not the parent's.
                    start.linkTo(parent.start)
                    top.linkTo(title.top)
                    bottom.linkTo(title.bottom)
                }
                .padding(end = 4.dp)
                .size(14.dp),
        )
        Text(
            text = stringResource(R.string.oobe_wifi_setup_2_4ghz_network_tip_title),
            style = TextStyle(fontSize = 14.sp, fontFamily = hurmeFontFamily),
            color = backgroundColor,
            modifier = Modifier.constrainAs(title) {
                // Because the icon's 4 dp end padding is inside its constrained bounds, starting
                // at the icon's end leaves a 4 dp gap.
                start.linkTo(icon.end)
                top.linkTo(parent.top)
            }
        )
        Text(
            text = stringResource(R.string.oobe_wifi_setup_2_4ghz_network_tip_body),
            style = TextStyle(fontSize = 18.sp, fontFamily = hurmeFontFamily),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .padding(top = 8.dp)
                .constrainAs(body) {
                    // Linked to both parent edges, the body can span the full width under the
                    // title row, and its 8 dp top padding supplies the vertical gap.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(title.bottom)
                }
        )
    }
}
