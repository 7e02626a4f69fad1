/*
 * Decides, as soon as the splash fragment is created, where the journey flow goes next, and
 * navigates there. It reads the view model's current journey and makes sure the hosting
 * JourneyActivity has resolved its journey type. It then builds the journey model for that type
 * and compares the two types. A match goes to the journey screen through navigateFromSplash with a
 * fromSplashFragment flag; anything else goes to the journey information screen. The view only
 * shows the splash layout bound to the same view model.
 */
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath
import com.pg.oralb.oralbapp.data.model.journeys.GumHealth
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType
import com.pg.oralb.oralbapp.data.model.journeys.OrthoCare
import com.pg.oralb.oralbapp.data.model.journeys.PlaqueFighter
import com.pg.oralb.oralbapp.data.model.journeys.Whitening
import com.pg.oralb.oralbapp.databinding.FragmentJourneySplashBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment

class JourneySplashFragment : BaseAppFragment(0) {

    private val viewModel: JourneySplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.requestToRefreshSeasonalContent.observe(this) {
        }

        // The cast throws if any other activity hosts this fragment, because
        // isJourneyTypeInitialized, resolveJourneyType and journeyType are all read from
        // JourneyActivity.
        val journeyActivity = (activity as JourneyActivity)
        if (viewModel.journeyLiveData.value != null) {
            val journeyId = viewModel.journeyLiveData.value?.type
            // journeyType must be resolved before the when below reads it, and resolveJourneyType
            // is called only when it is not yet initialized.
            if (!journeyActivity.isJourneyTypeInitialized()) {
                journeyActivity.resolveJourneyType()
            }
            // The when is used as an expression for also, so it must cover every JourneyType, and
            // a new type needs its own branch here. For example, if the activity's type is
            // WHITENING, navigation goes to the journey screen only when the current journey's
            // type equals Whitening().type.
            when (journeyActivity.journeyType) {
                JourneyType.FRESH_BREATH -> FreshBreath()
                JourneyType.PLAQUE_FIGHTER -> PlaqueFighter()
                JourneyType.WHITENING -> Whitening()
                JourneyType.GUM_HEALTH -> GumHealth()
                JourneyType.ORTHO_CARE -> OrthoCare()
            }.also {
                if (journeyId == it.type)
                    navigateFromSplash()
                else
                    findNavController().navigate(R.id.action_journeySplashFragment_to_journeyInformationFragment)
            }
        } else {
            // With no current journey at creation time, no comparison is made and the user goes
            // straight to the information screen.
            findNavController().navigate(R.id.action_journeySplashFragment_to_journeyInformationFragment)
        }
    }

    /**
     * Always sends fromSplashFragment as true. The map is built with that key, so on this path the
     * branch that writes false is never taken.
     */
    fun navigateFromSplash() {
        val arguments = hashMapOf<String, Any>(
            "fromSplashFragment" to true
        )

        val navController = findNavController()
        val actionBundle = Bundle().apply {
            if (arguments.containsKey("fromSplashFragment")) {
                putBoolean(
                    "fromSplashFragment", arguments["fromSplashFragment"] as Boolean
                )
            } else {
                putBoolean("fromSplashFragment", false)
            }
        }

        navController.navigate(
            R.id.action_journeySplashFragment_to_JourneyFragment, actionBundle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // The status bar icon style is set before the layout is inflated.
        setLightIconsDigitalB()
        // The binding gets the fragment's view model so that the splash layout's data-binding
        // expressions can read it, and only the root view is returned.
        return FragmentJourneySplashBinding.inflate(inflater, container, false).apply {
            viewModel = this@JourneySplashFragment.viewModel
        }.root
    }
}
