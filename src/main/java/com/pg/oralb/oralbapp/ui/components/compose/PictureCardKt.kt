/*
 * Draws fixed-size picture cards with a shortened title over a remotely loaded image, and lays a
 * list of them out as a scrolling carousel. PictureCardCarousel optionally shows a heading, then
 * chooses a LazyRow or a LazyColumn by orientation and hands the list to buildRow or buildColumn.
 * Those wrap each model in a PictureCard with spacing and a click handler that passes the model's
 * id. Titles are first cut by ellipsize, and Text then also clips them to three lines.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily

/**
 * Base gap unit. Neighbouring cards are separated by twice this, and the last card gets no
 * trailing gap.
 */
private val CardSpacing = 8.dp

/**
 * The title limit and background default to the model's own values, so a caller can override them
 * for one use only. The caller's modifier comes before the fixed height and width, which default
 * to a 160dp square.
 */
@Composable
fun PictureCard(
    model: PictureCardModel,
    modifier: Modifier = Modifier,
    maxTitleLength: Int = model.maxTitleLength,
    backgroundColor: Color = model.backgroundColor,
    height: Dp = 160.dp,
    width: Dp = 160.dp,
) {
    Card(
        modifier = modifier
            .height(height)
            .width(width),
        shape = RoundedCornerShape(4.dp),
        colors = CardDefaults.cardColors(
            containerColor = backgroundColor
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.title.ellipsize(maxLength = maxTitleLength),
                modifier = Modifier.fillMaxWidth(),
                color = OBColors.navy,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = TextStyle(fontFamily = hurmeFontFamily, fontSize = 15.sp)
            )
            // Fills the height left under the title. The image takes 80% of that height and is
            // pinned to its top.
            ConstraintLayout(modifier = Modifier.fillMaxHeight()) {
                val imageRef = createRef()
                // Shows the book drawable while the remote image loads. The null
                // contentDescription marks the image as decorative.
                AsyncImage(
                    model = model.remoteImageResource,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxHeight(0.8f)
                        .fillMaxWidth()
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                        },
                    placeholder = painterResource(id = R.drawable.ic_tutorials_guides_book_icon),
                )
            }
        }
    }
}

/**
 * A null orientation is not HORIZONTAL, so it takes the LazyColumn branch and gives the heading no
 * start indent, the same as VERTICAL.
 */
@Composable
fun PictureCardCarousel(
    cards: List<PictureCardModel>,
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int? = null,
    orientation: PictureCardCarouselOrientation? = PictureCardCarouselOrientation.HORIZONTAL,
    spacing: Dp = 16.dp,
    onClick: (String) -> Unit = {}
) {
    Column(
        modifier = modifier
    ) {
        titleRes?.let {
            Text(
                text = stringResource(it),
                modifier = Modifier.padding(
                    start = if (orientation == PictureCardCarouselOrientation.HORIZONTAL) spacing else 0.dp,
                    bottom = 2.dp
                ),
                color = OBColors.sandLight,
                style = TextStyle(fontFamily = hurmeFontFamily, fontSize = 13.sp)
            )
        }
        // The row's horizontal content padding equals the heading's start indent, so the heading
        // lines up with the first card.
        if (orientation == PictureCardCarouselOrientation.HORIZONTAL) {
            LazyRow(contentPadding = PaddingValues(horizontal = spacing)) {
                buildRow(cards, onClick)
            }
        } else {
            LazyColumn(contentPadding = PaddingValues(vertical = spacing)) {
                buildColumn(cards, onClick)
            }
        }
    }
}

private fun LazyListScope.buildRow(cards: List<PictureCardModel>, onClick: (String) -> Unit) {
    // The index is used only to find the last card. With 3 cards, indices 0 and 1 get 16dp end
    // padding and index 2 gets 0dp. Because clickable follows padding, the padded gap is not
    // clickable.
    itemsIndexed(cards) { index, picCard ->
        PictureCard(picCard,
            modifier = Modifier
                .padding(
                    top = CardSpacing,
                    end = if (!cards.isLastIndex(index)) CardSpacing * 2 else 0.dp,
                    bottom = CardSpacing
                )
                .clickable { onClick(picCard.id) }
        )
    }
}

private fun LazyListScope.buildColumn(cards: List<PictureCardModel>, onClick: (String) -> Unit) {
    // This is the vertical counterpart of buildRow. Every card has equal side margins, and all
    // cards but the last get a 16dp bottom gap.
    itemsIndexed(cards) { index, picCard ->
        PictureCard(picCard,
            modifier = Modifier
                .padding(
                    start = CardSpacing,
                    end = CardSpacing,
                    bottom = if (!cards.isLastIndex(index)) CardSpacing * 2 else 0.dp
                )
                .clickable { onClick(picCard.id) }
        )
    }
}

/**
 * Compares against size - 1. For an empty list no item is ever composed, so this is never called.
 */
private fun List<*>.isLastIndex(index: Int) = index == size.minus(1)

/**
 * Titles longer than maxLength are cut to maxLength - 2 characters, then reduced to their first
 * word, and an ellipsis is added. For example, "How to brush well" with maxLength 12 becomes "How
 * to bru", then "How…". When the string is longer than the limit, maxLength must be at least 2, or
 * substring gets a negative end and throws.
 */
private fun String.ellipsize(maxLength: Int): String {
    return if (length <= maxLength) {
        this
    } else {
        val trunc = substring(0, maxLength - 2)
        trunc.trimToFirstWord() + "\u2026"
    }
}

/**
 * Trims surrounding whitespace and returns the text before the first space character only, not
 * other whitespace. A blank string trims to empty and is returned as empty.
 */
private fun String.trimToFirstWord(): String {
    return if (isEmpty()) {
        this
    } else {
        val str = trim()
        if (str.contains(" ")) {
            str.substring(range = 0 until str.indexOf(" "))
        } else {
            str
        }
    }
}
