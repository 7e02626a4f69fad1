/*
 * This version's MoreFragment: MoreFragment.kt in this folder holds another version's body of the
 * same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.model.MoreItemDisplay
import com.pg.oralb.oralbapp.data.model.MoreItemDisplayState
import com.pg.oralb.oralbapp.data.model.MoreItemId
import com.pg.oralb.oralbapp.databinding.FragmentMoreBinding
import com.pg.oralb.oralbapp.ui.components.dialogs.ListModalDialog
import com.pg.oralb.oralbapp.ui.more.MoreItemAdapter
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.indexOfLocale
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The More tab: the app icon, version and build number that FragmentMoreBinding binds to
 * MoreViewModel, the menu (profile, notifications, what's new) and the legal list (terms, app
 * privacy settings). A long press on the app icon shows the device info that the view model builds.
 */
class MoreFragment : BaseFragment(R.layout.fragment_more) {

    val viewModel: MoreViewModel by viewModel()
    private val binding by viewBinding(FragmentMoreBinding::bind)
    private lateinit var menuAdapter: MoreItemAdapter

    // The profile subtitle, the what's new badge, the e-mail warning and the Bluetooth state follow
    // the view model's properties.
    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = updateMenu()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        menuAdapter = MoreItemAdapter(buildMenuItems())
        menuAdapter.onItemClick = { onItemClick(it.id) }
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondRecyclerView.adapter = menuAdapter
        val legalAdapter = MoreItemAdapter(
            listOf(
                MoreItemDisplay(MoreItemId.TERMS, 0, getString(R.string.more_legal_title)),
                MoreItemDisplay(MoreItemId.APP_PRIVACY_SETTINGS, 0, getString(R.string.more_privacy_settings_title))
            ),
            true
        )
        legalAdapter.onItemClick = { onItemClick(it.id) }
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.firstRecyclerView.adapter = legalAdapter
        binding.cardView.setOnLongClickListener {
            showDeviceInfoDialog()
            true
        }
    }

    override fun onResume() {
        super.onResume()
        setDarkIcons()
        logFirebaseScreenView("More main")
        viewModel.addOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onResume()
        updateMenu()
    }

    override fun onPause() {
        super.onPause()
        viewModel.removeOnPropertyChangedCallback(propertyChangedCallback)
        viewModel.onPause()
    }

    /**
     * The profile row is there only where sign-in is available; its subtitle is the user's e-mail.
     * What's new carries the NEW badge while its details are still to be seen.
     */
    private fun buildMenuItems(): List<MoreItemDisplay> {
        val items = mutableListOf<MoreItemDisplay>()
        if (viewModel.isAuthAvailable()) {
            items.add(MoreItemDisplay(MoreItemId.PROFILE, 0, getString(R.string.bottom_menu_profile), viewModel.user?.email))
        }
        items.add(MoreItemDisplay(MoreItemId.NOTIFICATIONS, 0, getString(R.string.more_notifications_title)))
        items.add(
            MoreItemDisplay(
                MoreItemId.WHATS_NEW, 0, getString(R.string.whats_new_title),
                active = if (viewModel.showDetails) MoreItemDisplayState.NEW else null
            )
        )
        // The language row names the app's language (languageCode), else the device's.
        val languageIndex = resources.getStringArray(R.array.sydalio_iso_dashboard_id_list).indexOfLocale(viewModel.languageCode)
        val language = if (languageIndex < 0) getString(R.string.current_device_language)
            else resources.getStringArray(R.array.display_language_country_list)[languageIndex]
        items.add(MoreItemDisplay(MoreItemId.LANGUAGE, 0, getString(R.string.language), language))
        items.add(MoreItemDisplay(MoreItemId.ACCESSIBILITY_SETTINGS, 0, getString(R.string.accessibility_settings_title)))
        return items
    }

    private fun updateMenu() {
        if (view == null) return
        menuAdapter.replaceItems(buildMenuItems())
        menuAdapter.setEmailVerified(viewModel.enabled)
        menuAdapter.setBluetoothConnected(viewModel.bleConnected)
    }

    private fun onItemClick(id: MoreItemId?) {
        when (id) {
            // Signed in, the account screen opens; otherwise sign-in, as from the tabs' notice.
            MoreItemId.PROFILE -> if (viewModel.user != null) {
                openDetailsScreen(DetailsActivity.DetailsScreen.ACCOUNT)
            } else {
                mainNavController().navigate(
                    R.id.action_bottomNavigationFragment_to_loginFragment,
                    bundleOf("fromBottomNav" to true, "fromMoreAppPrivacy" to false)
                )
            }
            MoreItemId.NOTIFICATIONS -> openDetailsScreen(DetailsActivity.DetailsScreen.MORE_NOTIFICATIONS)
            MoreItemId.WHATS_NEW -> mainNavController().navigate(R.id.moreWhatsNewFragment)
            MoreItemId.LANGUAGE -> mainNavController().navigate(R.id.moreLanguageFragment)
            MoreItemId.ACCESSIBILITY_SETTINGS -> mainNavController().navigate(R.id.accessibilitySettingsFragment)
            MoreItemId.TERMS -> openDetailsScreen(DetailsActivity.DetailsScreen.TERMS_OF_USE)
            MoreItemId.APP_PRIVACY_SETTINGS ->
                mainNavController().navigate(R.id.action_bottomNavigationFragment_to_moreAppPrivacyFragment)
            else -> {}
        }
    }

    private fun openDetailsScreen(screen: DetailsActivity.DetailsScreen) {
        val intent = Intent(context, DetailsActivity::class.java)
        intent.putExtra("screen", screen)
        startActivity(intent)
    }

    private fun showDeviceInfoDialog() {
        val dialog = ListModalDialog(dialogManager, requireContext())
        dialog.setTitle(getString(R.string.modal_title_advanced_device_info))
        dialog.setListItems(viewModel.buildDeviceInfoDisplays(requireContext()))
        dialog.setPrimaryAction(R.string.dialog_action_ok) {
            dialog.dismiss()
        }
        dialog.setSecondaryAction()
        dialog.show()
    }

    private fun mainNavController() =
        Navigation.findNavController(requireActivity().findViewById(R.id.nav_host_fragment))
}
