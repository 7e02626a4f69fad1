/*
 * Shows Contentful content models as a scrolling list of bordered tables. ContentfulModelScreen
 * sorts the models by name and passes them to a LazyColumn, where each one becomes a ModelTable.
 * Each ModelTable has name, description and id rows, then a row listing the field ids. Every row
 * is a TableRow whose TableItem cells are split 1:2 by weight, with a mint vertical divider
 * between them that stretches to the row's intrinsic height.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.contentful.java.cda.CDAField
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.data.model.ContentfulModel

@Composable
fun ContentfulModelScreen(
    models: List<ContentfulModel>?,
    modifier: Modifier = Modifier
) {
    // A null list and an empty list both show the fallback message, so the LazyColumn is built
    // only when there is at least one model.
    when {
        models.isNullOrEmpty() ->
            Text(text = "Unable to display content models", style = OBTypography.text13Semibold)
        else -> {
            // sortedBy returns a new list and is stable, so models with equal names keep their
            // incoming order.
            val sortedModels = models.sortedBy { it.name }

            LazyColumn(modifier = modifier) {
                addModelItems(sortedModels, this)
            }
        }
    }
}

/**
 * Receives the LazyListScope explicitly so the item building can sit outside the LazyColumn
 * lambda; items adds one lazily composed entry per model.
 */
private fun addModelItems(models: List<ContentfulModel>, lazyColumn: LazyListScope) {
    lazyColumn.items(models) { model ->
        ModelTable(model)
    }
}

@Composable
fun FieldsItem(
    fields: List<CDAField>,
    modifier: Modifier = Modifier
) {
    // Weights 1 and 2 give the label a third of the row width and the field ids the other two
    // thirds.
    TableRow {
        TableItem(
            "fields",
            Modifier.weight(1f)
        )
        VerticalDivider(
            modifier = Modifier
                .fillMaxHeight(),
            color = OBColors.greenMint
        )

        // Each field id gets its own stacked cell, so three fields make this row three cells tall;
        // with no fields the column is empty and only the label shows.
        Column(Modifier.weight(2f)) {
            fields.forEach { field ->
                TableItem(field.id())
            }
        }
    }
}

@Composable
fun ModelTable(
    model: ContentfulModel,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .padding(10.dp)
            .border(1.dp, OBColors.greenMint)
    ) {
        TableRow {
            TableItem(
                "name",
                Modifier.weight(1f)
            )
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight(),
                color = OBColors.greenMint
            )
            TableItem(model.name, Modifier.weight(2f))
        }
        // Horizontal dividers separate the rows inside the border drawn around the whole column.
        Divider(thickness = 1.dp, color = OBColors.greenMint)
        TableRow {
            TableItem(
                "description",
                Modifier.weight(1f)
            )
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight(),
                color = OBColors.greenMint
            )
            TableItem(model.description, Modifier.weight(2f))
        }
        Divider(thickness = 1.dp, color = OBColors.greenMint)
        TableRow {
            TableItem(
                "id",
                Modifier.weight(1f)
            )
            VerticalDivider(
                modifier = Modifier
                    .fillMaxHeight(),
                color = OBColors.greenMint
            )
            TableItem(model.id, Modifier.weight(2f))
        }
        Divider(thickness = 1.dp, color = OBColors.greenMint)
        FieldsItem(fields = model.fields.filterIsInstance<CDAField>())
    }
}

@Composable
fun TableItem(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(text, modifier = modifier.padding(4.dp), style = OBTypography.text13Semibold)
}

@Composable
fun TableRow(
    modifier: Modifier = Modifier,
    tableItems: @Composable RowScope.() -> Unit
) {
    // IntrinsicSize.Min sets the row height to its tallest child, which lets a fillMaxHeight
    // divider span exactly that height, such as every stacked id in the fields row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        content = tableItems
    )
}
