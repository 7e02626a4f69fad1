/*
 * Renders a list of surveys completed in the current app session, each as a tappable row labelled
 * with its creation time and URL path. On entry the screen asks the shared view model to refresh,
 * then observes its LiveData of completed surveys. Tapping a row stores that survey's full URL in
 * the view model before the navigation callback runs. When nothing has been emitted yet, or the
 * list is empty, a message replaces the list.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing8
import org.koin.androidx.compose.koinViewModel

@Composable
fun SurveyEventsRow(
    survey: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Clipping comes before background and clickable, so both the fill and the ripple keep the
    // rounded shape. Padding comes last, so it sits inside the clickable area.
    Row(modifier
        .clip(MaterialTheme.shapes.medium)
        .background(OBColors.blueDeep)
        .clickable { onClick() }
        .padding(spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 lets the text take all leftover width, which pins the chevron to the end of the
        // row.
        Text(
            text = survey,
            modifier = Modifier.weight(1F),
            style = OBTypography.text17Light
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right),
            contentDescription = null
        )
    }
}

@Composable
fun SurveyEventsScreen(
    navigateToSurvey: () -> Unit,
    viewModel: MoreDevViewModel = koinViewModel(),
) {
    // A constant key runs this once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(true) {
        viewModel.refreshCompletedSurveys()
    }
    // Starting from an empty list makes the first frame show the empty message until the LiveData
    // emits.
    val completedSurveys by viewModel.getCompletedSurveys().observeAsState(emptyList())

    if (completedSurveys.isEmpty()) {
        Text(
            text = "You have not completed any surveys in this app session.",
            modifier = Modifier
                .padding(spacing20),
            style = OBTypography.text15Regular
        )
    } else {
        LazyColumn(
            contentPadding = PaddingValues(horizontal = spacing20),
            verticalArrangement = Arrangement.spacedBy(spacing12),
        ) {
            items(completedSurveys) {
                SurveyEventsRow(
                    "${it.createdAt} - ${it.fullUrl.uriPath()}",
                    {
                        // The URL is stored on the view model before navigating, so it is set
                        // before the survey destination opens.
                        viewModel.selectSurveyUrl(it.fullUrl)
                        navigateToSurvey.invoke()
                    }
                )
            }
        }
    }
}

/**
 * A URI without a path yields an empty string, so the label ends in "createdAt - ".
 */
private fun Uri.uriPath(): String = this.path?:""
