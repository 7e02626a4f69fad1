/*
 * Shows the user's earned medals in two lists on one screen, both read from a view model shared
 * with the host activity. Each list gets its own MedalsWonAdapter, built from the view model's
 * trophies and string constants. Both adapters use the same click handler, which turns a Trophy
 * into a Medal and opens a celebration sheet. A rebind callback on the data binding swaps fresh
 * trophy lists into both adapters each time the binding is bound again.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.databinding.OnRebindCallback
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.trophies.Trophy
import com.pg.oralb.oralbapp.databinding.FragmentMedalsWonSessionBinding
import com.pg.oralb.oralbapp.ui.viewBinding

class MedalsWonSessionFragment : BaseAppFragment(R.layout.fragment_medals_won_session) {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * loaded trophy lists.
     */
    private val viewModel: MedalsViewModel by activityViewModel()

    private val binding: FragmentMedalsWonSessionBinding by viewBinding(FragmentMedalsWonSessionBinding::bind)

    /**
     * Both adapters are assigned in onViewCreated before the rebind callback is registered, so
     * onBound never reads them uninitialized.
     */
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
        // The view model fills its lists once the stored trophies load; each rebind hands them on.
        binding.addOnRebindCallback(object : OnRebindCallback<FragmentMedalsWonSessionBinding>() {
            override fun onBound(binding: FragmentMedalsWonSessionBinding) {
                importedMedalsAdapter.data = viewModel.getLegacyTrophies()
                sessionAdapter.data = viewModel.getSessionTrophies()
            }
        })
    }
    /**
     * Copies the trophy's animation, unlocked badge, title and description resources plus its
     * target into a Medal, and shows the sheet through childFragmentManager, so the sheet belongs
     * to this fragment.
     */
    fun showMedalBottomSheet(trophy: Trophy) {
        MedalCelebrationFragment.show(
            childFragmentManager,
            Medal(trophy.animationRes, trophy.unlockedBadgeRes, trophy.titleRes, trophy.descriptionRes, trophy.target),
            2132018213
        )
    }
}
