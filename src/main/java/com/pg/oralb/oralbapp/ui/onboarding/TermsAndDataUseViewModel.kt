/*
 * Backs the onboarding terms and data-use screen: it holds the consent checkbox states, and tells
 * observers about changes through notifyPropertyChanged. It also chooses text resources by region
 * and decides where the user goes next. Click listeners write the checkbox states. Then
 * allowClicked saves them to the analytics service, the preferences and the user repository, and
 * posts one ViewNavigation destination on navigationEvent. Every region-dependent choice reads
 * isChinaUser, which queries userRepository again on each access.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.view.View
import android.widget.CheckBox
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import com.pg.oralb.oralbapp.BaseViewModel
import com.pg.oralb.oralbapp.R.string
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.data.userprogress.UserRepository
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.util.InternetAvailability
import com.pg.oralb.oralbapp.util.InternetAvailabilityUtility
import com.pg.oralb.oralbapp.util.ResourceConstants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class TermsAndDataUseViewModel(
    private val deviceInteractor: DeviceInteractor,
    private val analyticsService: AnalyticsService,
    private val userRepository: UserRepository,
    private val userProgressInteractor: UserProgressInteractor,
    private val oralBPreferences: OralBPreferences,
    private val authAvailabilityUseCase: AuthAvailabilityUseCase
) : BaseViewModel() {
    /**
     * The destinations this view model can post on navigationEvent; the observer performs the
     * actual screen change.
     */
    sealed class ViewNavigation {
        object Registration : ViewNavigation()
        object Login : ViewNavigation()
        object AppHighlights : ViewNavigation()
        object QuickGuide : ViewNavigation()
        object Home : ViewNavigation()
        object Terms : ViewNavigation()
        object AppPrivacy : ViewNavigation()
        object ChinaTerms : ViewNavigation()
    }

    private var loginFlow: Boolean = false

    /**
     * When true, allowClicked never chooses Registration, even if every other condition holds.
     */
    var onboardingFinished = false

    val navigationEvent = NavigationEvent<ViewNavigation>()

    /**
     * The second notification is needed because canContinue is computed from termsAccepted and has
     * no field of its own.
     */
    var termsAccepted: Boolean = !isChinaUser
        set(value) {
            field = value
            notifyPropertyChanged(118)
            notifyPropertyChanged(3) // canContinue
        }

    /**
     * Property initializers run in declaration order, so this must stay below termsAccepted.
     * Outside China it starts as the service's current setting; in China it starts false.
     */
    var optInAnalytics: Boolean = termsAccepted && analyticsService.isAnalyticsEnabled()
        set(value) {
            field = value
            notifyPropertyChanged(119)
        }

    var dataOptInPending: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(223)
        }

    /**
     * This value is copied into oralBPreferences.sendDebugData when allowClicked runs.
     */
    var dataSharingEnabled: Boolean = !isChinaUser
        set(value) {
            field = value
            notifyPropertyChanged(305)
        }

    /**
     * Starts checked for users whose onboarding is already complete.
     */
    var dataUseChecked: Boolean = userRepository.isOnboardingComplete()
        set(value) {
            field = value
            notifyPropertyChanged(390)
        }

    /**
     * Continue follows the terms: accepted from the start outside China, in China once the China
     * terms are accepted.
     */
    val canContinue: Boolean
        get() = termsAccepted

    fun openQuickGuideOrHighlights() {
        // A null metadata value or any other model falls through to AppHighlights.
        if (deviceInteractor.savedSonosMetadata.value?.model == SonosMetadata.Model.M10) {
            navigationEvent.postValue(ViewNavigation.QuickGuide)
        } else {
            navigationEvent.postValue(ViewNavigation.AppHighlights)
        }
    }

    private fun goHome() {
        // Calls onPressureReceived on the device interactor before the Home event is posted.
        deviceInteractor.onPressureReceived()
        navigationEvent.postValue(ViewNavigation.Home)
    }

    private fun openRegistration() {
        navigationEvent.postValue(ViewNavigation.Registration)
    }

    private fun openChinaTerms() {
        navigationEvent.postValue(ViewNavigation.ChinaTerms)
    }

    fun setLoginFlow(loginFlow: Boolean) {
        this.loginFlow = loginFlow
    }

    fun getTitleResId(): Int {
        return if (isChinaUser) {
            string.terms_analytics_approval_title_china
        } else {
            string.data_opt_in_title
        }
    }

    /**
     * The default is read at call time, so the current dataUseChecked is saved.
     */
    fun saveDataUseConsent(enabled: Boolean = dataUseChecked) {
        userRepository.setLessonCompleted(enabled)
    }

    fun updateAnalyticsOptIn(enabled: Boolean) {
        analyticsService.setAnalyticsOptIn(enabled)
    }

    fun hasNoErrors(): Boolean {
        // True only when neither brushData nor chargerData holds a value.
        return (deviceInteractor.brushData.value == null) &&
            (deviceInteractor.chargerData.value == null)
    }

    fun isFormReady(): Boolean {
        return (userRepository.isNotificationsEnabled() || hasNoErrors())
    }

    fun allowClicked() {
        // The Data Use Consent view is reused by China onboarding as a checkpoint but a different action is taken when
        // the allow button is clicked in this scenario
        AppScope.launch(Dispatchers.Default) {
            // Records the terms step and writes all consents before the destination is chosen, so
            // the next screen sees them saved.
            userProgressInteractor.onTermsAllowed()

            if (!isChinaUser) {
                saveDataUseConsent()
            }
            // Analytics opt-in is sent only when both boxes are true; for example, termsAccepted
            // false with optInAnalytics true sends false.
            updateAnalyticsOptIn(termsAccepted && optInAnalytics)
            oralBPreferences.sendDebugData = dataSharingEnabled

            val isOnlineAndLoggedOut =
                InternetAvailabilityUtility.checkInternetAvailability() is InternetAvailability.Online

            val isAuthAvailable = authAvailabilityUseCase.isAuthAvailable()
            // Example: outside China, logged out, online, auth available, box checked and
            // onboarding not finished gives Registration. Unchecking the box sends the user on to
            // Home or the highlights instead.
            val allowRegistration =
                isAuthAvailable && isOnlineAndLoggedOut && dataUseChecked && !onboardingFinished
            launch(Dispatchers.IO) {
                // The branch order matters. China users always get the China terms, and logged-in
                // users skip registration even when allowRegistration is true.
                when {
                    isChinaUser -> openChinaTerms()
                    userRepository.isLoggedIn() -> {
                        if (userRepository.isPrivacyAccepted()) {
                            goHome()
                        } else {
                            openQuickGuideOrHighlights()
                        }
                    }
                    allowRegistration -> openRegistration()
                    else -> {
                        if (userRepository.isPrivacyAccepted()) {
                            goHome()
                        } else {
                            openQuickGuideOrHighlights()
                        }
                    }
                }
            }
        }
    }

    fun acknowledgeDataOptIn() {
        // Only sets the flag and raises its change; nothing in this class reads it back.
        dataOptInPending = true
    }

    val isChinaUser: Boolean
        get() = userRepository.isLocationEnabled()

    fun isRegisteredUser() = userRepository.isLocationAllowed()

    fun getShouldShowDataUseCheck(): Boolean {
        // True for every user outside China; in China, only once dataUseChecked is set.
        return (isChinaUser && dataUseChecked) || !isChinaUser
    }

    val termsCheckListener = View.OnClickListener {
        try {
            val cb = it as CheckBox
            // Checking the box as an unregistered, non-China user does not set dataUseChecked.
            // That user is sent to the terms screen instead, while unchecking always applies at
            // once.
            if (isRegisteredUser() || isChinaUser || !cb.isChecked) {
                dataUseChecked = cb.isChecked
            } else {
                // Send the user to the terms view so that they can accept the terms but don't update dataUseChecked yet
                navigationEvent.postValue(ViewNavigation.Terms)
            }
        } catch (throwable: Throwable) {
            // A view that is not a CheckBox is logged, and the user is still sent to the terms
            // screen.
            Timber.e(throwable)
            navigationEvent.postValue(ViewNavigation.Terms)
        }
    }

    val analyticsCheckListener = View.OnClickListener {
        try {
            // On a failed cast the error is logged and optInAnalytics keeps its old value.
            optInAnalytics = (it as CheckBox).isChecked
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    val dataUseCheckListener = View.OnClickListener {
        try {
            // Same handling as analyticsCheckListener: a non-CheckBox view leaves
            // dataSharingEnabled unchanged.
            dataSharingEnabled = (it as CheckBox).isChecked
        } catch (throwable: Throwable) {
            Timber.e(throwable)
        }
    }

    val bodyResId: Int
        get() = if (isChinaUser) {
            string.terms_analytics_approval_body_china
        } else {
            string.data_opt_in_description_v2
        }

    val warningResId: Int
        get() = if (isChinaUser) {
            string.form_warning_accept_terms
        } else {
            string.form_warning_accept_terms_to_register
        }

    /**
     * The data-sharing box, like dataSharingEnabled's starting value, is for users outside China.
     */
    val isMarketingCheckboxVisible: Boolean
        get() = !isChinaUser

    val deviceLabelResId: Int
        get() = ResourceConstants.getLogoIconRes(deviceInteractor.isBrushModeSupported())

    val subtextResId: Int
        get() = if (isChinaUser) {
            // Outside China the subtext mentions registration, which matches allowClicked's
            // registration route existing only there.
            string.subtext_required
        } else {
            string.subtext_required_for_registration
        }
}
