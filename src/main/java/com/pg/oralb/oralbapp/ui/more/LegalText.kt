/*
 * Shows each string in a lazy, full-width column as markdown, using fixed colour and text style
 * resources and 16-unit padding. Only visible rows are composed, and each list entry becomes one
 * row.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.common.collect.ImmutableList
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.challenges.MarkdownText
import com.pg.oralb.oralbapp.util.theme.spacing16

@Composable
fun LegalText(
    content: ImmutableList<String>,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        items(content) { text ->
            MarkdownText(
                markdown = text,
                colorRes = R.color.ob_core250,
                textAppearanceRes = R.style.ob_headline100,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing16)
            )
        }
    }
}
