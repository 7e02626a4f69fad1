package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.databinding.FragmentMedalsWonSessionBinding
import com.pg.oralb.oralbapp.ui.viewBinding

class MedalsWonSessionFragment : BaseAppFragment(2131558610) {

    /**
     * Shared with the host activity, so these trophy lists come from the same view model instance
     * as the activity's other screens.
     */
    private val viewModel: MedalsViewModel by activityViewModel()

    private val binding: FragmentMedalsWonSessionBinding by viewBinding(FragmentMedalsWonSessionBinding::bind)

    private lateinit var sessionAdapter: MedalsWonAdapter
    private lateinit var importedMedalsAdapter: MedalsWonAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewModel(viewModel)

        // Legacy trophies fill recyclerView and session trophies fill secondaryRecyclerView.
        // Tapping either list opens the same celebration sheet.
        importedMedalsAdapter = MedalsWonAdapter(viewModel.getLegacyTrophies(), viewModel.getStringConstants()).apply {
            onClickNavigation = { trophy -> showMedalBottomSheet(trophy) }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = importedMedalsAdapter

        sessionAdapter = MedalsWonAdapter(viewModel.getSessionTrophies(), viewModel.getStringConstants()).apply {
            onClickNavigation = { trophy -> showMedalBottomSheet(trophy) }
        }
        binding.secondaryRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondaryRecyclerView.adapter = sessionAdapter
    }
    /**
     * Copies the trophy fields into a Medal and shows it through childFragmentManager, so the
     * sheet is tied to this fragment.
     */
    fun showMedalBottomSheet(trophy: Trophy) {
        MedalCelebrationFragment.show(
            childFragmentManager,
            Medal(trophy.animationRes, trophy.unlockedBadgeRes, trophy.titleRes, trophy.descriptionRes, trophy.target),
            2132018213
        )
    }
}
