/*
 * Shows a survey URI from MoreDevViewModel as a scrollable list: the full URL first, then one row
 * per query parameter. SurveyParametersView observes the view model's surveyData LiveData and
 * turns the current Uri into a name-to-value map. It renders each entry with SurveyDataRow and
 * puts a thin divider after every row.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing20
import org.koin.androidx.compose.koinViewModel

/**
 * The caller's modifier comes first in the chain, so it can size or place the row before the deep
 * blue background and the inner padding apply. The name sits in semibold above its value.
 */
@Composable
fun SurveyDataRow(parameter: String, data: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(OBColors.blueDeep)
            .padding(spacing20),
        verticalArrangement = Arrangement.spacedBy(spacing12),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(parameter, color = OBColors.navy, style = OBTypography.text15Semibold)
        Text(data, color = OBColors.navy, style = OBTypography.text15Regular)
    }
}

@Composable
internal fun SurveyParametersView(
    modifier: Modifier = Modifier,
    model: MoreDevViewModel = koinViewModel<MoreDevViewModel>(),
) {
    // observeAsState needs an initial value, so an empty parsed Uri is shown until the LiveData
    // first emits.
    val surveyData by model.surveyData.observeAsState(Uri.parse(""))
    // This is rebuilt on every recomposition. queryParameterNames is a set, so a repeated name
    // gives one row, holding the value that getQueryParameter returns for it.
    val parameterMap = surveyData.toQueryParameterMap()
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
            .padding(spacing20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("survey parameters and values:", color = OBColors.navy, style = OBTypography.text17Regular)
        Spacer(modifier = Modifier.height(spacing20))
        // Clipping to the medium shape rounds the outer corners of the stacked blue rows.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(MaterialTheme.shapes.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            SurveyDataRow("Full URL", surveyData.toString())
            Divider(thickness = 1.dp, color = OBColors.grayLight)
            // map is used only to emit composables. For "?a=1&b=2" this draws rows a/1 and b/2,
            // each followed by a divider. A null value shows as empty text.
            parameterMap.map { (parameter, data) ->
                SurveyDataRow(parameter, data ?: "")
                Divider(thickness = 1.dp, color = OBColors.grayLight)
            }
        }
    }
}

// extensions

private fun Uri.toQueryParameterMap() = queryParameterNames.associateWith { parameterName -> getQueryParameter(parameterName) }
