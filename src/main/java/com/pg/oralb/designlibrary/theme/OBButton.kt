/*
 * draws a fixed-size, pill-shaped Material button, looking up every dimension, color and text
 * style from OBButtonTheme. ButtonSize picks the geometry and typography and DisplayMode picks the
 * paired container and label colors, so callers supply only those two values and the label.
 */
package com.pg.oralb.designlibrary.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pg.oralb.designlibrary.model.ButtonSize
import com.pg.oralb.designlibrary.model.DisplayMode

/**
 * ob button with fully rounded corners.
 *
 * @param mode active display mode.
 * @param buttonSize button size.
 * @param text label text.
 */
@Composable
fun OBButton(
    mode: DisplayMode,
    buttonSize: ButtonSize,
    text: String,
) {
    // half the height as corner radius turns both ends into semicircles: Small is 30dp tall,
    // giving a 15dp radius, and Large is 42dp tall, giving 21dp.
    val shape = RoundedCornerShape(OBButtonTheme.buttonHeight(buttonSize) / 2)

    Button(
        onClick = {},
        modifier = Modifier.size(
            width = OBButtonTheme.buttonWidth(buttonSize),
            height = OBButtonTheme.buttonHeight(buttonSize),
        ),
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = OBButtonTheme.containerColor(mode),
            disabledBackgroundColor = OBColors.grayHaze,
        ),
    ) {
        // the label gets equal start and end padding from the same size, so Large spends 21dp a
        // side, 42dp of its 120dp width, before the text begins.
        Text(
            text = text,
            modifier = Modifier.padding(
                start = OBButtonTheme.horizontalPadding(buttonSize),
                end = OBButtonTheme.horizontalPadding(buttonSize),
            ),
            color = OBButtonTheme.contentColor(mode),
            style = OBButtonTheme.textStyle(buttonSize),
        )
    }
}
