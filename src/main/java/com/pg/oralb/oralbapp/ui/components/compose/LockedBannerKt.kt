/*
 * Renders a full-width navy strip holding a white lock icon and a bold 13 sp message given as a
 * string resource. The caller's modifier is applied first, followed by fillMaxWidth, background
 * and padding. Icon and text are centered vertically with an 8 dp gap between them.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily

@Composable
fun LockedBanner(
    @StringRes text: Int,
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the 16 dp by 5 dp inset lies inside the navy area. If
    // padding were applied first, that inset would stay uncolored.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(OBColors.navy)
            .padding(horizontal = 16.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The lock is purely decorative and has a null description, so screen readers announce
        // only the message.
        Icon(
            painter = painterResource(id = R.drawable.ic_lock),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = OBColors.white,
        )
        // weight(1f) gives the text all the width left after the 20 dp icon and the 8 dp gap. A
        // long message therefore wraps within that space instead of pushing the icon out of the
        // row.
        Text(
            text = stringResource(id = text),
            modifier = Modifier.weight(1f),
            color = OBColors.white,
            style = TextStyle(
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = hurmeFontFamily,
            ),
        )
    }
}
