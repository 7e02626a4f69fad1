/*
 * Draws a selectable radio option with text only, laid out as a column: a centered label sits
 * above a radio icon, and the whole column acts as one radio control. The icon is chosen from the
 * enabled and selected flags, and a selected option also gets a rounded border in the theme's
 * medium shape. The caller owns the selection and changes it in onClick; this composable only
 * shows the flags it is given.
 */
package com.pg.oralb.oralbapp.ui.components.compose.radioButton

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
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

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

@Composable
fun TextOnlyRadioButton(
    @StringRes textRes: Int,
    enabled: Boolean,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The icon depends on both flags. A selected but disabled option falls through to else, so it
    // shows the same disabled icon as an unselected disabled one.
    val radioButtonIcon =  when {
        selected && enabled -> R.drawable.radio_button_active
        !selected && enabled -> R.drawable.radio_button_inactive
        !selected && !enabled -> R.drawable.radio_button_disabled
        else -> R.drawable.radio_button_disabled
    }
    val verticalArrangement = Arrangement.SpaceBetween
    val horizontalAlignment = Alignment.CenterHorizontally
    // Modifier order matters here. selectable comes before border and padding, so the whole
    // bordered area, padding included, responds to clicks, and the border is drawn outside the 10
    // dp vertical padding. The 125 dp minimum height keeps options in a row the same height even
    // when their labels are short.
    Column(
        modifier
            .fillMaxWidth()
            .heightIn(min = 125.dp)
            .selectable(
                selected = selected,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick
            )
            .then(
            if(selected)
                Modifier.border(
                    1.dp,
                    OBColors.blueDusk,
                    MaterialTheme.shapes.medium,
                ) else Modifier
                )
            .padding(vertical = 10.dp),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // The label may take the remaining height but is not forced to fill it (weight with fill =
        // false), and it centers itself vertically. With SpaceBetween, this keeps the icon pinned
        // at the bottom while longer labels still have room to grow.
        Text(text = stringResource(id = textRes),
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f, fill = false)
                .wrapContentHeight(Alignment.CenterVertically),
            color = OBColors.sandLight,
            textAlign = TextAlign.Center,
            style = OBTypography.label17Regular
        )
        Spacer(Modifier.size(10.dp))
        // No content description is passed, so accessibility services rely on the RadioButton role
        // from selectable and on the label text.
        Image(
            painterResource(id = radioButtonIcon), null, modifier = Modifier
        )
    }
}
