/*
 * Builds the onboarding screen where the user sets two data-sharing toggles and then continues.
 * DataCollectionScreen reads both toggle values as LiveData from the view model and picks a
 * one-pane or two-pane layout from the window width class. It passes the values down along with
 * callbacks that write back to the model. Both layouts are built from the same title, description,
 * terms text, toggle block and continue button. All toggle state is hoisted: the composables below
 * only display the checked values they are given and report changes upward.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.window.core.layout.WindowWidthSizeClass
import org.koin.androidx.compose.koinViewModel
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.ui.challenges.MarkdownTextNoBoldWithLink
import com.pg.oralb.oralbapp.ui.components.compose.largeButton
import com.pg.oralb.oralbapp.ui.components.compose.appBar.OnboardingAppBar
import com.pg.oralb.oralbapp.ui.components.compose.toggleComponents.ToggleRow
import com.pg.oralb.oralbapp.util.theme.hurmeFontFamily
import com.pg.oralb.oralbapp.util.theme.spacing2
import com.pg.oralb.oralbapp.util.theme.spacing8
import com.pg.oralb.oralbapp.util.theme.spacing20
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing32

/**
 * Stateless block of two toggle rows separated by a divider. Each switch shows only the Boolean
 * passed in and forwards a tap to its callback. If the caller does not feed the new value back,
 * the switch will not change.
 */
@Composable
fun DataCollectionToggles(
    firebaseLinkClick: () -> Unit,
    firebaseChecked: Boolean,
    onFirebaseChecked: (Boolean) -> Unit,
    debugChecked: Boolean,
    onDebugChecked: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        ToggleRow(
            content = {
                Column(modifier = Modifier.weight(1f).padding(end = spacing2)) {
                    Text(
                        text = stringResource(id = R.string.more_privacy_settings_analytics_title),
                        color = OBColors.navy,
                        lineHeight = 16.sp,
                        style = OBTypography.text15Semibold,
                    )
                    // Parses the HTML string resource into an AnnotatedString with underlined
                    // links. Passing a linkInteractionListener replaces the default behaviour of
                    // opening the URL, so tapping a link only runs this listener.
                    Text(
                        text = AnnotatedString.fromHtml(
                            htmlString = stringResource(id = R.string.app_privacy_analytics_description_markdown),
                            linkStyles =
                                TextLinkStyles(
                                    style = SpanStyle(color = OBColors.blueDusk, textDecoration = TextDecoration.Underline),
                                ),
                            linkInteractionListener =
                                LinkInteractionListener {
                                    // Every Url annotation calls the same firebaseLinkClick,
                                    // whatever address it holds. Any other annotation type falls
                                    // through and does nothing.
                                    when (it) {
                                        is LinkAnnotation.Url -> {
                                            firebaseLinkClick()
                                        }
                                    }
                                },
                        ),
                        style = TextStyle(
                            color = OBColors.blueIce,
                            fontSize = 13.sp,
                            fontStyle = FontStyle.Normal,
                            fontFamily = hurmeFontFamily,
                        ),
                    )
                }
            },
            checked = firebaseChecked,
            onCheckedChange = { onFirebaseChecked(it) },
            0.dp,
            0.dp,
            modifier = Modifier.fillMaxWidth(),
        )
        // The equal spacers on both sides give the divider 24 units of space above and below.
        Spacer(Modifier.size(spacing24))
        Divider(thickness = 1.dp, color = OBColors.grayPale)
        Spacer(Modifier.size(spacing24))
        // The second row reflects debugChecked. Its content is four stacked texts, with a small
        // gap before the categories text.
        ToggleRow(
            content = {
                Text(
                    text = stringResource(id = R.string.data_collection_debug_data_access_title),
                    color = OBColors.navy,
                    style = OBTypography.text15Semibold,
                )
                Text(
                    text = stringResource(id = R.string.data_collection_debug_data_access_summary),
                    color = OBColors.navy,
                    style = OBTypography.text15Medium,
                )
                Spacer(Modifier.size(spacing8))
                Text(
                    text = stringResource(id = R.string.data_collection_debug_data_access_categories),
                    color = OBColors.navy,
                    style = OBTypography.text15Regular,
                )
                Text(
                    text = stringResource(id = R.string.settings_privacy_policy_divider_body),
                    color = OBColors.navy,
                    style = OBTypography.text15Regular,
                )
            },
            checked = debugChecked,
            onCheckedChange = { onDebugChecked(it) },
            0.dp,
            0.dp,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Wide-window layout built as a Row of two equal-weight columns, each with its own scroll state so
 * they scroll independently. The left column holds the title, description and continue button. The
 * right column holds the terms text and the toggles.
 */
@Composable
fun DataCollectionTwoPane(
    termsDescription: String,
    firebaseLinkClick: () -> Unit,
    firebaseChecked: Boolean,
    onFirebaseChecked: (Boolean) -> Unit,
    debugChecked: Boolean,
    onDebugChecked: (Boolean) -> Unit,
    navigate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxSize()
            .padding(horizontal = spacing20, vertical = spacing20),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Left side: Title, Description, Continue Button
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing20),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Weighted spacers sit between the groups in this column and in the right column,
            // separating title and description from the button.
            Spacer(Modifier.weight(1f))
            DataCollectionTitle()
            DataCollectionDescription()
            Spacer(Modifier.weight(1f))
            // The button is aligned to the centre explicitly, which matches the column's own
            // horizontal alignment.
            DataCollectionButton(navigate, modifier = Modifier.align(Alignment.CenterHorizontally))
            Spacer(Modifier.weight(1f))
        }
        // Right side: Terms and Toggles
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
        ) {
            Spacer(Modifier.weight(1f))
            DataCollectionTermsDescription(termsDescription)
            Spacer(Modifier.weight(1f))
            DataCollectionToggles(
                firebaseLinkClick,
                firebaseChecked = firebaseChecked,
                onFirebaseChecked = onFirebaseChecked,
                debugChecked = debugChecked,
                onDebugChecked = onDebugChecked,
            )
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
fun DataCollectionButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The shared continue button shows the continue string resource. The caller's modifier is
    // passed through so each layout can align it.
    largeButton(stringResource(R.string.brush_connect_new_to_io_continue), onClick, modifier)
}

/**
 * Chooses between the two layouts and forwards every argument unchanged. onePane defaults to true,
 * so a caller that omits it gets the compact layout.
 */
@Composable
fun DataCollectionContent(
    termsDescription: String,
    firebaseLinkClick: () -> Unit,
    firebaseChecked: Boolean,
    onFirebaseChecked: (Boolean) -> Unit,
    debugChecked: Boolean,
    onDebugChecked: (Boolean) -> Unit,
    navigate: () -> Unit,
    modifier: Modifier = Modifier,
    onePane: Boolean = true
) {
    if (onePane) {
        // The arguments are positional, so their order must match the pane function's parameter
        // order. Two Booleans and several lambdas share types, so reordering would silently swap
        // them without a compile error.
        DataCollectionOnePane(
            termsDescription,
            firebaseLinkClick,
            firebaseChecked,
            onFirebaseChecked,
            debugChecked,
            onDebugChecked,
            navigate,
            modifier
        )
    } else {
        DataCollectionTwoPane(
            termsDescription,
            firebaseLinkClick,
            firebaseChecked,
            onFirebaseChecked,
            debugChecked,
            onDebugChecked,
            navigate,
            modifier
        )
    }
}

/**
 * Centred heading shared by both layouts.
 */
@Composable
private fun DataCollectionTitle() {
    Text(
        text = stringResource(id = R.string.data_opt_in_help_to_improve_title),
        color = OBColors.navy,
        lineHeight = 36.sp,
        style = OBTypography.text28Semibold,
        textAlign = TextAlign.Center,
    )
}

/**
 * Centred body text shared by both layouts, placed directly under the title in each.
 */
@Composable
private fun DataCollectionDescription() {
    Text(
        text = stringResource(R.string.data_opt_in_help_to_improve_description),
        color = OBColors.navy,
        lineHeight = 22.sp,
        style = OBTypography.text15Regular,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun DataCollectionTermsDescription(termsDescription: String) {
    // Renders the terms string through the markdown helper using a colour resource id, a text
    // style resource id and extra-light weight. The text comes from the view model rather than a
    // string resource.
    MarkdownTextNoBoldWithLink(
        termsDescription,
        R.color.ob_neutral350,
        R.style.ob_label100,
        fontFamily = FontWeight.ExtraLight,
    )
}

/**
 * Compact layout: one scrolling column that keeps a fixed 24-unit gap between items, with extra
 * bottom padding. The illustration appears only in this layout.
 */
@Composable
fun DataCollectionOnePane(
    termsDescription: String,
    firebaseLinkClick: () -> Unit,
    firebaseChecked: Boolean,
    onFirebaseChecked: (Boolean) -> Unit,
    debugChecked: Boolean,
    onDebugChecked: (Boolean) -> Unit,
    navigate: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = spacing20)
                .padding(bottom = spacing32),
        verticalArrangement = Arrangement.spacedBy(spacing24),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The decorative image has a null content description, so accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.data_collection),
            contentDescription = null,
            modifier = Modifier.size(160.dp),
        )
        DataCollectionTitle()
        DataCollectionDescription()
        DataCollectionTermsDescription(termsDescription)
        DataCollectionToggles(
            firebaseLinkClick,
            firebaseChecked = firebaseChecked,
            onFirebaseChecked = onFirebaseChecked,
            debugChecked = debugChecked,
            onDebugChecked = onDebugChecked,
        )
        // The weighted spacer sits between the toggles and the button, keeping the button as the
        // last item in the column.
        Spacer(Modifier.weight(1f))
        DataCollectionButton(navigate, modifier = Modifier.align(Alignment.CenterHorizontally))
    }
}

/**
 * Entry point for the screen. The view model is injected through Koin, and the window info
 * defaults to the current window, so callers normally pass only the logo and the two callbacks.
 */
@Composable
fun DataCollectionScreen(
    logo: Logo,
    firebaseLinkClick: () -> Unit,
    onNavigate: () -> Unit,
    model: DataCollectionViewModel = koinViewModel(),
    info: WindowAdaptiveInfo = currentWindowAdaptiveInfo()
) {
    // observeAsState starts at false, so the first toggle shows off until the optIn LiveData emits
    // a value.
    val firebaseChecked by model.optIn.observeAsState(false)
    // The second toggle is bound to the model's location LiveData and is written through
    // setLocation. It also starts unchecked until a value arrives.
    val debugChecked by model.location.observeAsState(false)
    // The terms text is read as a plain property rather than observed like the toggle values.
    val termsDescription = model.getLegalText()
    // Only the COMPACT width class gives one pane. MEDIUM and EXPANDED widths both use the
    // two-pane Row.
    val onePane = info.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT

    // The Scaffold's inner padding is applied to the content so it sits below the onboarding app
    // bar, which is shown without a back button. The navigate lambda calls model.continueClicked
    // before onNavigate, so the model handles the continue action before the screen moves on.
    Scaffold(
        topBar = { OnboardingAppBar(logo) },
        containerColor = OBColors.white,
        contentColor = OBColors.navy,
    ) { innerPadding ->
        DataCollectionContent(
            termsDescription = termsDescription,
            firebaseLinkClick = firebaseLinkClick,
            firebaseChecked = firebaseChecked,
            onFirebaseChecked = model::setOptIn,
            debugChecked = debugChecked,
            onDebugChecked = model::setLocation,
            navigate = {
                model.continueClicked()
                onNavigate()
            },
            modifier = Modifier.padding(innerPadding),
            onePane = onePane
        )
    }
}
