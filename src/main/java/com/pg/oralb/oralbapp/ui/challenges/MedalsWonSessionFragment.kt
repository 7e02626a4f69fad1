package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import unnamed.FragmentMedalsWonSessionBinding
import unnamed.Trophy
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

        binding.viewModel = viewModel

        // Legacy trophies fill medalsRecyclerView and session trophies fill badgesRecyclerView.
        // Tapping either list opens the same celebration sheet.
        importedMedalsAdapter = MedalsWonAdapter(viewModel.legacyTrophies, viewModel.stringConstants).apply {
            setOnClickNavigation { trophy -> showMedalBottomSheet(trophy) }
        }
        binding.medalsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.medalsRecyclerView.adapter = importedMedalsAdapter

        sessionAdapter = MedalsWonAdapter(viewModel.sessionTrophies, viewModel.stringConstants).apply {
            setOnClickNavigation { trophy -> showMedalBottomSheet(trophy) }
        }
        binding.badgesRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.badgesRecyclerView.adapter = sessionAdapter
    }
    /**
     * Copies the trophy fields into a Medal and shows it through childFragmentManager, so the
     * sheet is tied to this fragment.
     */
    fun showMedalBottomSheet(trophy: Trophy) {
        MedalCelebrationFragment.show(
            childFragmentManager,
            Medal(trophy.name, trophy.description, trophy.imageUrl, trophy.dateEarned, trophy.category),
            2132018213
        )
    }
}
