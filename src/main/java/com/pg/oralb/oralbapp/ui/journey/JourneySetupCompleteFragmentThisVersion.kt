// This version's JourneySetupCompleteFragment: JourneySetupCompleteFragment.kt in this folder holds
// another version's body of the same class, which stays out of the build (README).
package com.pg.oralb.oralbapp.ui.journey

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentJourneySetupCompleteBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

/**
 * Only Back and Finish are handled here; any other navigation event the shared view model posts is
 * ignored on this screen.
 */
class JourneySetupCompleteFragment : BaseAppFragment(R.layout.fragment_journey_setup_complete) {

    val viewModel: JourneySetupViewModel by activityViewModel()
    private lateinit var binding: FragmentJourneySetupCompleteBinding
    /**
     * The adapter is created once per fragment instance with an empty list and is reattached to
     * each new view in onViewCreated.
     */
    private val adapter = JourneyProductAdapter(listOf())

    // The products arrive from a background load (id 189 is journeyProducts).
    private val productsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            if (propertyId == 189) {
                // Posting to the root view hands the update to the UI thread, since the change can
                // be reported from the background load. The binding is already set because the
                // callback is only added in onResume.
                binding.root.post { adapter.updateProducts(viewModel.journeyProducts) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsHeader()
        binding = FragmentJourneySetupCompleteBinding.bind(view)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.itemsList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.itemsList.adapter = adapter
        // This fills the list straight away in case the products finished loading before the view
        // existed.
        adapter.updateProducts(viewModel.journeyProducts)

        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<JourneySetupViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: JourneySetupViewModel.ViewNavigation) {
                when (event) {
                    JourneySetupViewModel.ViewNavigation.Back ->
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    JourneySetupViewModel.ViewNavigation.Finish -> requireActivity().finish()
                    else -> {}
                }
            }
        })
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // On the completion screen both back and close are hidden.
        viewModel.isBackVisible = false
        viewModel.isCloseVisible = false
        viewModel.addOnPropertyChangedCallback(productsCallback)
        // Changes made while the callback was removed in onPause are missed, so the list is
        // refreshed on every resume.
        adapter.updateProducts(viewModel.journeyProducts)
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(productsCallback)
    }
}
