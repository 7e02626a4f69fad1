/*
 * Draws a tappable card that stacks an icon, a centred label, an optional sub-label and a radio
 * indicator image in one column, and sends taps to the selectRadioButton callback. The caller owns
 * the selected and enabled flags. The composable only reads them, to choose the indicator drawable
 * and to decide whether to draw a border. The card changes its look only when it is recomposed
 * with new flag values.
 */
package com.pg.oralb.oralbapp.ui.components.compose.radioButton

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

@Composable
fun ImageRadioButton(
    @DrawableRes imageRes: Int,
    @StringRes labelRes: Int,
    enabled: Boolean,
    selected: Boolean,
    selectRadioButton: () -> Unit,
    modifier: Modifier = Modifier,
    @StringRes subLabelRes: Int? = null
) {

    // The first matching branch wins. Selected and enabled gives the active drawable, and enabled
    // but unselected gives the inactive one. A disabled button always gets the disabled drawable,
    // whether or not it is selected.
    @DrawableRes val indicatorRadioButtonRes = when {
        selected && enabled -> R.drawable.radio_button_active
        !enabled && selected -> R.drawable.radio_button_disabled
        enabled -> R.drawable.radio_button_inactive
        else -> R.drawable.radio_button_disabled
    }

    // The caller's modifier comes first, so its own size or weight is applied before the 125 dp
    // minimum width and the full width. The selectable modifier drops clicks while enabled is
    // false.
    val imageRadioButtonModifier = modifier
        .widthIn(min = 125.dp)
        .fillMaxWidth()
        .selectable(
            selected = selected,
            onClick = selectRadioButton,
            role = Role.RadioButton,
            enabled = enabled
        ).run {
            // The border is drawn only while the button is selected, using the theme's medium
            // shape. When unselected, the chain is returned unchanged and no outline is drawn.
            if (selected)
                this.border(
                    width = 1.dp,
                    color = OBColors.blueDusk,
                    shape = MaterialTheme.shapes.medium
                )
            else this
        }

    // The padding is added after the border, so the 10 dp vertical inset sits inside the outlined
    // area.
    Column(
        modifier = imageRadioButtonModifier.padding(vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon is always tinted navy, whatever the selected or enabled state. Only the
        // indicator image and the border reflect those flags.
        Icon(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
            tint = OBColors.navy
        )
        Spacer(modifier = Modifier.size(10.dp))
        Text(
            text = stringResource(id = labelRes),
            color = OBColors.sandLight,
            style = OBTypography.label17Regular,
            textAlign = TextAlign.Center
        )
        // When no sub-label is given, a 15 dp spacer takes its slot so the column still has room
        // between the label and the indicator.
        if (subLabelRes != null)
            Text(
                text = stringResource(id = subLabelRes),
                color = OBColors.sandLight,
                style = OBTypography.text15Regular
            )
        else Spacer(modifier = Modifier.size(15.dp))

        Spacer(modifier = Modifier.size(10.dp))

        Image(
            painter = painterResource(id = indicatorRadioButtonRes),
            contentDescription = null

        )
    }
}
