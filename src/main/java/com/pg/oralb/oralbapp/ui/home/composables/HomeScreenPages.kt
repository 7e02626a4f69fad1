/*
 * Builds the home screen's dentition page in Compose. renderDentitionPage observes the view
 * model's HomeDisplay and picks a hero view from its background drawable: a brushing timer, a six-
 * or sixteen-zone view (pressure or coverage), or a welcome state. Every variant goes through
 * renderAdaptiveHomeLayout with three slots: the hero, a coaching card with a brush-now button,
 * and caller-supplied page content. That layout stacks the slots in one scrolling column on
 * single-pane screens, or splits them into two panes otherwise. Coverage heroes also replace their
 * accessibility semantics with one description built from the title, subtitle and timestamp.
 */
package com.pg.oralb.oralbapp.ui.home.composables

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.V
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.runtime.livedata.observeAsState
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.designlibrary.theme.OBColors
import com.pg.oralb.designlibrary.theme.OBTypography
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.CarouselCard
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.data.model.HomeDisplay
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixZonePressureBinding
import com.pg.oralb.oralbapp.databinding.FragmentHomeDentitionSixteenZonePressureBinding
import com.pg.oralb.oralbapp.ui.components.VerticalSeparator
import com.pg.oralb.oralbapp.ui.components.compose.ButtonStyleBuilder
import com.pg.oralb.oralbapp.ui.components.compose.mediumButton
import com.pg.oralb.oralbapp.ui.components.compose.progressCircleTimer
import com.pg.oralb.oralbapp.ui.components.compose.dateTimeRow
import com.pg.oralb.oralbapp.ui.home.HomeViewModel
import com.pg.oralb.oralbapp.util.StringConstants
import com.pg.oralb.oralbapp.util.obtime.OBTime
import com.pg.oralb.oralbapp.util.theme.spacing12
import com.pg.oralb.oralbapp.util.theme.spacing2
import com.pg.oralb.oralbapp.util.theme.spacing24
import com.pg.oralb.oralbapp.util.theme.spacing48
import com.pg.oralb.oralbapp.util.isOnePane
import com.pg.oralb.oralbapp.ui.components.VerticalScrollbar
import com.pg.oralb.oralbapp.ui.components.TwoPaneWrapper
import java.util.EnumMap

/**
 * Coverage hero for six-zone brushes. It draws HomeSixZoneCoverageContent from the zone bins and
 * the text fields, and the coaching card comes from the caller's cardItem. Unlike the pressure
 * variant, this card follows the current display rather than the default one.
 */
@Composable
internal fun renderSixZoneCoverage(
    bins: EnumMap<*, *>?,
    title: String?,
    subtitle: String?,
    remindTimeStamp: Long?,
    cardItem: CarouselCard,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    renderAdaptiveHomeLayout(
        heroContent = {
            val context = LocalContext.current
            val desc = remember(
                title, subtitle, remindTimeStamp
            ) {
                // Keyed on title, subtitle and timestamp, so the description is rebuilt only when
                // one of them changes. Nulls become "" and 0L; for example, a null subtitle leaves
                // its line empty.
                buildCardDescription(context, title.orEmpty(), subtitle.orEmpty(), remindTimeStamp ?: 0L)
            }
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .clearAndSetSemantics { V(this, desc) }
            ) {
                // clearAndSetSemantics on the enclosing box hides this content's own semantics, so
                // accessibility services see only what the block sets from desc.
                HomeSixZoneCoverageContent(
                    bins = bins,
                    title = title,
                    subtitle = subtitle,
                    remindTimeStamp = remindTimeStamp
                )
            }
        },
        cardContent = {
            renderCoachingSection(
                cardItem = cardItem,
                onBrushNowClick = onBrushNowClick
            )
        },
        homePageContent = homePageContent,
        modifier = modifier
    )
}

/**
 * Chooses between the pressure and coverage heroes for a six-zone brush, using the display's
 * pressure state.
 */
@Composable
internal fun renderSixZoneDisplay(
    homeViewModel: HomeViewModel,
    homeDisplay: HomeDisplay,
    currentLifecycleOwner: LifecycleOwner,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    // An active pressure state wins over coverage. In that case title, subtitle, timestamp and
    // bins from homeDisplay are not used.
    if (homeDisplay.pressureState().isActive()) {
        renderSixZonePressure(
            homeViewModel = homeViewModel,
            currentLifecycleOwner = currentLifecycleOwner,
            onBrushNowClick = onBrushNowClick,
            modifier = modifier,
            homePageContent = homePageContent
        )
    } else {
        // Bins are read from the view model on each recomposition, while the text fields and card
        // come from the observed HomeDisplay.
        renderSixZoneCoverage(
            bins = homeViewModel.sixZoneBins(),
            title = homeDisplay.title(),
            subtitle = homeDisplay.subtitle(),
            remindTimeStamp = homeDisplay.timestamp(),
            cardItem = homeDisplay.cardItem(),
            onBrushNowClick = onBrushNowClick,
            modifier = modifier,
            homePageContent = homePageContent
        )
    }
}

/**
 * Pressure hero for six-zone brushes. It hosts a data-binding XML layout inside Compose instead of
 * drawing in Compose.
 */
@Composable
internal fun renderSixZonePressure(
    homeViewModel: HomeViewModel,
    currentLifecycleOwner: LifecycleOwner,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    // The card comes from the default display, not the one being observed, so this card text does
    // not change with the pressure state.
    val card = homeViewModel.defaultHomeDisplay().cardItem()
    renderAdaptiveHomeLayout(
        heroContent = {
            AndroidViewBinding(
                factory = FragmentHomeDentitionSixZonePressureBinding::inflate,
                modifier = Modifier.fillMaxSize(),
            ) {
                // The update block runs after inflation and again on recomposition. It rebinds the
                // view model and sets the lifecycle owner that the binding observes with.
                this.setViewModel(homeViewModel)
                this.setLifecycleOwner(currentLifecycleOwner)
                this.o()
            }
        },
        cardContent = {
            renderCoachingSection(
                cardItem = card,
                onBrushNowClick = onBrushNowClick
            )
        },
        homePageContent = homePageContent,
        modifier = modifier
    )
}

/**
 * Sixteen-zone counterpart of renderSixZoneCoverage. It has the same description, semantics and
 * card handling, but draws HomeSixteenZoneCoverageContent.
 */
@Composable
internal fun renderSixteenZoneCoverage(
    bins: EnumMap<*, *>?,
    title: String?,
    subtitle: String?,
    remindTimeStamp: Long?,
    cardItem: CarouselCard,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    renderAdaptiveHomeLayout(
        heroContent = {
            val context = LocalContext.current
            val desc = remember(
                title, subtitle, remindTimeStamp
            ) {
                buildCardDescription(context, title.orEmpty(), subtitle.orEmpty(), remindTimeStamp ?: 0L)
            }
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxSize()
                    .clearAndSetSemantics { V(this, desc) }
            ) {
                HomeSixteenZoneCoverageContent(
                    bins = bins,
                    title = title,
                    subtitle = subtitle,
                    remindTimeStamp = remindTimeStamp
                )
            }
        },
        cardContent = {
            renderCoachingSection(
                cardItem = cardItem,
                onBrushNowClick = onBrushNowClick
            )
        },
        homePageContent = homePageContent,
        modifier = modifier
    )
}

/**
 * Same branching as renderSixZoneDisplay, but it uses sixteenZoneBins and the sixteen-zone
 * pressure and coverage views.
 */
@Composable
internal fun renderSixteenZoneDisplay(
    homeViewModel: HomeViewModel,
    homeDisplay: HomeDisplay,
    currentLifecycleOwner: LifecycleOwner,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    if (homeDisplay.pressureState().isActive()) {
        renderSixteenZonePressure(
            homeViewModel = homeViewModel,
            currentLifecycleOwner = currentLifecycleOwner,
            onBrushNowClick = onBrushNowClick,
            modifier = modifier,
            homePageContent = homePageContent
        )
    } else {
        renderSixteenZoneCoverage(
            bins = homeViewModel.sixteenZoneBins(),
            title = homeDisplay.title(),
            subtitle = homeDisplay.subtitle(),
            remindTimeStamp = homeDisplay.timestamp(),
            cardItem = homeDisplay.cardItem(),
            onBrushNowClick = onBrushNowClick,
            modifier = modifier,
            homePageContent = homePageContent
        )
    }
}

/**
 * Sixteen-zone pressure hero. Like the six-zone one, it inflates its binding with the view model
 * and lifecycle owner and shows the default display's card.
 */
@Composable
internal fun renderSixteenZonePressure(
    homeViewModel: HomeViewModel,
    currentLifecycleOwner: LifecycleOwner,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    val card = homeViewModel.defaultHomeDisplay().cardItem()
    renderAdaptiveHomeLayout(
        heroContent = {
            AndroidViewBinding(
                factory = FragmentHomeDentitionSixteenZonePressureBinding::inflate,
                modifier = Modifier.fillMaxSize(),
            ) {
                this.setViewModel(homeViewModel)
                this.setLifecycleOwner(currentLifecycleOwner)
                this.o()
            }
        },
        cardContent = {
            renderCoachingSection(
                cardItem = card,
                onBrushNowClick = onBrushNowClick
            )
        },
        homePageContent = homePageContent,
        modifier = modifier
    )
}

/**
 * Fallback shown when the background matches neither known drawable. It pairs the welcome content
 * with the default display's coaching card.
 */
@Composable
internal fun renderZeroState(
    homeViewModel: HomeViewModel,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    val card = homeViewModel.defaultHomeDisplay().cardItem()
    renderAdaptiveHomeLayout(
        heroContent = { welcomeContent() },
        cardContent = {
            renderCoachingSection(
                cardItem = card,
                onBrushNowClick = onBrushNowClick
            )
        },
        homePageContent = homePageContent,
        modifier = modifier
    )
}

/**
 * Reading State.value during composition subscribes the calling composable, so each call site
 * recomposes when the LiveData emits.
 */
private fun getHomeDisplay(homeSixZoneState: State<HomeDisplay>): HomeDisplay {
    return homeSixZoneState.value
}

// Spoken description of the dentition hero for accessibility services.
private fun buildCardDescription(
    context: Context,
    title: String,
    subtitle: String,
    remindTimeStamp: Long
): String {
    // The day label and the morning/evening choice both come from the same timestamp. A timestamp
    // of 0L, passed in for a missing one, is still formatted and classified.
    val formattedLastBrushTime = StringConstants(context)
        .formatDayLabel(remindTimeStamp)
    // The greeting's resource is picked by OBTime.isNight, so the spoken text follows the time of
    // the last brush rather than the current time.
    val greeting = if (OBTime.isNight(remindTimeStamp)) {
        `$InternalALPlugin`.d(context, R.string.insight_gum_guard_evening)
    } else {
        `$InternalALPlugin`.d(context, R.string.insight_gum_guard_morning)
    }
    // The output has seven segments in a fixed order, each ending in "\n": two position strings,
    // title, greeting, day label, subtitle. Empty title or subtitle strings still leave their
    // newline.
    return `$InternalALPlugin`.d(context, R.string.accessibility_dentition_left_position) +
            "\n" +
            `$InternalALPlugin`.d(context, R.string.accessibility_dentition_right_position) +
            "\n" +
            title +
            "\n" +
            greeting +
            "\n" +
            formattedLastBrushTime +
            "\n" +
            subtitle +
            "\n"
}

private fun createDefaultCard(): CarouselCard =
    CarouselCard.Builder()
        .text("Great job! Keep brushing all areas for a healthy smile.")
        .button(
            CarouselCardButton.Builder()
                .text("Brush Now")
                .enabled(true)
                .build()
        )
        .build()

/**
 * Shared scaffold for every hero variant. The caller supplies hero, card and page content, and
 * this function decides how to arrange them for the current screen.
 */
@Composable
internal fun renderAdaptiveHomeLayout(
    heroContent: @Composable () -> Unit,
    cardContent: @Composable () -> Unit,
    homePageContent: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // isOnePane picks the layout. A single pane stacks all three slots in one scrolling column,
    // and any other answer uses the two-pane wrapper.
    val isPhone = isOnePane()
    if (isPhone) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.h(),
            horizontalAlignment = Alignment.k()
        ) {
            // aspectRatio(1f, false) tries the width constraint first, so on a 360dp-wide column
            // the hero is 360dp tall and stays square.
            Box(Modifier.fillMaxWidth().aspectRatio(1f, false)) {
                heroContent()
            }
            Box(Modifier.fillMaxWidth()) { cardContent() }
            Spacer(Modifier.height(spacing24))
            Box(Modifier.fillMaxWidth()) { homePageContent() }
        }
    } else {
        // In two panes the hero fills the left side and does not scroll. Only the right-hand card
        // and page content scroll.
        TwoPaneWrapper(
            left = { heroContent() },
            modifier = modifier.fillMaxSize(),
            right = {
                val rightScrollState = rememberScrollState()
                Column(
                    modifier = Modifier
                        .align(Alignment.e())
                        .verticalScroll(rightScrollState),
                    verticalArrangement = Arrangement.k(),
                    horizontalAlignment = Alignment.g()
                ) {
                    Box { cardContent() }
                    Spacer(Modifier.height(spacing24))
                    Box { homePageContent() }
                }
                VerticalScrollbar(
                    scrollState = rightScrollState,
                    modifier = Modifier.align(Alignment.n())
                )
            }
        )
    }
}

/**
 * Entry point for the page. It observes the view model's display and routes on its background
 * drawable id to the timer, zone or zero-state renderer.
 */
@Composable
fun renderDentitionPage(
    homeViewModel: HomeViewModel,
    modifier: Modifier = Modifier,
    onBrushNowClick: () -> Unit = {},
    homePageContent: @Composable () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The default display serves as the initial value, so the page draws something valid before
    // the LiveData emits and the state is not null on first composition.
    val homeDisplayState = homeViewModel.homeDisplay().observeAsState(homeViewModel.defaultHomeDisplay())

    // The route depends only on background(). Any drawable other than the two matched here falls
    // to renderZeroState.
    when(getHomeDisplay(homeDisplayState).background()){
        R.drawable.bg_brushing_timer_home -> {
            renderBrushingTimer(
                homeViewModel = homeViewModel,
                onBrushNowClick = onBrushNowClick,
                modifier = modifier,
                homePageContent = homePageContent
            )
        }
        R.drawable.bg_all_bases -> {
            // Zone count comes from the view model rather than the display, so bg_all_bases always
            // shows one of the two zone variants.
            if(homeViewModel.isSixteenZone()){
                renderSixteenZoneDisplay(
                    homeViewModel = homeViewModel,
                    homeDisplay = getHomeDisplay(homeDisplayState),
                    currentLifecycleOwner = lifecycleOwner,
                    onBrushNowClick = onBrushNowClick,
                    modifier = modifier,
                    homePageContent = homePageContent
                )
            } else {
                renderSixZoneDisplay(
                    homeViewModel = homeViewModel,
                    homeDisplay = getHomeDisplay(homeDisplayState),
                    currentLifecycleOwner = lifecycleOwner,
                    onBrushNowClick = onBrushNowClick,
                    modifier = modifier,
                    homePageContent = homePageContent
                )
            }

        }
        else -> {
            renderZeroState(
                homeViewModel = homeViewModel,
                onBrushNowClick = onBrushNowClick,
                modifier = modifier,
                homePageContent = homePageContent
            )
        }
    }
}

/**
 * Timer hero. It observes the display itself instead of taking it as a parameter, so the elapsed
 * time and text recompose as the LiveData emits.
 */
@Composable
internal fun renderBrushingTimer(
    homeViewModel: HomeViewModel,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier,
    homePageContent: @Composable () -> Unit
) {
    // Same default-as-initial pattern as renderDentitionPage, so every getHomeDisplay call below
    // returns a non-null display.
    val homeDisplayState =
        homeViewModel.homeDisplay().observeAsState(homeViewModel.defaultHomeDisplay())
    // The card is read once per composition of this function, outside the hero lambda. The timer
    // fields are read inside the hero slot.
    val card = getHomeDisplay(homeDisplayState).cardItem()
    renderAdaptiveHomeLayout(
        heroContent = {
            progressCircleTimer(
                timeElapsed = getHomeDisplay(homeDisplayState).timeElapsed(),
                title = getHomeDisplay(homeDisplayState).title().orEmpty(),
                subtitle = getHomeDisplay(homeDisplayState).subtitle().orEmpty(),
                time = getHomeDisplay(homeDisplayState).time().orEmpty(),
                remindTimeStamp = getHomeDisplay(homeDisplayState).timestamp() ?: 0L,
                remindText = getHomeDisplay(homeDisplayState).remindText(),
                modifier = Modifier
                    .fillMaxSize()
                    .padding(spacing24)
            )
        },
        cardContent = {
            renderCoachingSection(
                cardItem = card,
                onBrushNowClick = onBrushNowClick
            )
        },
        homePageContent = homePageContent,
        modifier = modifier
    )
}

/**
 * Coaching block under the hero: the card's message, a 12dp gap, then a primary medium button.
 */
@Composable
internal fun renderCoachingSection(
    cardItem: CarouselCard,
    onBrushNowClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal padding is 48dp on each side with only top padding vertically, so the bottom gap
    // is left to the layout's 24dp spacer.
    Column(
        modifier = modifier
            .padding(start = spacing48, top = spacing24, end = spacing48)
            .fillMaxSize(),
        verticalArrangement = Arrangement.e(),
        horizontalAlignment = Alignment.g(),
    ) {
        Text(
            text = cardItem.text(),
            textAlign = TextAlign.a(),
            color = OBColors.navyDeep,
            style = OBTypography.label15Regular,
        )
        Spacer(
            Modifier.height(spacing12)
        )
        // The label comes from the card's button, but the click always runs onBrushNowClick
        // whatever that button holds.
        mediumButton(
            text = cardItem.button().text(),
            buttonStyle = ButtonStyleBuilder().primary().build(),
            onClick = onBrushNowClick
        )
    }
}

/**
 * Text overlay for a coverage view: title, a separator, a date row and a subtitle. Each null field
 * is skipped, and the separator is always drawn.
 */
@Composable
internal fun renderCoverageOverlay(
    title: String?,
    subtitle: String?,
    remindTimeStamp: Long?,
    modifier: Modifier = Modifier,
    minSize: Float = 1f
) {
    // A vertical bias of -0.1 places the column 45% of the free height from the top, since (1 +
    // bias) / 2 = 0.45. It is centered horizontally.
    Box(modifier = modifier, contentAlignment = BiasAlignment(0f, -0.1f)) {
        Column(
            horizontalAlignment = Alignment.g(),
        ) {
            title?.let {
                Text(
                    text = title,
                    textAlign = TextAlign.a(),
                    style = OBTypography.text15Semibold.copy(
                        fontSize = OBTypography.text15Semibold.fontSize * minSize
                    ),
                    color = OBColors.navyDeep
                )
            }
            // minSize scales the sizes, widths and paddings together. With minSize 0.5 the
            // separator is 34dp wide and its vertical padding is half of spacing12, and the text
            // font sizes are halved as well.
            VerticalSeparator(
                1.dp,
                OBColors.grayMid,
                Modifier
                    .width(68.dp * minSize)
                    .padding(vertical = spacing12 * minSize)
            )
            // dateTimeRow is called with showDash = true, and its bottom padding scales with
            // minSize like the rest of the overlay.
            remindTimeStamp?.let {
                dateTimeRow(
                    timestamp = remindTimeStamp,
                    showDash = true,
                    modifier = Modifier.padding(bottom = spacing2 * minSize)
                )
            }
            subtitle?.let {
                Text(
                    text = subtitle,
                    textAlign = TextAlign.a(),
                    style = OBTypography.text13Semibold.copy(
                        fontSize = OBTypography.text13Semibold.fontSize * minSize
                    ),
                    color = OBColors.navyDeep
                )
            }
        }
    }
}
