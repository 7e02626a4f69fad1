/*
 * Draws a full-width, pill-shaped, tappable row that holds one navy label. The caller owns the
 * selected and enabled flags, and taps go to selectRadioButton. Selection is shown only by the
 * border colour: blue-dusk when selected, pale gray otherwise.
 */
package com.pg.oralb.oralbapp.ui.components.compose.radioButton

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.annotation.StringRes

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing24

@Composable
fun RoundedRadioButton(
    @StringRes labelRes: Int,
    selected: Boolean,
    selectRadioButton: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The border and the background share the same 40 dp corner radius, so the white fill and the
    // outline line up. Because border comes earlier in the chain, its stroke is drawn over the
    // background. Passing null for both interactionSource and indication means a press shows no
    // ripple. The padding comes last, so the label is inset 24 dp horizontally and 12 dp
    // vertically inside the pill. The height is at least 64 dp unless the caller's modifier
    // constrains it.
    val imageRadioButtonModifier = modifier
        .fillMaxWidth()
        .defaultMinSize(minHeight = 64.dp)
        .border(
            width = 1.dp,
            color = if (selected) OBColors.blueDusk else OBColors.grayPale,
            shape = RoundedCornerShape(40.dp)
        )
        .selectable(
            selected = selected,
            interactionSource = null,
            indication = null,
            enabled = enabled,
            role = Role.Button,
            onClick = selectRadioButton
        )
        .background(color = OBColors.white, shape = RoundedCornerShape(40.dp))
        .padding(horizontal = spacing24, vertical = spacing12)
    // The Row centres the label vertically, so a single line of text sits in the middle of the 64
    // dp minimum height.
    Row(
        modifier = imageRadioButtonModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = labelRes),
            color = OBColors.navy,
            style = OBTypography.text17Light
        )
    }
}
