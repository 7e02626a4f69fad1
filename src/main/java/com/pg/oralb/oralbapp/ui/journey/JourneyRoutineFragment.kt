/*
 * Shows the journey routine screen. It binds the activity-scoped JourneyViewModel, sets the
 * progress title from the host activity's journey type, and fills a routine list from the
 * self-assessment journey and preferences. It also adds a Compose setup-for-success card. A
 * confirmation dialog built here lets the user clear the chosen journey and close the activity.
 * Each resume logs a screen-view name and sets the submitting and completed flags from whether a
 * journey is chosen.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.FragmentJourneyRoutineBinding
import unnamed.JourneyRoutineAdapter
import unnamed.JourneyViewModel
import unnamed.bindFragmentState
import unnamed.titleResId

class JourneyRoutineFragment : BaseAppFragment(R.layout.fragment_journey_routine) {

    val viewModel: JourneyViewModel by activityViewModel()
    val binding: FragmentJourneyRoutineBinding by bindFragmentState(FragmentJourneyRoutineBinding::inflate)
    var dialog: ConfirmationDialog? = null

    override fun onResume() {
        super.onResume()

        // Uses the holder's current value when no journey is set. If both are null, or the journey
        // is none of the four listed types, the else branch logs it as Fresh Breath.
        val journey = viewModel.journey ?: viewModel.journeyHolder.value
        logFirebaseScreenView(
            when (journey) {
                is PlaqueFighter -> "Journey - Plaque Fighter"
                is Whitening -> "Journey - Whitening"
                is GumHealth -> "Journey - Gum Health"
                is OrthoCare -> "Journey - Ortho Care"
                else -> "Journey - Fresh Breath"
            }
        )

        // The two flags are always opposites: with a journey set, submitting is true and completed
        // is false, and with none it is the reverse. Only journey is checked here, not the holder
        // used for logging.
        viewModel.isSubmitting = viewModel.journey != null
        viewModel.notifyPropertyChanged(11)
        viewModel.isCompleted = viewModel.journey == null
        viewModel.notifyPropertyChanged(50)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        binding.setViewModel(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        val journeyActivity = activity as JourneyActivity
        // The type is loaded only when the activity has none yet, so an existing type is reused.
        if (journeyActivity.journeyType == null) {
            journeyActivity.loadJourneyType()
        }
        // If loading still leaves the type null, this throws instead of going on without a title.
        val journeyType = journeyActivity.journeyType
            ?: throw UninitializedPropertyAccessException("lateinit property journeyType has not been initialized")
        viewModel.progressState.setValue(SydalioStrings.getString(journeyType.titleResId, this))
        dialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(SydalioStrings.getString(R.string.backtrackJourneyQuestionsPrompt, this@JourneyRoutineFragment))
            // Confirming clears the view model's journey first, then runs the given callback, then
            // finishes the host activity if the fragment is still attached.
            addSecondaryButton(R.string.backtrackJourneyQuestionsConfirm) { backtrack ->
                viewModel.updateJourney(null)
                backtrack()
                activity?.finish()
            }
            // Cancel only dismisses the dialog and leaves the journey unchanged.
            addPrimaryButton(R.string.backtrackJourneyQuestionsCancel) { dismiss() }
        }
        viewModel.eventChannel.observe(viewLifecycleOwner) { it.execute(this) }
        binding.routineContent.routineList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            val routineAdapter = JourneyRoutineAdapter()
            // The adapter starts with an empty item list; the journey and preferences it reads
            // come from the view model.
            routineAdapter.items = ArrayList()
            routineAdapter.journey = viewModel.selfAssessmentJourney
            routineAdapter.preferences = viewModel.preferences
            adapter = routineAdapter
        }
        binding.setupForSuccessCompose.apply {
            setContent {
                OralBTheme {
                    SetupForSuccessCard(
                        title = SydalioStrings.getString(R.string.tinySetupForSuccessTitle, this@JourneyRoutineFragment),
                        bodyText = SydalioStrings.getString(R.string.tinySetupForSuccessThirdLine, this@JourneyRoutineFragment)
                    )
                }
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }
}
