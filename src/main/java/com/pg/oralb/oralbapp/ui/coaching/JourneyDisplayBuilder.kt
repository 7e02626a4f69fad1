/*
 * Turns coaching journeys into JourneyDisplay models for the home carousel, resolving every string
 * and drawable through the supplied Context. One method builds a fixed Fresh Breath card for a
 * journey that has not started. The other builds a card for any Journey by picking its type and
 * progress-bar colour from its subtype and deriving the progress texts from its day counts. Both
 * cards share the matte background and carousel title. They differ in the paragraph and in where
 * the left button navigates.
 */
package com.pg.oralb.oralbapp.ui.coaching

import android.content.Context

import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.CarouselCard
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.data.model.JourneyDisplay
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.Journey
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening

/**
 * Transforms Journey domain objects into display models for the UI layer.
 * This builder handles formatting, string resources, and UI-specific transformations.
 */
class JourneyDisplayBuilder(
    private val context: Context
) {

    /**
     * Creates a JourneyDisplay for the Fresh Breath journey before it has been started.
     */
    fun buildFreshBreathDisplay(): JourneyDisplay {
        // The title comes from a fixed Fresh Breath resource, not from any Journey object, so this
        // card does not depend on stored journey data.
        val title = context.getString(R.string.fresh_breath_title)
        // A default time-left string is used here instead of the formatted progress text that
        // buildJourneyDisplay produces.
        val timeLeft = context.getString(R.string.fresh_breath_time_left_default)

        // The day counts are fixed at 0 of 5, and the only button navigates to START_TODAY rather
        // than to journey details.
        return JourneyDisplay(
            backgroundDrawable = R.drawable.bg_timer_data_matte,
            title = title,
            titleResourceId = 0,
            timeLeft = timeLeft,
            journeyType = JourneyDisplay.JourneyType.FRESH_BREATH,
            progressBarDrawable = R.drawable.component_home_progress_bar_green,
            daysCompleted = 0,
            daysTotal = 5,
            iconResourceId = R.drawable.ic_journey_fresh_breath,
            carouselCard = CarouselCard.Builder()
                .setTitle(context.getString(R.string.goal_carousel_title))
                .setParagraph(context.getString(R.string.goal_to_improve_habits))
                .setButtonLeft(
                    CarouselCardButton.Builder()
                        .setText(context.getString(R.string.goal_start_today))
                        .setVisible(true)
                        .setNavigation(CarouselCardButton.Navigation.START_TODAY)
                        .build()
                )
                .build()
        )
    }

    /**
     * Creates a JourneyDisplay for any active journey.
     *
     * @param journey The journey domain object
     * @return JourneyDisplay ready for UI rendering
     */
    fun buildJourneyDisplay(journey: Journey): JourneyDisplay {
        // Subtypes are tested in order. Any Journey subclass not listed falls through to
        // FRESH_BREATH, so a new subtype must be added both here and in the drawable mapping
        // below, or it will be shown as Fresh Breath.
        val journeyType = when (journey) {
            is FreshBreath -> JourneyDisplay.JourneyType.FRESH_BREATH
            is PlaqueFighter -> JourneyDisplay.JourneyType.PLAQUE_FIGHTER
            is Whitening -> JourneyDisplay.JourneyType.WHITENING
            is GumHealth -> JourneyDisplay.JourneyType.GUM_HEALTH
            is OrthoCare -> JourneyDisplay.JourneyType.ORTHO_HEALTH
            else -> JourneyDisplay.JourneyType.FRESH_BREATH
        }

        // Each colour pairs with the type chosen above. The green fallback matches the
        // FRESH_BREATH fallback, so an unlisted subtype gets a consistent type and colour.
        val progressBarDrawable = when (journey) {
            is FreshBreath -> R.drawable.component_home_progress_bar_green
            is PlaqueFighter -> R.drawable.component_home_progress_bar_blue
            is Whitening -> R.drawable.component_home_progress_light_blue
            is GumHealth -> R.drawable.component_home_progress_pink
            is OrthoCare -> R.drawable.component_home_progress_ortho
            else -> R.drawable.component_home_progress_bar_green
        }

        // The same titleResourceId is passed on raw and is also resolved to text here.
        val title = context.getString(journey.titleResourceId)
        // Arguments go in as progress then total, for example 3 and 7. Their order must match the
        // placeholders in the format resource.
        val timeLeft = context.getString(
            R.string.goal_timing_remaining_format,
            journey.progressDays,
            journey.selectedLengthInDays
        )

        // Completed, first day, or a plural text with the remaining days
        val carouselParagraph = when (journey.progressDays) {
            // The completed check comes first, so a journey whose length is 1 shows the completed
            // text on day 1, not the first-day text.
            journey.selectedLengthInDays -> context.getString(journey.carouselTextCompletedResourceId)
            // In the plural branch below, the remaining count is total minus progress, for example
            // 7 − 3 = 4. That count is used both to choose the plural form and as the format
            // argument.
            1 -> context.getString(R.string.goal_carousel_progress_first_day)
            else -> context.resources.getQuantityString(
                journey.carouselTextResourceId,
                journey.selectedLengthInDays - journey.progressDays,
                journey.selectedLengthInDays - journey.progressDays
            )
        }

        // The background and carousel title are the same as on the not-started card. The button
        // here goes to JOURNEY_SEE_DETAILS, and the day counts come from the journey.
        return JourneyDisplay(
            backgroundDrawable = R.drawable.bg_timer_data_matte,
            title = title,
            titleResourceId = journey.titleResourceId,
            timeLeft = timeLeft,
            journeyType = journeyType,
            progressBarDrawable = progressBarDrawable,
            daysCompleted = journey.progressDays,
            daysTotal = journey.selectedLengthInDays,
            iconResourceId = journey.iconImageResourceId,
            carouselCard = CarouselCard.Builder()
                .setTitle(context.getString(R.string.goal_carousel_title))
                .setParagraph(carouselParagraph)
                .setButtonLeft(
                    CarouselCardButton.Builder()
                        .setText(context.getString(R.string.see_details))
                        .setVisible(true)
                        .setNavigation(CarouselCardButton.Navigation.JOURNEY_SEE_DETAILS)
                        .build()
                )
                .build()
        )
    }
}
