/*
 * Adapts one delegate object to many callback interfaces. Each method casts the delegate to the
 * type it needs and forwards to it or works on it. That covers scroll, fling and layout-edge
 * queries, observer and auth result forwarding, ID-token key lookup, pointer-change building, and
 * image memory-cache key and lookup logic. The mutable delegate is the only state every method
 * shares. `kind` picks the branch in onNavigationEvent and the text in toString. A method called
 * on a delegate of a different type fails at its cast, so each instance must only be wired to the
 * interfaces its delegate supports.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Magnifier

import androidx.compose.ui.platform.AndroidComposeView
import androidx.core.widget.NestedScrollView

import com.auth0.android.Auth0Exception
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.provider.IdTokenMissingException
import com.auth0.android.provider.UnexpectedIdTokenException
import com.auth0.android.result.Credentials
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.google.gson.reflect.TypeToken
import com.pg.oralb.discovery.exception.RegionNotSupportedException
import com.pg.oralb.oralbapp.ui.brushing.ReminderFlossFragment
import com.pg.oralb.oralbapp.ui.brushing.ReminderTongueCleanFragment
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import com.pg.oralb.oralbapp.ui.migration.MigrationWebAccountCheckFragment
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerFragment
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerSetupNotListedFragment
import com.pg.oralb.oralbapp.ui.more.MoreBrushHeadTrackerSetupSetAgeFragment
import com.pg.oralb.oralbapp.ui.more.MoreChangePasswordFragment
import com.pg.oralb.oralbapp.ui.more.MoreOTAUpdateFragment
import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideFragment

import io.opentelemetry.sdk.common.Clock
import io.opentelemetry.sdk.logs.data.LogRecordData
import io.opentelemetry.sdk.resources.Resource
import io.reactivex.rxjava3.exceptions.CompositeException

import java.io.File
import java.io.IOException
import java.lang.invoke.VarHandle
import java.security.PublicKey
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.Optional

import retrofit2.HttpException

/**
 * `kind` is read only by onNavigationEvent and toString. `delegate` is untyped and reassignable,
 * and every other member casts it afresh on each call, so replacing it changes the target of the
 * next call.
 */
class MultiTypeDelegate(@JvmField val kind: Int, @JvmField var delegate: Any?) : FlingTarget, ResponseObserver, ResultHandler, ChildBoundsCallback, MenuItemCallback, NavigationEventHandler, Transformer2, Clock, LogRecordData, AuthResultCallback, EventSink {
    /**
     * Leaves delegate null, so any method that casts it fails until a value is assigned.
     */
    constructor(kind: Int) : this(kind, null)

    /**
     * onFling calls this before starting a new fling, so the new motion does not run alongside the
     * old one.
     */
    override fun abortScroll() {
        (delegate as NestedScrollView).d.abortAnimation()
    }

    override fun onFinished() {
        (this.delegate as ResponseObserver).onFinished()
    }

    /**
     * Folds a chain of OffsetPosition wrappers into one wrapper around the innermost position,
     * offset by the sum of the chain minus the delegate's current scroll offset. With a scroll
     * offset of 30 and a1 = Offset(10, Offset(5, X)), f is -30 + 10 + 5 = -15 and the result is
     * Offset(-15, X).
     */
    fun applyScrollOffset(a1: PositionProvider): PositionProvider {
        // An AbsolutePosition does not depend on scrolling, so it is returned unchanged and gets
        // no wrapper.
        if (a1 is AbsolutePosition) {
            return a1
        }
        // The scroll offset is subtracted, so content scrolled further down maps to a smaller
        // position.
        var f = -(this.delegate as ScrollPosition).currentOffset()
        val ld1 = OffsetPosition()
        var current = a1
        // Unwraps nested offsets so the result never holds more than one OffsetPosition layer.
        // Anything that is not an OffsetPosition ends the loop and becomes the inner value.
        while (current is OffsetPosition) {
            f += current.offset
            current = current.inner
        }
        ld1.inner = current
        ld1.offset = f
        // Orders the writes of inner and offset before the store that publishes ld1, so code
        // reading the returned object sees both fields set.
        VarHandle.storeStoreFence()
        return ld1
    }

    /**
     * Asks the discovery client for the API URL of the default locale for s. On an IO failure, an
     * unsupported region, or an HTTP error, it logs the cause and returns one fixed fallback URL
     * on a reserved invalid domain. Callers therefore always get a string, and later requests fail
     * instead of going elsewhere. Other exceptions propagate to the caller.
     */
    suspend fun fetchDiscoveryUrl(s: String): String {
        val n50Var = delegate as DiscoveryClient
        try {
            val response = DiscoveryClient.fetchApiUrlForDefaultLocale(n50Var, s) as DiscoveryResponse
            return response.url
        } catch (e3: IOException) {
            Listeners.defaultHelper.logError(e3, "Discovery is unreachable; platform calls will fail closed")
            return "https://discovery-unavailable.invalid/graphql"
        } catch (e2: RegionNotSupportedException) {
            Listeners.defaultHelper.logError(e2, "Discovery has no API URL; platform calls will fail closed")
            return "https://discovery-unavailable.invalid/graphql"
        } catch (e1: HttpException) {
            // The HttpException's `a` value fills the %d slot of the log message.
            Listeners.defaultHelper.logError(e1, "Discovery returned HTTP %d; platform calls will fail closed", e1.a)
            return "https://discovery-unavailable.invalid/graphql"
        }
    }

    override fun getChildAt(index: Int): View {
        return (this.delegate as androidx.recyclerview.widget.e).u(index)
    }

    /**
     * Top edge of the child including its item decoration and margin. For top 100, a decoration
     * inset of 8 and a topMargin of 4, the result is 88.
     */
    override fun getDecoratedStart(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        return view.top - (view.layoutParams as ChildLayoutParams).decorInsets.top - layoutParams.topMargin
    }

    /**
     * Bottom edge including decoration and margin. For bottom 200, an inset of 8 and a
     * bottomMargin of 4, the result is 212.
     */
    override fun getDecoratedEnd(view: View): Int {
        val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as ChildLayoutParams
        return view.bottom + (view.layoutParams as ChildLayoutParams).decorInsets.bottom + layoutParams.bottomMargin
    }

    /**
     * Both b and v return the same delegate clock reading in milliseconds.
     */
    override fun b(): Long = (this.delegate as TimeProvider).getTimeMillis()

    override fun getEndAfterPadding(): Int {
        val b = delegate as androidx.recyclerview.widget.e
        return b.o - b.C()
    }

    override fun getResource() = this.delegate as Resource

    override fun getStartAfterPadding() = (this.delegate as androidx.recyclerview.widget.e).F()

    override fun v(): Long = (delegate as TimeProvider).getTimeMillis()

    /**
     * The compat factor is negated before it is returned, so callers get the opposite sign to the
     * scroll view's own value.
     */
    override fun getVerticalScrollFactor() = -(delegate as NestedScrollView).getVerticalScrollFactorCompat()

    /**
     * Accepts the link call and ignores it, like write and onMenuModeChange.
     */
    override fun link(v: IdentifierName, xx: ClassIdentifier, v1: IdentifierName) {
    }

    /**
     * Completes the delegate editor and then reads its entry back, both under the cache's monitor,
     * so no other thread synchronizing on that cache can change it between the two steps. A hit is
     * wrapped in a SnapshotWrapper. A miss returns null.
     */
    fun lookupSnapshot(): SnapshotWrapper? {
        val b = delegate as DiskEditor
        val d = b.cache as DiskCache
        val dq = synchronized(d) {
            b.complete(true)
            d.get((b.entry as CacheEntry).key)
        }
        if (dq != null) {
            return SnapshotWrapper(dq)
        }
        return null
    }

    /**
     * Two paths. When the view's f member is set and the tapped item is already selected, f is
     * treated as a ReselectListener; only the nav_goal_main item is navigated to again. Otherwise
     * the e member decides: the method returns false when e is null or e.onItemSelected returns
     * true, and true when e returns false.
     */
    override fun onMenuItemSelected(bm: NavigationMenu, item: MenuItem): Boolean {
        val b: NavigationBarView = delegate as BottomNavigationView
        if (b.f != null && item.itemId == b.selectedItemId) {
            val f = b.f as ReselectListener
            val ndhVar = f.navigator as NavigationController
            val containerFragment = f.fragment as BottomNavigationFragment
            // Reselection of any other item skips navigation and falls through to return true.
            if (item.itemId == R.id.nav_goal_main) {
                ndhVar.navigate(item.itemId, containerFragment.navOptions, null)
                return true
            }
        } else {
            val e1 = b.e
            if (e1 == null || e1.onItemSelected(item)) {
                return false
            }
        }
        return true
    }

    override fun onComplete(): Unit {
    }

    /**
     * A null error becomes a NullPointerException and is routed to b.onError. A non-null error
     * makes the delegate receive a CallResult(0) response and then onFinished. If onResponse
     * throws, that throwable goes to b.onError and onFinished is skipped. If onError throws too,
     * fatal errors are rethrown and the rest reach ErrorHooks as one CompositeException.
     */
    override fun onError(e1: Throwable?): Unit {
        val b = delegate as ResponseObserver
        try {
            if (e1 == null) {
                throw NullPointerException("error == null")
            }
            b.onResponse(CallResult(0))
        } catch (e2: Throwable) {
            try {
                b.onError(e2)
            } catch (e3: Throwable) {
                FatalErrors.throwIfFatal(e3)
                ErrorHooks.onError(CompositeException(e2, e3))
            }
            return
        }
        b.onFinished()
    }

    /**
     * Every failure is passed on to the flow's callback. Only an error whose a() value is
     * "Unauthorized" first logs a hint about the app's PKCE settings that includes the client id.
     */
    override fun onFailure(e1: Auth0Exception) {
        val e2 = e1 as AuthenticationException
        val b = delegate as PkceAuthFlow
        if ("Unauthorized" == e2.a()) {
            Log.e(
                "qv2",
                "Unable to complete authentication with PKCE. PKCE support can be enabled by setting Application Type to 'Native' and Token Endpoint Authentication Method to 'None' for this app at 'https://manage.auth0.com/#/applications/" + b.apiClient.account.clientId + "/settings'."
            )
        }
        b.callback.onFailure(e2)
    }

    /**
     * A zero velocity is rejected without stopping the current motion. Any other velocity stops
     * the running animation and passes the velocity, truncated toward zero, to the scroll view's k
     * method. For example, 1234.9f becomes 1234.
     */
    override fun onFling(f: Float): Boolean {
        if (f == 0.0f) {
            return false
        }
        abortScroll()
        (delegate as NestedScrollView).k(f.toInt())
        return true
    }

    /**
     * Each kind fixes both the fragment type the delegate must be and the event type o must be.
     * Events are compared with == against shared singleton values. Events that are listed with
     * empty branches are accepted and do nothing, while any other value goes to
     * Logger2.unexpectedEvent. A kind not listed here reaches the else branch and is treated as a
     * tongue-clean reminder.
     */
    override fun onNavigationEvent(o: Any?): Unit {
        // Used as the password fallback when the login view model holds no password.
        val s = ""
        when (kind) {
            2 -> {
                val state = o as SingletonBase2
                val fragment = delegate as LoginFragment
                val activityViewModel = fragment.activityViewModel
                // The three surface variants differ only in the login option placed on the route
                // before navigating.
                if (state == SurfaceVariant.extended) {
                    val navCoordinator = fragment.findNavCoordinator()
                    val option = ExtendedLoginOption.INSTANCE
                    val route = LoginRoute()
                    route.target = option
                    navCoordinator.navigate(route)
                } else {
                    if (state == SurfaceVariant.primary) {
                        val navCoordinator = fragment.findNavCoordinator()
                        val option = PrimaryLoginOption.INSTANCE
                        val route = LoginRoute()
                        route.target = option
                        navCoordinator.navigate(route)
                    } else if (state == SurfaceVariant.compact) {
                        val navCoordinator = fragment.findNavCoordinator()
                        val option = CompactLoginOption.COMPACT
                        val route = LoginRoute()
                        route.target = option
                        navCoordinator.navigate(route)
                    } else if (state == StatelessSingleton.secondary) {
                        // Copies the typed username and password into the shared registration form
                        // before navigating, with null inputs posted as empty strings.
                        val loginValue =
                            (activityViewModel.getValue() as RegistrationViewModel).form.usernameField
                        val username = fragment.getLoginViewModel().usernameInput.current() as String?
                        loginValue.post(username ?: "")
                        val loginValue2 =
                            (activityViewModel.getValue() as RegistrationViewModel).form.passwordField
                        val password = fragment.getLoginViewModel().passwordInput.current() as String?
                        loginValue2.post(password ?: s)
                        val navCoordinator = fragment.findNavCoordinator()
                        val option = CompactLoginOption.TERTIARY
                        val route = LoginRoute()
                        route.target = option
                        navCoordinator.navigate(route)
                    } else if (state == StatelessSingleton.tertiary) {
                        fragment.makeAccountDialog.show()
                    } else if (state == StatelessSingleton.primary) {
                        fragment.performLogin()
                    } else if (state == StatelessSingleton.quaternary) {
                        // A null error resource from the view model falls back to the generic
                        // login error description.
                        val errorRes = fragment.getLoginViewModel().errorMessageRes.current() as Int?
                        val messageRes = errorRes ?: R.string.error_login_description
                        val dialogManager = fragment.getDialogManager()
                        val context = fragment.requireContext()
                        val dialog = ConfirmationDialog(dialogManager, context)
                        dialog.setTitle(SydalioStrings.getString(R.string.error_login_title, fragment))
                        dialog.setMessageRes(messageRes, 17)
                        // The button action holds a reference back to the dialog it belongs to.
                        // The fence orders that write before the action is handed to addButton.
                        val wc1 = DialogButtonAction(17)
                        wc1.dialog = dialog
                        VarHandle.storeStoreFence()
                        dialog.addButton(2132017716, wc1)
                        dialog.finishSetup()
                        dialog.show()
                    } else {
                        Logger2.unexpectedEvent()
                    }
                }
            }

            6 -> {
                val argument = o as String
                // The event value is the string argument carried by the migration route.
                val navCoordinator = (delegate as MigrationWebAccountCheckFragment).findNavCoordinator()
                val target = MigrationTarget.INSTANCE
                val route = MigrationRoute()
                route.target = target
                route.argument = argument
                VarHandle.storeStoreFence()
                navCoordinator.navigate(route)
            }

            23 -> {
                val gq = o as GuideEvent
                val b3 = delegate as QuickGuideFragment
                // On finish, a session is ended only when the view model's position differs from
                // the given id and isNotConnected is true. The next step pauses the fragment if a
                // parent host exists. Otherwise it opens the guide route while the guide is not
                // yet completed, and uses the fixed destination once it is.
                if (gq == GuideFinished.INSTANCE) {
                    if (b3.getViewModel().position != 2131100739 && CollectionUtils.isNotConnected(b3.getViewModel().connectionState)) {
                        val hq = b3.getViewModel()
                        if (CollectionUtils.isNotConnected(hq.connectionState)) {
                            hq.controller.finishSession()
                        }
                    }
                    if (ComposeAppUtils.findParentHost(b3) != null) {
                        ComposeAppUtils.setFragmentStatePaused(b3)
                    } else if (!b3.getViewModel().dataRepository.guideCompleted) {
                        val navCoordinator = b3.findNavCoordinator()
                        b3.getViewModel()
                        val target = GuideTarget.INSTANCE
                        val route = GuideRoute()
                        route.target = target
                        VarHandle.storeStoreFence()
                        navCoordinator.navigate(route)
                    } else {
                        MathUtils.navigateTo(b3, 2131362055, null)
                    }
                } else if (gq == GuidePrevious.INSTANCE) {
                    // Previous does nothing on the first page. After each move the view model's
                    // selected index is set from the pager itself, so the two stay equal.
                    if (b3.getBinding33().pager.currentItem != 0) {
                        val t = b3.getBinding33().pager
                        t.setCurrentItem(t.currentItem - 1)
                        b3.getViewModel().setSelectedIndex(b3.getBinding33().pager.currentItem)
                    }
                } else if (gq == GuideNext.INSTANCE) {
                    // Next stops at the last item. With 4 items, page 3 is the last, so Next there
                    // changes nothing.
                    if (b3.getBinding33().pager.currentItem != b3.getViewModel().items.size - 1) {
                        val t2 = b3.getBinding33().pager
                        t2.setCurrentItem(t2.currentItem + 1)
                        b3.getViewModel().setSelectedIndex(b3.getBinding33().pager.currentItem)
                    }
                } else {
                    Logger2.unexpectedEvent()
                }
            }

            8 -> {
                val xt = o as TrackerEvent
                val b4 = delegate as MoreBrushHeadTrackerFragment
                // Two of these events open fixed destinations directly, and one pauses the
                // fragment.
                if (xt == DdiEvent.FIFTH) {
                    ComposeUtils.findNavController(b4)
                        .navigate(2131361876, null, null)
                } else if (xt == DdiEvent.FIRST) {
                    ComposeUtils.findNavController(b4)
                        .navigate(2131361877, null, null)
                } else if (xt == TrackerNavEvent.FIRST) {
                    ComposeAppUtils.setFragmentStatePaused(b4)
                } else {
                    val equals = xt == DdiEvent.SECOND
                    val sheetDestination = 2131363329
                    if (equals) {
                        // The sheet arguments are fromBrushHeadTrackerFragment=true and the
                        // display-params index as deviceType.
                        val ys = arrayOfNulls<ValuePair3<*, *>>(2)
                        val b5 = java.lang.Boolean.TRUE
                        ys[0] = ValuePair3("fromBrushHeadTrackerFragment", b5)
                        val integer = DeviceDisplayParams.REFILLINFO.getIndex()
                        ys[1] = ValuePair3("deviceType", integer)
                        val bundle2 = MathUtils.bundleOf(ys)
                        // Uses the fallback sheet destination when isNotConnected is true or no
                        // brush is connected. Otherwise it uses sheetDestination.
                        val integer1 = if (CollectionUtils.isNotConnected(b4.getViewModel().device.foregroundStateFlow.latest() as ConnectionState4) || b4.getViewModel().device.connectedBrush.latest() == null) 2131362256 else sheetDestination
                        val childFragmentManager = b4.getChildFragmentManager()
                        ValueHolder4.showNavigationSheet(2131820555, integer1, childFragmentManager, bundle2, null, 40)
                    } else if (xt == DdiEvent.FOURTH) {
                        // Three outcomes. With unguided mode supported and isNotConnected false,
                        // it takes the first id. With unguided mode supported and isNotConnected
                        // true, it takes the second. Without unguided mode support, it takes the
                        // third.
                        MathUtils.navigateTo(b4, if (b4.getViewModel().device.isUnguidedModeSupported() && !CollectionUtils.isNotConnected(b4.getViewModel().device.foregroundStateFlow.latest() as ConnectionState4)) 2131362005 else if (b4.getViewModel().device.isUnguidedModeSupported()) 2131362008 else 2131362006, null)
                    } else if (xt == TrackerNavEvent.SECOND || xt == DdiEvent.THIRD) {
                        val ys2 = arrayOfNulls<ValuePair3<*, *>>(2)
                        val b6 = java.lang.Boolean.TRUE
                        ys2[0] = ValuePair3("fromBrushHeadTrackerFragment", b6)
                        val integer2 = DeviceDisplayParams.REFILLCONFIRMATION.getIndex()
                        ys2[1] = ValuePair3("deviceType", integer2)
                        val bundle3 = MathUtils.bundleOf(ys2)
                        // Same connection test as the refill-info case, with a different fallback
                        // destination.
                        val integer3 = if (CollectionUtils.isNotConnected(b4.getViewModel().device.foregroundStateFlow.latest() as ConnectionState4) || b4.getViewModel().device.connectedBrush.latest() == null) 2131362261 else sheetDestination
                        val childFragmentManager2 = b4.getChildFragmentManager()
                        ValueHolder4.showNavigationSheet(2131820555, integer3, childFragmentManager2, bundle3, null, 40)
                    } else if (xt == TrackerNavEvent.THIRD || xt == TrackerNavEvent.FIFTH) {
                    } else if (xt == TrackerNavEvent.FOURTH) {
                        b4.resetTracker()
                    } else {
                        Logger2.unexpectedEvent()
                    }
                }
            }

            9 -> {
                val f = o as SetupEvent
                val b7 = delegate as MoreBrushHeadTrackerSetupNotListedFragment
                val a1 = SetupAction.FIRST
                // a1 is reused below as the value emitted after a save, so FIRST serves both as
                // the incoming navigate event and as the follow-up event.
                if (f == a1) {
                    ComposeUtils.findNavController(b7)
                        .navigate(2131361873, null, null)
                } else if (f == SetupAction.SECOND) {
                    val value = b7.viewModel.getValue() as BrushHeadViewModel
                    // Saves the brush head state with the view model's refill flag, then emits
                    // FIRST on the view model's events.
                    CalendarViewModel.saveBrushHeadState(value.store, null, value.refillFlag, null, null, null, 59)
                    value.events.update(a1)
                } else if (f == SetupDialogEvent.FIRST || f == SetupDialogEvent.THIRD || f == SetupAction.THIRD || f == SetupDialogEvent.SECOND) {
                } else {
                    Logger2.unexpectedEvent()
                }
            }

            10 -> {
                val f2 = o as SetupEvent
                val b8 = SetupDialogEvent.SECOND
                val b9 = delegate as MoreBrushHeadTrackerSetupSetAgeFragment
                val a1 = SetupAction.FIRST
                // FIRST and SetupDialogEvent.FIRST both pop the back stack.
                if (f2 == a1) {
                    ComposeUtils.findNavController(b9).popBackStack()
                } else if (f2 == SetupAction.SECOND) {
                    val vm = b9.getViewModel()
                    val k1 = vm.events
                    val a2 = vm.device
                    // Without unguided mode support the setup is always saved. With it, the setup
                    // is saved only when isNotConnected is true. Otherwise SetupDialogEvent.SECOND
                    // is emitted instead, and this same branch shows brushConnectedModalDialog for
                    // it.
                    if (a2.isUnguidedModeSupported()) {
                        if (CollectionUtils.isNotConnected(a2.foregroundStateFlow.latest() as ConnectionState4)) {
                            vm.saveSetup()
                            k1.update(a1)
                        } else {
                            k1.update(b8)
                        }
                    } else {
                        vm.saveSetup()
                        k1.update(a1)
                    }
                } else if (f2 == SetupDialogEvent.FIRST) {
                    ComposeUtils.findNavController(b9)
                        .popBackStack()
                } else if (f2 == SetupDialogEvent.THIRD || f2 == SetupAction.THIRD) {
                } else if (f2 == b8) {
                    b9.brushConnectedModalDialog.show()
                } else {
                    Logger2.unexpectedEvent()
                }
            }

            11 -> {
                val lt = o as PasswordEvent
                val b10 = delegate as MoreChangePasswordFragment
                // These four events copy the source saved value into the target and clear both
                // inputs after that copy. They also set loading to false and pop the screen.
                if (lt == PasswordFormEvent.THIRD || lt == PasswordFormEvent.SECOND || lt == PasswordResultEvent.SIXTH || lt == PasswordResultEvent.SECOND) {
                    val pt = b10.getViewModel()
                    val c1 = pt.targetFields
                    val c3 = pt.sourceFields
                    c1.savedValue.update(c3.savedValue.current())
                    c1.input.update("")
                    c3.input.update("")
                    pt.loading.update(java.lang.Boolean.FALSE)
                    ComposeUtils.findNavController(b10).popBackStack()
                } else if (lt == PasswordResultEvent.THIRD) {
                    // When the flag is not set, the no-internet dialog is shown. Otherwise the
                    // generic error dialog is shown.
                    if (!(b10.viewModelLazy.getValue() as BooleanFlagHolder2).isFlagSet()) {
                        b10.noInternetModalDialog.show()
                    } else {
                        b10.errorModalDialog.show()
                    }
                } else if (lt == PasswordFormEvent.FOURTH || lt == PasswordFormEvent.FIRST || lt == PasswordResultEvent.FIRST || lt == PasswordResultEvent.FIFTH || lt == PasswordFormEvent.FIFTH || lt == PasswordResultEvent.FOURTH) {
                } else {
                    Logger2.unexpectedEvent()
                }
            }

            12 -> {
                val ax = o as OtaEvent
                val b11 = delegate as MoreOTAUpdateFragment
                // On completion the view model is set busy with progress 0 and an empty footer
                // before the completion dialog is shown.
                if (ax == OtaCompleted.INSTANCE) {
                    b11.getViewModel().setBusy(true)
                    b11.getViewModel().setProgress(0)
                    b11.getViewModel().setFooterText("")
                    b11.updateCompleteModalDialog.show()
                } else if (ax == OtaFailed.INSTANCE) {
                    try {
                        val cx = b11.getViewModel()
                        val cx1 = b11.getViewModel()
                        val context = b11.requireContext()
                        val b1 = cx1.lastError
                        // The footer text is chosen in order. The error's message is used if it is
                        // non-empty, then its message resource if that is non-zero, then the
                        // generic unknown-error string. Any exception while choosing the text
                        // leaves "Unknown".
                        val g = if (b1.message != "") {
                            b1.message
                        } else {
                            val h = b1.messageRes
                            if (h != 0) {
                                SydalioStrings.getContextString(h, context)
                            } else {
                                SydalioStrings.getContextString(R.string.error_unknown, context)
                            }
                        }
                        cx.setFooterText(g)
                    } catch (e3: Exception) {
                        b11.getViewModel().setFooterText("Unknown")
                    }
                    // The dialog title is formatted from the footer text before the footer is
                    // changed below, so the title keeps the error text.
                    b11.errorModalDialog.setTitle(SydalioStrings.getFormattedString(2132018940, b11, b11.getViewModel().footerText))
                    b11.getViewModel().setProgress(0)
                    b11.errorModalDialog.show()
                    // While the view model is not ready, the footer is replaced with a retry
                    // prompt and the view model is marked busy.
                    if (!b11.getViewModel().ready) {
                        b11.getViewModel().setFooterText("Please try again.")
                        b11.getViewModel().setBusy(true)
                    }
                } else {
                    Logger2.unexpectedEvent()
                }
            }

            27 -> {
                val oa = o as AudioFormatBase
                val b12 = delegate as ReminderFlossFragment
                // Seven event values share one destination, and TERTIARY has its own.
                if (oa == SharedMarker.FOURTH || oa == DefaultBrushes.SECONDARY || oa == SharedMarker.THIRD || oa == SharedMarker.SECOND || oa == DefaultBrushes.QUATERNARY || oa == DefaultBrushes.PRIMARY || oa == SharedMarker.FIRST) {
                    MathUtils.navigateTo(b12, 2131361879, null)
                } else if (oa == DefaultBrushes.TERTIARY) {
                    MathUtils.navigateTo(b12, 2131361878, null)
                } else {
                    Logger2.unexpectedEvent()
                }
            }

            else -> {
                // The tongue-clean reminder sends SharedMarker.SECOND to a separate destination,
                // unlike the floss reminder.
                val oa2 = o as AudioFormatBase
                val b13 = delegate as ReminderTongueCleanFragment
                if (oa2 == SharedMarker.FOURTH || oa2 == DefaultBrushes.SECONDARY || oa2 == SharedMarker.THIRD || oa2 == DefaultBrushes.QUATERNARY || oa2 == DefaultBrushes.PRIMARY || oa2 == SharedMarker.FIRST) {
                    MathUtils.navigateTo(b13, 2131361884, null)
                } else if (oa2 == SharedMarker.SECOND) {
                    MathUtils.navigateTo(b13, 2131361882, null)
                } else if (oa2 == DefaultBrushes.TERTIARY) {
                    MathUtils.navigateTo(b13, 2131361883, null)
                } else {
                    Logger2.unexpectedEvent()
                }
            }
        }
    }

    /**
     * A non-null response is forwarded as a CallResult(0), and the response itself is not passed
     * on. A null response hands "response == null" to ThrowHelper.throwNullPointer.
     */
    override fun onResponse(o: Any?): Unit {
        val f4a1 = o as CallResponse?
        val b = delegate as ResponseObserver
        if (f4a1 != null) {
            b.onResponse(CallResult(0))
            return
        }
        ThrowHelper.throwNullPointer("response == null")
    }

    override fun onSubscribe(yq: SubscriptionHandle): Unit {
        (this.delegate as ResponseObserver).onSubscribe(yq)
    }

    /**
     * Checks the ID token and then fetches the signing keys. vw carries the flow and credentials
     * and receives every failure. An empty or null token, or one DecodedJwt cannot parse, ends
     * here with the matching exception. Otherwise a GET to the account domain's
     * .well-known/jwks.json path is parsed by Gson as a map of String to PublicKey. The request is
     * started with a handler that holds the token's key id and the verification context.
     */
    override fun onSuccess(o: Any?): Unit {
        val credentials = o as Credentials
        val b = delegate as PkceAuthFlow
        val s = credentials.c()
        val vw = ValueHolder6(29)
        vw.flow = b
        vw.credentials = credentials
        VarHandle.storeStoreFence()
        // TextUtils.isEmpty is true for both null and "", so both cases report a missing ID token.
        if (TextUtils.isEmpty(s)) {
            vw.onFailure(IdTokenMissingException("ID token is required but missing", null))
            return
        }
        val zf: DecodedJwt
        try {
            zf = DecodedJwt(Objects.requireNonNull(s))
        } catch (e1: Exception) {
            vw.onFailure(UnexpectedIdTokenException("ID token could not be decoded", e1))
            return
        }
        // Holds the failure callback, the flow and the decoded token for the step that runs after
        // the keys arrive. The fence orders these writes before the object is passed on.
        val iyc1 = GraphicsContext(17)
        iyc1.callback = vw
        iyc1.flow = b
        iyc1.jwt = zf
        VarHandle.storeStoreFence()
        val d = b.apiClient
        val s2 = d.account.domainUrl.toString()
        val mq = UrlBuilder(0)
        // The domain URL is parsed and rebuilt so the two path segments are appended as encoded
        // segments, not joined as raw strings.
        mq.parse(null, s2)
        val mq1 = mq.build().newBuilder()
        mq1.addPathSegment(".well-known")
        mq1.addPathSegment("jwks.json")
        val nq = mq1.build()
        val c1 = d.gson
        val parameterized = TypeToken.getParameterized(Map::class.java, String::class.java, PublicKey::class.java)
        val errorEventDataConverter = PolymorphicWrapper(c1, parameterized)
        val b1 = d.requestFactory
        val u = b1.createLogEvent(RequestMethods.GET, nq.url, errorEventDataConverter, b1.secondary as DelegatingHandler)
        val c4 = ServiceHub(22, false)
        c4.primary = zf.keyId
        c4.secondary = iyc1
        VarHandle.storeStoreFence()
        u.start(c4)
    }

    override fun onMenuModeChange(bm: NavigationMenu) {
    }

    /**
     * Only two header names are handled. "version" is stored only when the value is an IntArray,
     * and other value types are dropped. For "multifileClassName" a non-String value stores null.
     * All other names are ignored.
     */
    override fun put2(v: IdentifierName, o: Any?) {
        val b = this.delegate as HeaderReader
        val s = v.asString()
        if ("version" == s) {
            if (o is IntArray) {
                b.metadataVersion = o
                return
            }
        } else if ("multifileClassName" == s) {
            b.multifileClassName = o as? String
        }
    }

    /**
     * Kind 1 renders a LogOptions text in which only the logger has a value. Every other kind uses
     * Any.toString.
     */
    override fun toString(): String {
        when (kind) {
            1 -> return "LogOptions{logLevel=null, macAddressLogSetting=null, uuidLogSetting=null, shouldLogAttributeValues=null, shouldLogScannedPeripherals=null, logger=" + (this.delegate as Logger2) + "}"
            else -> return super.toString()
        }
    }

    /**
     * A null result from the delegate becomes an empty Optional, and a non-null one is wrapped.
     */
    override fun transform(o: Any?) = Optional.ofNullable<Any?>((this.delegate as Transformer2).transform(o as TransformInput))

    override fun write(v: IdentifierName, cy: ClassLiteral): Unit {
    }

    /**
     * "data" and "filePartClassNames" share one visitor, and "strings" gets another. Any other
     * name returns null, so that array gets no visitor.
     */
    override fun visitArray(v: IdentifierName): ArrayArgumentVisitor? {
        val s = v.asString()
        if ("data" != s && "filePartClassNames" != s) {
            if ("strings" == s) {
                return StringsArrayVisitor(this, 1)
            }
            return null
        }
        return DataArrayVisitor(this, 1)
    }

    override fun withOptions(xx: ClassIdentifier, v: IdentifierName): EventSink? {
        return null
    }

    // Width goes into the high 32 bits, height into the low 32 bits.
    fun packedSize(): Long {
        // The mask keeps a negative height's sign extension from overwriting the width bits. For
        // width 100 and height 50 the result is 0x0000006400000032.
        val b = delegate as Magnifier
        return (b.width.toLong() shl 32) or (b.height.toLong() and 0xffffffffL)
    }

    /**
     * Builds one PointerChange per pointer, taking each change's previous state from the history
     * map in the delegate, keyed by pointer id. A pointer with no history uses its current uptime
     * and position as the previous values, with previous down false. The history is read before it
     * is updated, so each change compares against the last event. For example, a pointer that was
     * down at uptime 100 and moves at 116 gets previous uptime 100 and previous down true.
     */
    fun producePointerEvent(d: PointerEventBatch, view: AndroidComposeView): PointerEventResult {
        val b = this.delegate as LongKeyMap
        val b1 = d.pointers as ArrayList<*>
        val size = b1.size
        val x = LongKeyMap(size)
        val size1 = b1.size
        for (i in 0 until size1) {
            val sc = b1[i] as PointerEventData
            val a1 = sc.id
            val b2 = sc.uptime
            val rc = b.get(a1) as PointerHistory?
            val l: Long
            val d1: Long
            val z: Boolean
            if (rc == null) {
                d1 = sc.position
                l = b2
                z = false
            } else {
                l = rc.uptime
                z = rc.down
                // Stored history positions are screen positions and are passed through view.D
                // before being used as the previous position.
                d1 = view.D(rc.positionOnScreen)
            }
            val a2 = sc.id
            x.put(a2, PointerChange(a2, sc.uptime, sc.position, sc.down, sc.pressure, l, d1, z, sc.type, sc.historical, sc.scrollDelta, sc.originalEventPosition))
            val e2 = sc.down
            // Pressed pointers record their uptime and screen position for the next batch.
            // Released pointers are removed, so a later press starts with no previous state.
            if (e2) {
                val c = sc.positionOnScreen
                val rc1 = PointerHistory()
                rc1.uptime = b2
                rc1.positionOnScreen = c
                rc1.down = e2
                VarHandle.storeStoreFence()
                b.put(a1, rc1)
            } else {
                b.remove(a1)
            }
        }
        val result = PointerEventResult(2)
        result.changes = x
        result.event = d
        VarHandle.storeStoreFence()
        return result
    }

    /**
     * Tries the registered keyers in order. The first whose registered class accepts o's runtime
     * class and yields a string provides the key base. For a File that is path, ":" and
     * last-modified time, for example "/img/a.png:123". Other inputs are treated as a Uri. If no
     * keyer matches, the result is null and the request has no memory-cache key.
     */
    fun computeCacheKey(os: ImageRequestConfig, o: Any, qv: ImageRequestParams, hc: ImageOptions): ParcelMap? {
        val f = os.transformations
        var str: String? = null
        val list = (delegate as ImageState).registry.keyers as List<*>
        val size = list.size
        for (i in 0 until size) {
            val to3 = list[i] as ValuePair3<*, *>
            val a = to3.first as CacheKeyer
            if ((to3.second as Class<*>).isAssignableFrom(o.javaClass)) {
                when (a.kind) {
                    0 -> {
                        val file = o as File
                        str = file.path + ":" + file.lastModified()
                    }
                    else -> {
                        val parse = o as Uri
                        if (parse.scheme == "android.resource") {
                            val s1 = parse.toString()
                            val configuration = qv.context.resources.configuration
                            val configs = ImageUtils.validConfigs
                            // Appends the uiMode bits under 0x30, the night-mode mask of
                            // Configuration, so android.resource images cached in light and dark
                            // mode get different keys.
                            str = s1 + "-" + (configuration.uiMode and 0x30)
                        } else {
                            str = parse.toString()
                        }
                    }
                }
                if (str != null) {
                    break
                }
            }
        }
        if (str == null) {
            return null
        }
        val extras = os.parameters.entryMap
        val empty = extras.isEmpty()
        val emptyMap = EmptyMapHolder.empty
        val mapBuilder: Map<*, *>
        if (empty) {
            mapBuilder = emptyMap
        } else {
            mapBuilder = LinkedHashMap<Any?, Any?>()
            val iterator = extras.entries.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                ThrowHelper.throwClassCastException()
                return null
            }
        }
        // With no transformations and no parameters, the key carries the shared empty map instead
        // of a new one.
        if (f.isEmpty() && mapBuilder.isEmpty()) {
            return ParcelMap(str, emptyMap)
        }
        val mutableMap = LinkedHashMap<Any?, Any?>(mapBuilder)
        if (!f.isEmpty()) {
            if (f.size > 0) {
                f[0]
                ThrowHelper.throwClassCastException()
                return null
            }
            mutableMap["coil#transformation_size"] = qv.memoryCache.toString()
        }
        return ParcelMap(str, mutableMap)
    }

    /**
     * Returns a cached bitmap only when memory-cache reads are enabled, an entry exists, and it
     * suits the request. The strong cache is checked first, then the weak cache under its lock.
     * Any failed check returns null so the caller loads the image another way.
     */
    fun getCachedResult(os: ImageRequestConfig, rl: ParcelMap, qza1: ImageCallback, qea1: ScaleMode): BitmapCacheValue? {
        if (os.memoryCachePolicy.getReadEnabled()) {
            val value = (delegate as ImageState).memoryCache.getValue() as MemoryCacheImpl?
            var cacheValue: BitmapCacheValue? = null
            if (value != null) {
                cacheValue = value.strongCache.get(rl)
                if (cacheValue == null) {
                    val r4 = value.weakCache
                    cacheValue = synchronized(r4) {
                        val value2 = (r4.entries as LinkedHashMap<Any?, Any?>)[rl] as ArrayList<*>?
                        var found: BitmapCacheValue? = null
                        if (value2 != null) {
                            val size = value2.size
                            var i = 0
                            // Takes the first weak entry whose bitmap has not been collected.
                            // Entries whose referent is gone are skipped.
                            while (i < size) {
                                val ss = value2[i] as WeakCacheEntry
                                val bitmap = ss.bitmapRef.get() as Bitmap?
                                found = if (bitmap != null) BitmapCacheValue(bitmap, ss.extras) else null
                                if (found != null) {
                                    break
                                }
                                i++
                            }
                            // Counts lookups on a key that has entries. When the count before the
                            // increment is 10 or more, cleanUp runs, so for example the eleventh
                            // such lookup triggers it.
                            val count = r4.operationCount
                            r4.operationCount = count + 1
                            if (count >= 10) {
                                r4.cleanUp()
                            }
                        }
                        found
                    }
                }
            }
            if (cacheValue != null) {
                val a1 = cacheValue.bitmap
                val z: Boolean
                // A bitmap with a null config is checked as ARGB_8888.
                if (!BitmapConfigChecker.isValid(os, a1.config ?: Bitmap.Config.ARGB_8888)) {
                    z = false
                } else {
                    val z2 = cacheValue.extras["coil#is_sampled"] as? Boolean ?: false
                    // An ORIGINAL size request accepts only bitmaps not marked as sampled.
                    if (qza1 == ImageCallback.ORIGINAL) {
                        z = !z2
                    } else {
                        val str = rl.extras["coil#transformation_size"] as String?
                        if (str != null) {
                            z = str == qza1.toString()
                        } else {
                            val width = a1.width
                            val height = a1.height
                            val dimension = qza1.width
                            // A dimension that is not a PixelSize counts as Int.MAX_VALUE, which
                            // the exact check below treats as unconstrained.
                            val largestASCIIdigits = if (dimension is PixelSize) dimension.px else Int.MAX_VALUE
                            val dimension2 = qza1.height
                            val largestASCIIdigits2 = if (dimension2 is PixelSize) dimension2.px else Int.MAX_VALUE
                            val u = ContextHelper.computeSizeMultiplier(width, height, largestASCIIdigits, largestASCIIdigits2, qea1)
                            val a2 = SizeUtils.allowInexactSize(os)
                            var fits = false
                            // With inexact sizes allowed, the multiplier is capped at 1. The entry
                            // fits when either scaled side lands within 1 pixel of its target. For
                            // example, a multiplier of 0.5 turns a 200-wide bitmap into 100, which
                            // matches a 100 target.
                            if (a2) {
                                val b2 = if (u > 1.0) 1.0 else u
                                if (Math.abs(largestASCIIdigits - width * b2) <= 1.0 || Math.abs(largestASCIIdigits2 - b2 * height) <= 1.0) {
                                    fits = true
                                }
                            } else if ((largestASCIIdigits == Int.MIN_VALUE || largestASCIIdigits == Int.MAX_VALUE
                                        || Math.abs(largestASCIIdigits - width) <= 1) && (largestASCIIdigits2 == Int.MIN_VALUE
                                        || largestASCIIdigits2 == Int.MAX_VALUE || Math.abs(largestASCIIdigits2 - height) <= 1)) {
                                fits = true
                            }
                            // Failing the pixel checks, the entry is still accepted when the
                            // multiplier is exactly 1 or inexact sizes are allowed. An entry is
                            // rejected when it would need upscaling and is marked as sampled.
                            z = if (fits) {
                                true
                            } else {
                                (u == 1.0 || a2) && (!(u > 1.0) || !z2)
                            }
                        }
                    }
                }
                if (z) {
                    return cacheValue
                }
            }
        }
        return null
    }

    companion object {

        @JvmStatic
        fun toSuccessResult(task: ImageLoaderTask?, request: ImageRequestConfig, key: ParcelMap, cached: BitmapCacheValue): SuccessResult {
            val bitmap = cached.bitmap
            val resources = request.context.resources
            val bitmapDrawable = BitmapDrawable(resources, bitmap)
            val mx = DataSource.MEMORY_CACHE
            val metadata = cached.extras
            val str = metadata["coil#disk_cache_key"] as? String
            val z1 = metadata["coil#is_sampled"] as? Boolean ?: false
            val configs = ImageUtils.validConfigs
            val z2 = task != null && task.isPlaceholderCached
            return SuccessResult(bitmapDrawable, request, mx, key, str, z1, z2)
        }
    }
}
