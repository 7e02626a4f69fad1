/*
 * This version's HomeFragment: HomeFragment.kt in this folder holds another version's body of the
 * same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.JourneyActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.CarouselCardButton
import com.pg.oralb.oralbapp.databinding.FragmentHomeBinding
import com.pg.oralb.oralbapp.network.logging.AppUpdateStatus
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment
import com.pg.oralb.oralbapp.ui.components.FullScreenBottomSheetDialogFragment
import com.pg.oralb.oralbapp.ui.components.HomeFragmentStateAdapter
import com.pg.oralb.oralbapp.ui.components.dialogs.BluetoothDisabledDialog
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The observers below are registered in onCreate with the fragment as lifecycle owner, not the
 * view's, so each is attached once per fragment instance rather than once per view.
 */
class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * Shared with the carousel pages (HomeFragmentPages), which post their button taps to it.
     */
    val viewModel by activityViewModel<HomeViewModel>()
    private val binding by viewBinding(FragmentHomeBinding::bind)
    /**
     * Assigned in onCreate before the modal observer is registered, so the ShowBluetoothTrouble
     * branch always finds it initialised.
     */
    private lateinit var bluetoothTroubleDialog: BluetoothDisabledDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The refresh is requested before the status observer is attached, and the observer reacts
        // to whatever status it then receives.
        viewModel.refreshAppUpdateStatus()
        // Unsupported: the update-required dialog, which stays; deprecated: the prompt, unless its
        // update button was tapped within the last day (isUpdateAvailable).
        viewModel.appUpdateStatus.observe(this) { status ->
            when (status) {
                // Passing true as the third argument keeps the dialog open after the update button
                // is tapped and configures its secondary action with configureSecondaryAction.
                AppUpdateStatus.UPDATE_REQUIRED ->
                    showAppUpdateDialog(R.string.updateRequiredTitle, R.string.updateRequiredMessage, true)
                // The recommended prompt appears only when isUpdateAvailable() is true; any other
                // status, or a recommended one while it is false, shows no dialog.
                AppUpdateStatus.UPDATE_RECOMMENDED -> if (viewModel.isUpdateAvailable()) {
                    showAppUpdateDialog(R.string.deprecated_app_version_prompt_title, R.string.deprecated_app_version_prompt_message, false)
                }
                else -> {}
            }
        }
        // Made here: its Bluetooth manager registers a permission request, which is allowed only
        // before the fragment is started.
        bluetoothTroubleDialog = BluetoothDisabledDialog(dialogManager, this).apply {
            setTitle(getString(R.string.modal_title_bluetooth_trouble))
            setContentText(getString(R.string.modal_content_bluetooth_trouble))
        }

        // The observer is typed Any, so an event that is none of the four Navigation values listed
        // falls through the when and does nothing.
        viewModel.navigationEvent.observeNavigation(this, object : NavigationEvent.NavigationObserver<Any> {
            override fun onNavigationEvent(event: Any) {
                when (event) {
                    // Both buttons open JourneyActivity without extras, so that activity decides
                    // for itself which journey to show.
                    CarouselCardButton.Navigation.START_TODAY,
                    CarouselCardButton.Navigation.JOURNEY_SEE_DETAILS ->
                        startActivity(Intent(context, JourneyActivity::class.java))
                    // The tutorial sheet is shown in this fragment's childFragmentManager, so it
                    // belongs to the home fragment.
                    CarouselCardButton.Navigation.TUTORIAL ->
                        FullScreenBottomSheetDialogFragment.show(
                            navigationGraphId = R.navigation.brushing_tutorial_nav_graph,
                            fragmentManager = childFragmentManager
                        )
                    // Brush now opens the live-brushing sheet of the host (BottomNavigationFragment).
                    CarouselCardButton.Navigation.BRUSH_NOW ->
                        (parentFragment?.parentFragment?.childFragmentManager?.findFragmentById(R.id.liveBrushingSheet) as? LiveBrushingFragment)?.startBrushingSheet()
                }
            }
        })

        viewModel.getModalEvent().observeNavigation(this, object : NavigationEvent.NavigationObserver<HomeViewModel.ModalDisplay> {
            override fun onNavigationEvent(event: HomeViewModel.ModalDisplay) {
                when (event) {
                    HomeViewModel.ModalDisplay.ShowBluetoothTrouble -> bluetoothTroubleDialog.show()
                    // This uses the same "screen" extra key that MoreFragment uses to choose the
                    // DetailsActivity screen.
                    HomeViewModel.ModalDisplay.NavigateToGumGuardHistory ->
                        startActivity(Intent(context, DetailsActivity::class.java).apply {
                            putExtra("screen", DetailsActivity.DetailsScreen.INSIGHT_GUM_GUARD)
                        })
                    is HomeViewModel.ModalDisplay.ScrollCarousel ->
                        binding.pager.currentItem = event.position
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The pages get the same activity-scoped viewModel, which is how their button taps reach
        // the observers set up in onCreate.
        binding.pager.adapter = HomeFragmentStateAdapter(this, viewModel)
        // The tab dots follow the carousel pages.
        TabLayoutMediator(binding.tabLayout, binding.pager) { _, _ -> }.attach()
    }

    /**
     * When required is true, the update button starts the update but leaves the dialog showing.
     * When it is false, both the update and remind-me-later actions hide it.
     */
    private fun showAppUpdateDialog(title: Int, message: Int, required: Boolean) {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(title)
            setContentText(message)
            setPrimaryAction(R.string.updateButton) {
                viewModel.startAppUpdate()
                if (!required) hide()
            }
            if (required) configureSecondaryAction() else setSecondaryAction(R.string.dialog_action_remind_me_later) { hide() }
            show()
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged on every resume, including a return from JourneyActivity or
        // DetailsActivity, before the view model's own onResume.
        logFirebaseScreenView("Home")
        viewModel.onResume()
    }
}
