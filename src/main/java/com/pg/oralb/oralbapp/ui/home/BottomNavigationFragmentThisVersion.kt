/*
 * This version's BottomNavigationFragment: BottomNavigationFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentBottomNavigationBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.brushing.LiveBrushingFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.BaseAppFragment

/**
 * The main screen: the tabs of bottom_nav_graph in the child NavHostFragment (bottomNavFragment),
 * switched by the bottom navigation, under the toolbar and toasts that
 * FragmentBottomNavigationBinding binds to BottomNavigationViewModel. The menu items are in
 * BottomTab position order, so an item's index is the view model's selectedTab.
 */
class BottomNavigationFragment : BaseAppFragment(R.layout.fragment_bottom_navigation) {

    // Shared with the tab screens (GoalsFragment, AwardsFragment) through the activity.
    private val bottomNavigationViewModel by activityViewModel<BottomNavigationViewModel>()
    // Bound anew in each onViewCreated, so a view recreated after a root screen was shown is the
    // one bound.
    private lateinit var binding: FragmentBottomNavigationBinding

    private val tabNavController: NavController
        get() = binding.fragmentContainer.getFragment<NavHostFragment>().navController

    // A tab's screen checks its item; a screen that is no tab leaves the checked item as it is.
    private val tabDestinationListener = NavController.OnDestinationChangedListener { _, destination, _ ->
        binding.bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        onTabSelected()
    }

    fun getViewModel(): BottomNavigationViewModel = bottomNavigationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bottomNavigationViewModel.notificationEvents.observeNavigation(this, object : NavigationEvent.NavigationObserver<BottomNavigationViewModel.NotificationDisplay> {
            override fun onNavigationEvent(event: BottomNavigationViewModel.NotificationDisplay) {
                when (event) {
                    BottomNavigationViewModel.NotificationDisplay.ShowHistoryProgressView ->
                        bottomNavigationViewModel.selectProgressTab()
                    BottomNavigationViewModel.NotificationDisplay.ShowAccountRegistration ->
                        findNavController().navigate(R.id.action_bottomNavigationFragment_to_loginFragment, bundleOf("fromBottomNav" to true, "fromMoreAppPrivacy" to false))
                    BottomNavigationViewModel.NotificationDisplay.ShowConnectForSync ->
                        findNavController().navigate(R.id.action_bottomNavigationFragment_to_connectBrushFragment, bundleOf("fromBottomNav" to true, "fromRefillReminders" to false))
                    // The sync, more and trophy notices have no screen of their own.
                    else -> {}
                }
            }
        })
        bottomNavigationViewModel.medalEvents.observeNavigation(this, object : NavigationEvent.NavigationObserver<BottomNavigationViewModel.MedalEvent> {
            override fun onNavigationEvent(event: BottomNavigationViewModel.MedalEvent) {
                val intent = Intent(context, DetailsActivity::class.java)
                intent.putExtra("screen", DetailsActivity.DetailsScreen.MEDALS_WON)
                startActivity(intent)
            }
        })
        bottomNavigationViewModel.otaNavigation.observeNavigation(this, object : NavigationEvent.NavigationObserver<BottomNavigationViewModel.OtaNavigation> {
            override fun onNavigationEvent(event: BottomNavigationViewModel.OtaNavigation) {
                if (event == BottomNavigationViewModel.OtaNavigation.StartOTA) {
                    findNavController().navigate(R.id.moreOTAUpdateFragment)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding class has only the two-argument bind; null is the default binding component.
        binding = FragmentBottomNavigationBinding.bind(view, null)
        binding.viewModel = bottomNavigationViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            navigateToTab(item.itemId, null)
            true
        }
        tabNavController.addOnDestinationChangedListener(tabDestinationListener)
        // The view model's tab (selectProgressTab, selectSettingsTab) is shown by the bottom navigation.
        bottomNavigationViewModel.selectedTab.observe(viewLifecycleOwner) { position ->
            val item = binding.bottomNavigation.menu.getItem(position)
            if (binding.bottomNavigation.selectedItemId != item.itemId) {
                binding.bottomNavigation.selectedItemId = item.itemId
            }
        }
        observeBottomTabDestination()
        // The live brushing screen lives in its sheet; LiveBrushingFragment opens and closes it.
        if (childFragmentManager.findFragmentById(R.id.liveBrushingSheet) == null) {
            childFragmentManager.beginTransaction().replace(R.id.liveBrushingSheet, LiveBrushingFragment()).commit()
        }
    }

    override fun onDestroyView() {
        // The child fragment manager still holds the tab host here; its container view no longer does.
        (childFragmentManager.findFragmentById(R.id.bottomNavFragment) as? NavHostFragment)
            ?.navController?.removeOnDestinationChangedListener(tabDestinationListener)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        bottomNavigationViewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        bottomNavigationViewModel.onPause()
    }

    /**
     * Opens the tab or bottom_nav_graph screen that StartActivity.launchRoute writes into this
     * screen's saved state, with its arguments; an action of this screen (the brush connection of
     * the Devices tab's "connect now") opens over the Devices tab, as that button does. The id is
     * cleared once it is opened, so a recreated view does not open it again.
     */
    private fun observeBottomTabDestination() {
        val savedStateHandle = findNavController().getBackStackEntry(R.id.bottomNavigationFragment).savedStateHandle
        savedStateHandle.getLiveData<Int?>(DESTINATION_ID_KEY).observe(viewLifecycleOwner) { destinationId ->
            if (destinationId != null) {
                if (findNavController().currentDestination?.getAction(destinationId) != null) {
                    selectTab(R.id.devicesFragment)
                    navigateRoot(destinationId, savedStateHandle.get<Bundle>(ARGS_KEY))
                } else {
                    navigateToTab(destinationId, savedStateHandle.get<Bundle>(ARGS_KEY))
                }
                savedStateHandle[DESTINATION_ID_KEY] = null
            }
        }
    }

    /**
     * Each tab opens on top of the start tab only, so Back from any tab returns to Home.
     */
    private fun navigateToTab(destinationId: Int, args: Bundle?) {
        val controller = tabNavController
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(controller.graph.startDestinationId, false)
            .build()
        controller.navigate(destinationId, args, options)
    }

    fun selectTab(itemId: Int) {
        binding.bottomNavigation.selectedItemId = itemId
    }

    /**
     * Hands the checked item's position to the view model (its selectedTab drives the toasts).
     */
    fun onTabSelected() {
        val menu = binding.bottomNavigation.menu
        val position = (0 until menu.size()).firstOrNull { menu.getItem(it).itemId == binding.bottomNavigation.selectedItemId } ?: return
        if (bottomNavigationViewModel.selectedTab.value != position) {
            bottomNavigationViewModel.selectNavigationItem(position)
        }
    }

    fun hideBottomNavigation() {
        binding.bottomNavigation.visibility = View.GONE
    }

    /**
     * Shows the bottom navigation again and goes back to the checked tab's own screen.
     */
    fun returnToTabs() {
        binding.bottomNavigation.visibility = View.VISIBLE
        tabNavController.popBackStack(binding.bottomNavigation.selectedItemId, false)
    }

    fun navigate(destinationId: Int, args: Bundle?) {
        tabNavController.navigate(destinationId, args)
    }

    fun navigateRoot(destinationId: Int, args: Bundle?) {
        findNavController().navigate(destinationId, args)
    }

    companion object {
        private const val DESTINATION_ID_KEY = "bottom_tab_navigation_destination_id"
        private const val ARGS_KEY = "bottom_tab_navigation_args"
    }
}
