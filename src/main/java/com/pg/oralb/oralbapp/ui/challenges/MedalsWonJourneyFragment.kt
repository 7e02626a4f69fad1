package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.databinding.OnRebindCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMedalsWonJourneyBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import com.pg.oralb.oralbapp.ui.viewBinding

class MedalsWonJourneyFragment : BaseAppFragment(R.layout.fragment_medals_won_journey) {

    /**
     * Activity-scoped, so `journeyTrophies` comes from the same view model the parent fragment
     * drives on resume and pause.
     */
    private val viewModel: MedalsViewModel by activityViewModel()
    private val binding: FragmentMedalsWonJourneyBinding by viewBinding(FragmentMedalsWonJourneyBinding::bind)
    private lateinit var journeyMedalAdapter: MedalsWonAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)

        journeyMedalAdapter = MedalsWonAdapter(viewModel.getJourneyTrophies(), viewModel.getStringConstants())
        // The trophy is rebuilt as a `Medal`, without its timestamp, so the celebration dialog
        // can show it. The dialog goes on `childFragmentManager`, which ties it to this fragment.
        journeyMedalAdapter.onClickNavigation = { won ->
            MedalCelebrationFragment.show(
                childFragmentManager,
                Medal(
                    lottieResource = won.animationRes,
                    medalIcon = won.unlockedBadgeRes,
                    title = won.titleRes,
                    description = won.descriptionRes,
                    duration = won.target
                ),
                R.string.medal_earned_dialog_go_back_button
            )
        }
        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = journeyMedalAdapter
        }
        // The view model fills its list once the stored trophies load; each rebind hands it on.
        binding.addOnRebindCallback(object : OnRebindCallback<FragmentMedalsWonJourneyBinding>() {
            override fun onBound(binding: FragmentMedalsWonJourneyBinding) {
                journeyMedalAdapter.data = viewModel.getJourneyTrophies()
            }
        })
    }
}
