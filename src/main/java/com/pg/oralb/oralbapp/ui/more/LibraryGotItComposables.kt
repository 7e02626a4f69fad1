/*
 * Builds the closing page of the library quick guides in Compose: an illustration, a closing
 * description, a rating question and a yes/no thumbs row. LibraryFinalPage lays these out in a
 * centered, scrollable column and passes its rating callback down to RateEducationalContentRow.
 * That row keeps the chosen ContentRating in remembered state, starting at NONE. It draws two
 * RatingAnimation buttons, and only the chosen one gets atEnd set to true. A tap stores the new
 * rating and then reports it, so the chosen thumb animates forward while the other one reverts.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R

@Composable
fun LibraryFinalPage(
    onContentRating: (ContentRating) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column fills the width and scrolls, so the rating row stays reachable below the image
    // and texts on short screens.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null content description keeps this decorative image out of accessibility output.
        Image(
            painter = painterResource(id = R.drawable.ic_more_library_content),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 60.dp, end = 60.dp)
        )

        Text(
            text = stringResource(id = R.string.tutorials_guides_closing_page_description),
            style = OBTypography.text22Regular,
            modifier = Modifier
                .padding(start = 40.dp, top = 28.dp, end = 40.dp, bottom = 40.dp),
            color = OBColors.navy,
            textAlign = TextAlign.Center
        )

        Text(
            text = stringResource(id = R.string.tutorial_rating_question),
            style = OBTypography.text15Regular,
            modifier = Modifier
                .padding(start = 40.dp, end = 40.dp, bottom = 24.dp),
            color = OBColors.navy,
            textAlign = TextAlign.Center
        )

        RateEducationalContentRow(
            onContentRating = onContentRating
        )
    }
}

@Composable
fun RateEducationalContentRow(
    onContentRating: (ContentRating) -> Unit,
    modifier: Modifier = Modifier
) {
    // The state is kept by remember and not by a saveable variant, so it resets to NONE whenever
    // this row leaves the composition or the activity is recreated.
    var rating by remember {
        mutableStateOf(ContentRating.NONE)
    }
    Row(
        horizontalArrangement = Arrangement.spacedBy(50.dp)
    ) {
        // The rating is assigned before onContentRating runs, so the callback always receives the
        // value just chosen; tapping the same thumb again reports it again.
        RatingAnimation(
            animationRes = R.drawable.thumbs_up_animation,
            labelRes = R.string.global_yes,
            svgRes = R.drawable.thumbs_up,
            atEnd = rating == ContentRating.YES,
            onClick = {
                rating = ContentRating.YES
                onContentRating(rating)
            }
        )

        // Without svgRes, RatingAnimation uses the animated painter in both states, so when
        // unselected this icon plays back toward its start frame.
        RatingAnimation(
            animationRes = R.drawable.thumbs_down_animation,
            labelRes = R.string.global_no,
            atEnd = rating == ContentRating.NO,
            onClick = {
                rating = ContentRating.NO
                onContentRating(rating)
            }
        )
    }
}

/**
 * Draws one tappable rating choice, an icon above a label, whose look depends only on atEnd.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class, ExperimentalComposeUiApi::class)
@Composable
fun RatingAnimation(
    @DrawableRes animationRes: Int,
    atEnd: Boolean,
    @StringRes labelRes: Int,
    modifier: Modifier = Modifier,
    @DrawableRes svgRes: Int? = null,
    onClick: () -> Unit
) {
    val image = AnimatedImageVector.animatedVectorResource(id = animationRes)
    // atEnd drives the animation: going from false to true plays the vector forward, and going
    // back to false plays it in reverse.
    val animatedPainter = rememberAnimatedVectorPainter(
        animatedImageVector = image,
        atEnd = atEnd
    )
    // The static image, if given, is shown while not selected
    val svg = svgRes?.let { painterResource(id = it) } ?: animatedPainter
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 56 dp image is the tap target and carries the label as its content description, so
        // screen readers announce the answer on the button itself.
        Image(
            painter = if (atEnd) {
                animatedPainter
            } else {
                svg
            },
            contentDescription = stringResource(id = labelRes),
            modifier = Modifier
                .size(56.dp)
                .clickable(
                    onClick = { onClick() }
                )
        )

        Text(
            text = stringResource(
                id = labelRes
            ),
            color = OBColors.navy,
            style = OBTypography.text13Semibold,
            modifier = Modifier
                .semantics {
                    // The label is hidden from accessibility so the answer is not read twice,
                    // since the image above already announces it.
                    invisibleToUser()
                }
        )
    }
}
