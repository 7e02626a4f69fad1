/*
 * Shows won medals on two tabbed pages, sessions then journey, in a ViewPager2, and passes its
 * pause and resume on to the activity-scoped view model. `PageAdapter` and the tab mediator both
 * map position 0 to sessions and 1 to journey, and any other index falls back to sessions. The app
 * bar's back button finishes the whole activity.
 */
package com.pg.oralb.oralbapp.ui.challenges

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMedalsWonBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment
import com.pg.oralb.oralbapp.ui.viewBinding
import unnamed.SydalioStrings

class MedalsWonFragment : BaseAppFragment(R.layout.fragment_medals_won) {

    /**
     * Koin's `activityViewModel` gives the activity-scoped instance, the same one the page fragments
     * receive.
     */
    private val viewModel: MedalsViewModel by activityViewModel()
    private val binding: FragmentMedalsWonBinding by viewBinding(FragmentMedalsWonBinding::bind)

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen logs it again.
        logFirebaseScreenView("Challenges - Medals Won")
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsNeutral25()
        // The adapter must be set before `attach()`, which throws if the ViewPager2 has no
        // adapter.
        binding.viewPager.adapter = PageAdapter(this@MedalsWonFragment)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            SydalioStrings.setTabTextValue(tab, when(position){
                0 -> SydalioStrings.getString(R.string.shared_session, this@MedalsWonFragment)
                1 -> SydalioStrings.getString(R.string.journey_title, this@MedalsWonFragment)
                else -> SydalioStrings.getString(R.string.shared_session, this@MedalsWonFragment)
            })
        }.attach()
        binding.appbar.setOnBackClickListener { activity?.finish() }
        super.onViewCreated(view, savedInstanceState)
    }


    /**
     * Built with this fragment, so the pages are its child fragments. The count of 2 must match
     * the two tab labels.
     */
    inner class PageAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> MedalsWonSessionFragment()
                1 -> MedalsWonJourneyFragment()
                else -> MedalsWonSessionFragment()
            }
        }
    }
}
