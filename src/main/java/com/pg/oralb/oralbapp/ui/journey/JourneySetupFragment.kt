/*
 * Starts a journey setup. It reads the journey type from the host JourneyActivity, puts the
 * matching new journey model into the shared JourneyViewModel, sets the progress title, and
 * derives two length labels from the journey's length options. It then marks loading and starts
 * loading the journey's content on ApplicationScope rather than a fragment scope. Between onResume
 * and onPause, the view model's state observer watches the data source state.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.SydalioStrings
import unnamed.ApplicationScope
import unnamed.BaseAppFragment
import unnamed.DataBinders
import unnamed.FragmentJourneySetupBinding
import unnamed.JourneyViewModel
import unnamed.titleResId

class JourneySetupFragment : BaseAppFragment(0) {

    val viewModel: JourneyViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setDarkIconsHeader()
        val binding = DataBinders.inflate(inflater, R.layout.fragment_journey_setup, container, false) as FragmentJourneySetupBinding
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        val journeyActivity = activity as JourneyActivity
        // The type is loaded only if the activity has none yet. A type still null after that makes
        // the next statement throw.
        if (journeyActivity.journeyType == null) {
            journeyActivity.loadJourneyType()
        }
        val journeyType = journeyActivity.journeyType
            ?: throw UninitializedPropertyAccessException("lateinit property journeyType has not been initialized")
        // Each known type maps to a fresh journey instance that replaces whatever the view model
        // held; any other value throws.
        when (journeyType) {
            JourneyType.FRESH_BREATH -> viewModel.setJourney(FreshBreath())
            JourneyType.PLAQUE_FIGHTER -> viewModel.setJourney(PlaqueFighter())
            JourneyType.WHITENING -> viewModel.setJourney(Whitening())
            JourneyType.GUM_HEALTH -> viewModel.setJourney(GumHealth())
            JourneyType.ORTHO_CARE -> viewModel.setJourney(OrthoCare())
            else -> throw NoWhenBranchMatchedException()
        }
        viewModel.progressState.setValue(SydalioStrings.getString(journeyType.titleResId, this))
        // All of the label and loading work below runs only when setJourney left a non-null
        // journey.
        viewModel.journey?.also { journey ->
            val size = journey.lengthOptionsInDays?.size ?: 0
            if (size > 0) {
                val firstOptionDays = journey.lengthOptionsInDays!![0]
                // A length that divides evenly into weeks is shown in weeks, otherwise in days: 14
                // gives 2 weeks, while 10 leaves remainder 3 and stays 10 days. The count is
                // passed twice, once to pick the plural form and once as the format argument.
                val remainderDays = firstOptionDays % 7
                val firstOptionWeek = firstOptionDays / 7
                viewModel.journeyName =
                    if (remainderDays == 0) SydalioStrings.getQuantityString(resources, R.plurals.journeyLengthOptionInWeeks, firstOptionWeek, firstOptionWeek)
                    else SydalioStrings.getQuantityString(resources, R.plurals.journeyLengthOptionInDays, firstOptionDays, firstOptionDays)
            }
            // The second length option, when present, fills journeyTypeName by the same
            // week-or-day rule, while the first option fills journeyName.
            if (size > 1) {
                val firstOptionDays = journey.lengthOptionsInDays!![1]
                val remainderDays = firstOptionDays % 7
                val firstOptionWeek = firstOptionDays / 7
                viewModel.journeyTypeName =
                    if (remainderDays == 0) SydalioStrings.getQuantityString(resources, R.plurals.journeyLengthOptionInWeeks, firstOptionWeek, firstOptionWeek)
                    else SydalioStrings.getQuantityString(resources, R.plurals.journeyLengthOptionInDays, firstOptionDays, firstOptionDays)
            }

            // Falls back to the default content id string when the journey has no entry id.
            val contentId = SydalioStrings.getString(
                journey?.contentfulEntryId ?: R.string.default_journey_id_content_id,
                this
            )
            // Loading is set to true before the coroutine is launched.
            viewModel.isLoading.setValue(true)
            ApplicationScope.launch {
                viewModel.loadJourneyContent(contentId)
            }
        }

        viewModel.eventChannel.observe(viewLifecycleOwner) { it.execute(this) }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        viewModel.isSubmitting = true
        viewModel.notifyPropertyChanged(11)
        viewModel.isCompleted = false
        viewModel.notifyPropertyChanged(50)
        // observeForever does not follow the lifecycle, so onPause removes this same observer and
        // each resume adds it again.
        viewModel.dataSource.state.observeForever(viewModel.stateObserver)
    }

    override fun onPause() {
        super.onPause()
        viewModel.dataSource.state.removeObserver(viewModel.stateObserver)
    }
}
