/*
 * Shows a settings-style screen with two lists, a menu list and a legal list, plus a Compose
 * section, and sends each tapped item to a bottom sheet, a DetailsActivity screen, a navigation
 * destination, the phone dialer or a custom tab. onResume attaches observers, callbacks and
 * coroutine jobs on the shared SurveyViewModel, and onPause detaches the same set, so the two
 * calls must stay paired. Both lists are built once in onViewCreated from view-model state at that
 * moment. openDetailsScreen starts the details activity with request code 1, and onActivityResult
 * navigates on only that code when the result is RESULT_FIRST_USER.
 */
package com.pg.oralb.oralbapp.ui.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.usermanagement.state.UserManagementProviderType
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SydalioStrings
import unnamed.AuthMode
import unnamed.AutoSetupResultListener
import unnamed.BaseAppFragment
import unnamed.BluetoothChecker
import unnamed.Country
import unnamed.CustomTabsLauncher
import unnamed.FragmentMoreBinding
import unnamed.LocaleUtils
import unnamed.Log
import unnamed.MoreFragmentClickHandler
import unnamed.MoreFragmentLongClickListener
import unnamed.MoreItemDisplay
import unnamed.MoreScreenContent
import unnamed.NavAnimations
import unnamed.NavCommand
import unnamed.ObservableCallback
import unnamed.ProfileListAdapter
import unnamed.SettingsItem
import unnamed.SurveyViewModel
import unnamed.findNavController
import unnamed.navigateSafely
import unnamed.showBottomSheet
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreFragment : BaseAppFragment(R.layout.fragment_more) {
    /**
     * Resolved through Koin; every lifecycle method below reads its repositories, flags and jobs
     * through this one instance.
     */
    val viewModel by viewModel<SurveyViewModel>()
    private val binding by viewBinding(FragmentMoreBinding::bind)
    private val bluetoothStatus: BluetoothChecker by inject()
    /**
     * Assigned in onViewCreated to the legal-list adapter, not a recommendations list; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var recommendedItemListAdapter: ProfileListAdapter
    /**
     * Assigned in onViewCreated; holds the menu-list adapter.
     */
    lateinit var moreItemListAdapter: ProfileListAdapter
    var _lastSeenTimestamp: Long = 0
    /**
     * Owner is set to this fragment; it is added in onResume and removed in onPause, so the view
     * model holds it only while the fragment is resumed.
     */
    private val propertyChangedCallback = ObservableCallback(6).also { it.owner = this }

    override fun onResume() {
        super.onResume()
        // The dialog helper is reached only when Bluetooth is off.
        if (!bluetoothStatus.isBluetoothEnabled) {
            showEnableBluetoothDialogIfNecessary()
        }
        setDarkIconsNeutral25()
        logFirebaseScreenView("More main")
        viewModel.addOnPropertyChangedCallback(this.propertyChangedCallback)
        val vm = viewModel
        val activity = requireActivity()
        val ioDispatcher = vm.ioDispatcher
        val userManagement = vm.userManagement
        Log.debug(
            "MoreViewModel: onResume called. Current login state: %s (UserManagement: %s)",
            vm.guestMode,
            userManagement.state()
        )
        // observeForever is not bound to any lifecycle, so each of these four observers stays
        // attached until the matching removeObserver call in onPause.
        vm.profileRepository.profile.observeForever(vm.profileObserver)
        vm.challengeData.observeForever(vm.challengeObserver)
        val brushRepository = vm.brushRepository
        brushRepository.brushes.observeForever(vm.brushesObserver)
        brushRepository.sessions.observeForever(vm.sessionsObserver)
        // Any earlier refresh is cancelled first, so at most one refreshDevices job runs; the new
        // one runs on the view model's IO dispatcher.
        vm.refreshJob?.cancel()
        vm.refreshJob = vm.viewModelScope.launch(ioDispatcher) { vm.refreshDevices() }
        vm.userJob?.cancel()
        // Only exceptions thrown while getting the flow or launching it are caught here; in that
        // case userJob stays null and resume continues. Errors raised later inside the collection
        // are not caught by this block.
        val userJob = try {
            userManagement.userFlow.onEach { vm.onUserChanged(it) }.launchIn(vm.viewModelScope)
        } catch (e: Exception) {
            Log.warn("MoreViewModel: Could not observe UserManagement user flow: ${e.message}")
            null
        }
        vm.userJob = userJob
        vm.sessionJob?.cancel()
        // Unlike the user flow, this subscription has no try/catch, so a failure here ends
        // onResume before the activity-tracker step.
        vm.sessionJob = userManagement.sessionFlow.onEach { vm.onSessionChanged(it) }.launchIn(vm.viewModelScope)
        vm.updateState()
        val tracker = vm.activityTracker
        val observer = tracker.lifecycleObserver
        val entries = tracker.entries
        // Drop the tracked activities above this one and observe this one again
        if (!entries.isEmpty() && entries.any { it.activity == activity }) {
            // Example: entries [A, B, C] with this fragment's activity A; C and then B are
            // removed, their controllers released and the observer taken off their lifecycles,
            // leaving A last. When the activity is absent from the list, nothing is trimmed.
            while (!entries.isEmpty() && entries.last().activity != activity) {
                val entry = entries.removeLastOrNull()
                if (entry != null) {
                    entry.controller.release()
                    entry.activity.lifecycle.removeObserver(observer)
                }
            }
            entries.last().activity.lifecycle.addObserver(observer)
        }
        // These two launches keep no job reference, so onPause does not cancel them; they end only
        // with viewModelScope.
        vm.viewModelScope.launch(ioDispatcher) { vm.loadChallenges() }
        vm.viewModelScope.launch { vm.refreshProfile() }
    }

    override fun onPause() {
        super.onPause()
        // Detaches everything onResume attached, in the same groups, so repeated resume/pause
        // cycles do not stack observers or jobs.
        viewModel.removeOnPropertyChangedCallback(this.propertyChangedCallback)
        val vm = viewModel
        vm.challengeData.removeObserver(vm.challengeObserver)
        vm.profileRepository.profile.removeObserver(vm.profileObserver)
        val brushRepository = vm.brushRepository
        brushRepository.brushes.removeObserver(vm.brushesObserver)
        brushRepository.sessions.removeObserver(vm.sessionsObserver)
        // Each job is nulled after cancelling, so the cancel in the next onResume does not act on
        // a finished job.
        vm.userJob?.cancel()
        vm.userJob = null
        vm.sessionJob?.cancel()
        vm.sessionJob = null
        vm.refreshJob?.cancel()
        vm.refreshJob = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = viewModel
        // The third argument is passed to the string helper together with the resource id; the
        // result is the label compared below.
        val versionLabel = SydalioStrings.getString(2132020073, this, "10.9.2")
        // The view model's field changes and property 342 is notified only when the label differs,
        // which avoids a needless rebind on every view creation.
        if (vm.segmentLabel != versionLabel) {
            vm.segmentLabel = versionLabel
            vm.notifyPropertyChanged(342)
        }
        // The list reflects view-model state at this moment; nothing shown here rebuilds it later.
        val buildMenuItems = buildMenuItems()
        ProfileListAdapter(buildMenuItems, false).also { profileListAdapter ->
            moreItemListAdapter = profileListAdapter
            this.binding.moreItemList.setAdapter(profileListAdapter)
            this.binding.moreItemList.setLayoutManager(LinearLayoutManager(context))
            moreItemListAdapter.listener = MoreFragmentClickHandler(0).also { it.owner = this }
        }
        // Gives the layout's data-binding expressions access to the view model.
        this.binding.setViewModel(viewModel)
        val profileListAdapter = ProfileListAdapter(buildLegalItems(), true)
        profileListAdapter.listener = MoreFragmentClickHandler(1).also { it.owner = this }
        this.binding.legalItemList.setAdapter(profileListAdapter)
        this.binding.legalItemList.setLayoutManager(LinearLayoutManager(context))
        recommendedItemListAdapter = profileListAdapter
        (this.binding.versionView).setOnLongClickListener(MoreFragmentLongClickListener().also { it.owner = this })
        (this.binding.composeView).apply {
            setContent {
                MoreScreenContent(this@MoreFragment)
            }
        }
        val requireActivity = requireActivity()
        // Registered on the activity's fragment manager but scoped to viewLifecycleOwner, so the
        // listener is removed when this view is destroyed.
        requireActivity.getSupportFragmentManager().setFragmentResultListener(
            "user_requested_delete_account_navigate_to_browser",
            this.viewLifecycleOwner,
            AutoSetupResultListener(27).also { it.owner = this }
        )
    }

    /**
     * Builds the menu in a fixed order. Example with an active session, a brush present, tutorials
     * on and support on: Profile, Notifications, Library, Customer support, Accessibility.
     */
    fun buildMenuItems(): ArrayList<MoreItemDisplay> {
        var nameOrEmail: String
        val notLoggedIn = viewModel.notLoggedIn
        val profileTitle = SydalioStrings.getString(2132018975, this)
        val userManagementProviderType = viewModel.featureFlags.userManagementProviderType
        val wechat = UserManagementProviderType.WECHAT
        // The WeChat provider prefers a non-blank full name, then the email, then an empty string;
        // other providers use the email or an empty string. Example: full name "  " is blank, so
        // the email is shown.
        if (userManagementProviderType == wechat) {
            var fullName = viewModel.currentUser.fullName
            if (fullName == null) {
                fullName = ""
            }
            if (!fullName.isBlank()) {
                nameOrEmail = fullName
            } else {
                val email = viewModel.currentUser.email
                if (email == null) {
                    nameOrEmail = ""
                } else {
                    nameOrEmail = email
                }
            }
        } else {
            val email = viewModel.currentUser.email
            if (email == null) {
                nameOrEmail = ""
            } else {
                nameOrEmail = email
            }
        }
        // The name or email remains the subtitle only when the user is logged in and guestMode is
        // true; the other two cases use fixed strings.
        var profileSubtitle = nameOrEmail
        if (notLoggedIn) {
            profileSubtitle = SydalioStrings.getString(2132018973, this)
        } else if (!viewModel.guestMode) {
            profileSubtitle = SydalioStrings.getString(2132018974, this)
        }
        val menuItems = ArrayList<MoreItemDisplay>()
        // Notifications appear only when a brush value is present or a challenge is active.
        if (viewModel.brushRepository.brushLiveData.value != null || viewModel.challengeManager.isActiveChallengePresent()) {
            menuItems.add(
                MoreItemDisplay(
                    SettingsItem.NOTIFICATIONS,
                    2131235330,
                    SydalioStrings.getString(2132019073, this)
                )
            )
        }
        if (viewModel.featureFlags.isTutorialsGuidesEnabled()) {
            menuItems.add(
                MoreItemDisplay(
                    SettingsItem.LIBRARY,
                    2131235554,
                    SydalioStrings.getString(2132020051, this)
                )
            )
        }
        // Inserted at index 0 so the profile row comes first, and only while a session is active;
        // it is highlighted exactly when the user is not logged in.
        if (viewModel.sessionManager.isSessionActive()) {
            menuItems.add(
                0,
                MoreItemDisplay(
                    SettingsItem.PROFILE,
                    2131235358,
                    profileTitle,
                    profileSubtitle,
                    !notLoggedIn,
                    highlighted = notLoggedIn
                )
            )
        }
        // On the WeChat provider the support row gets the phone number as its subtitle; this check
        // reads userManagement.providerType(), whereas the name logic above reads the feature-flag
        // provider type.
        if (this.viewModel.featureFlags.customerSupportConfig.enabled) {
            menuItems.add(
                MoreItemDisplay(
                    SettingsItem.CUSTOMER_SUPPORT,
                    2131235563,
                    SydalioStrings.getString(2132019032, this),
                    if (viewModel.userManagement.providerType() == wechat) SydalioStrings.getString(
                        R.string.default_china_customer_support_phone_number,
                        this
                    ) else null
                )
            )
        }
        // Accessibility settings are appended unconditionally, so the list is never empty.
        menuItems.add(
            MoreItemDisplay(
                SettingsItem.ACCESSIBILITY_SETTINGS,
                2131234932,
                SydalioStrings.getString(2132018972, this)
            )
        )
        return menuItems
    }

    /**
     * Starts from Terms, Privacy settings and Feedback, in that order.
     */
    fun buildLegalItems(): ArrayList<MoreItemDisplay> {
        var keep: Boolean
        val legalItems = ArrayList<MoreItemDisplay>()
        var candidates: MutableList<MoreItemDisplay> = mutableListOf(
            MoreItemDisplay(
                SettingsItem.TERMS,
                2131235530,
                SydalioStrings.getString(2132019061, this),
                null
            ),
            MoreItemDisplay(
                SettingsItem.APP_PRIVACY_SETTINGS,
                2131235417,
                SydalioStrings.getString(2132017414, this),
                null
            ),
            MoreItemDisplay(
                SettingsItem.FEEDBACK,
                2131235403,
                SydalioStrings.getString(2132019725, this),
                null
            )
        )
        // Feedback is only offered outside China when a survey is available and still pending
        if (LocaleUtils.isCountry(Country.CHINA) || !viewModel.featureFlags.isSurveyUrlAvailable() || viewModel.appState.hasBrushes() || !viewModel.hasCompleted) {
            val withoutFeedback = ArrayList<MoreItemDisplay>()
            // The filter keeps the relative order of Terms and Privacy settings.
            for (item in candidates) {
                if (item.id != SettingsItem.FEEDBACK) {
                    keep = true
                } else {
                    keep = false
                }
                if (keep) {
                    withoutFeedback.add(item)
                }
            }
            candidates = withoutFeedback
        }
        legalItems.addAll(candidates)
        return legalItems
    }

    /**
     * Request code 1 pairs this launch with the check in onActivityResult; a null screen is put
     * into the extra unchanged.
     */
    fun openDetailsScreen(detailsScreen: DetailsActivity.DetailsScreen?) {
        val intent = Intent(context, DetailsActivity::class.java)
        intent.putExtra("screen", detailsScreen)
        startActivityForResult(intent, 1)
    }

    /**
     * A null item or any item without a branch falls through to the empty else.
     */
    fun handleItemClick(settingsItem: SettingsItem?) {
        when (settingsItem) {
            SettingsItem.APP_PRIVACY_SETTINGS -> {
                showBottomSheet(2131820549, 2131363082, childFragmentManager)
                return
            }
            SettingsItem.TERMS -> {
                openDetailsScreen(DetailsActivity.DetailsScreen.TERMS_OF_USE)
                return
            }
            SettingsItem.DEV_OPTIONS -> {
                openDetailsScreen(DetailsActivity.DetailsScreen.MORE_DEV_OPTIONS)
                return
            }
            SettingsItem.PROFILE -> {
                // Not in guest mode leads to the login path, which navigates through the
                // coordinator and returns; reaching the check below therefore means guestMode is
                // true.
                val authMode =
                    if (viewModel.guestMode) AuthMode.MANAGE else AuthMode.LOGIN
                if (authMode == AuthMode.LOGIN) {
                    val navCoordinator = findNavCoordinator()
                    navCoordinator.navigate(NavCommand(3).also { it.animations = NavAnimations.DEFAULT })
                    return
                }
                if (this.viewModel.guestMode) {
                    // The destination id depends only on whether the country is China.
                    val destination = if (LocaleUtils.isCountry(Country.CHINA)) 2131361902 else 2131361900
                    // The non-null assertion throws if the activity has no main_container_layout
                    // view; the LIBRARY and ACCESSIBILITY branches and onActivityResult share this
                    // lookup.
                    val view = requireActivity().findViewById<View>(R.id.main_container_layout)!!
                    navigateSafely(findNavController(view), destination, null)
                }
            }
            SettingsItem.FEEDBACK -> {
                // Launched in the fragment's lifecycleScope, so opening the survey is cancelled if
                // the fragment is destroyed.
                lifecycleScope.launch { viewModel.openFeedbackSurvey(this@MoreFragment) }
                return
            }
            SettingsItem.PRIVACY_POLICY -> {
                openDetailsScreen(DetailsActivity.DetailsScreen.TERMS_OF_USE)
                return
            }
            SettingsItem.LIBRARY -> {
                val view = requireActivity().findViewById<View>(R.id.main_container_layout)!!
                navigateSafely(findNavController(view), 2131361905, null)
                return
            }
            SettingsItem.ACCESSIBILITY_SETTINGS -> {
                val view = requireActivity().findViewById<View>(R.id.main_container_layout)!!
                navigateSafely(findNavController(view), 2131362059, null)
                return
            }
            SettingsItem.CUSTOMER_SUPPORT -> {
                // Track customer support link click
                val vm = viewModel
                val analytics = vm.analytics
                // Uppercasing with Locale.ROOT keeps the region code independent of the device
                // locale; a null locale puts a null "region" value into the bundle.
                val region = vm.featureFlags.customerSupportConfig.locale
                    ?.uppercase(Locale.ROOT)
                val bundle = Bundle().apply {
                    putString(
                        "region",
                        region
                    )
                }
                // The analytics event is logged before either the dialer or the browser path runs.
                analytics.logEvent2("customer_support_link_tapped", bundle)
                val userManagementProviderType = viewModel.userManagement.providerType()
                val serviceWechat = UserManagementProviderType.WECHAT
                val wechatSupport = if (userManagementProviderType == serviceWechat)
                    SydalioStrings.getString(R.string.default_china_customer_support_phone_number, this)
                else null
                // ACTION_DIAL only opens the dialer with the number filled in and places no call.
                // If the number is null or empty, the configured URL opens in a custom tab
                // instead, and a null URL leaves only the analytics event.
                if (!wechatSupport.isNullOrEmpty()) {
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        data = Uri.parse("tel:$wechatSupport")
                    }
                    startActivity(intent)
                } else {
                    val customTabsLauncher = CustomTabsLauncher()
                    val customerSupportUrl = viewModel.featureFlags.customerSupportConfig.customerSupportUrl
                    customerSupportUrl?.let { nonNullUrl ->
                        customTabsLauncher.builder().launchUrl(requireContext(), Uri.parse(nonNullUrl))
                    }
                }
            }
            SettingsItem.NOTIFICATIONS -> {
                showBottomSheet(2131820549, 2131361826, childFragmentManager)
                return
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result from the details screen launched with request code 1 and returning
        // RESULT_FIRST_USER triggers this navigation; other results are ignored.
        if (resultCode == Activity.RESULT_FIRST_USER && requestCode == 1) {
            val view = requireActivity().findViewById<View>(R.id.main_container_layout)!!
            navigateSafely(findNavController(view), 2131362052, null)
        }
    }
}
