/*
 * Wraps radio buttons supplied by the caller in a column or a row marked with selectableGroup, so
 * accessibility services treat the children as one set of mutually exclusive choices. Each
 * function chains its own sizing and grouping after the caller's modifier, so whatever the caller
 * passes is applied first.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun RadioGroupColumn(
    modifier: Modifier = Modifier,
    radioButtons: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .selectableGroup(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The lambda runs with ColumnScope as receiver, so each button can use column-only
        // modifiers such as align or weight.
        radioButtons()
    }
}

@Composable
fun RadioGroupRow(
    modifier: Modifier = Modifier,
    radioButtons: @Composable RowScope.() -> Unit,
) {
    Row(
        modifier = modifier
            .width(IntrinsicSize.Min)
            .fillMaxWidth()
            .selectableGroup(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        radioButtons()
    }
}
