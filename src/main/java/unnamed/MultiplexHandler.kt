/*
 * Bundles many unrelated callback and helper roles behind one object whose behaviour rests on an
 * untyped target and an integer kind. Almost every instance method casts target to the one type it
 * needs, such as a future, a dialog, a fragment, a class loader or an asset manager. An instance
 * therefore serves only the methods that match what it was built with, and a mismatch fails at the
 * cast unless runCatching swallows it. kind picks the default target and the branch taken in
 * onApplyWindowInsets and onNavigationEvent. The cache helpers chain: saveStreamToCache gets its
 * folder from getNetworkCacheDir and its name from buildCacheFileName.
 */
package unnamed

import timber.log.Timber

import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.content.res.AssetManager
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.core.content.ContextCompat
import codes.alchemy.oralb.blesdk.devices.model.Charger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.pg.oralb.discovery.exception.RegionNotSupportedException
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSetAgeFragment
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryFragment
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment
import com.pg.oralb.oralbapp.ui.onboarding.CodeVerificationFragment
import com.pg.oralb.usermanagement.UserManagementProvider
import java.io.DataInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger
import retrofit2.HttpException

/**
 * kind is fixed at construction, while target can be reassigned later. When no target is passed,
 * kind 20 gets a fresh InitialState and every other kind gets an AtomicInteger starting at 0, so a
 * caller that needs a specific target type must pass it.
 */
class MultiplexHandler @JvmOverloads constructor(
    val kind: Int,
    var target: Any? = when (kind) {
        20 -> InitialState()
        else -> AtomicInteger(0)
    }
) : ViewFactory,
    MenuPresenterCallback,
    ExecutorHandler,
    ConnectionReportCallback,
    NavigationEventListener,
    ObjectFilter,
    ResponseCallback,
    TaskHandle,
    ActionHandler,
    ResourceHandle {

    // Passes null explicitly, so the kind-based default is not applied and target stays null until
    // assigned; every casting method fails on a null target.
    constructor(kind: Int, ignored: Boolean) : this(kind, null)

    // Any failure, including a target that is not a ResourceHandle, yields the string unknown
    // instead of throwing.
    override fun describe(): String =
        runCatching { (target as ResourceHandle).describe() }.getOrElse { "unknown" }

    // Unlike describe, this has no guard, so a target that is not a TaskHandle throws here.
    override fun cancel() {
        (target as TaskHandle).cancel()
    }

    override fun submit(disposable: Disposable) {
        (target as TaskHandle).submit(disposable)
    }

    // For a SubMenuModel, the root menu reached through parentMenu is closed with false before
    // forwarding. The event then goes to target's e, and nothing is forwarded when e is null.
    override fun onMenuModeChange(menu: MenuModel, closeAll: Boolean) {
        if (menu is SubMenuModel) {
            menu.parentMenu.getRootMenu().close(false)
        }
        ((target as androidx.appcompat.widget.c).e)?.onMenuModeChange(menu, closeAll)
    }

    // Errors from the cast or from the target's own closeQuietly are discarded, so this method
    // does not throw.
    override fun closeQuietly() {
        runCatching { (target as ResourceHandle).closeQuietly() }
    }

    // Bridges the callback-style response to the future held in target. A successful raw response
    // completes it with the body, which may be null; any other status completes it exceptionally
    // with an HttpException built from response.
    override fun onResponse(call: CallbackRequest, response: HttpResponseWrapper) {
        val future = target as CallFuture<Any?>
        if (response.rawResponse.isSuccessful) {
            future.complete(response.body)
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    // Registers callback for window layout updates on an extension object known only through
    // reflection, and returns a subscription that holds what a later removal needs. target must be
    // the ClassLoader that can see the Consumer interface; the proxy built below implements that
    // interface and routes its calls into handler.
    fun registerWindowLayoutListener(
        extension: Any,
        type: ClassKey,
        activity: Activity,
        callback: ConsumerCallback
    ): ListenerSubscription {
        // type and callback are set on handler before the proxy is created and registered, so the
        // first invocation already sees both.
        val handler = ConsumerInvocationHandler()
        handler.type = type
        handler.callback = callback

        // Consumer is resolved through the extension's class loader
        val classLoader = target as ClassLoader
        // Consumer is loaded through the same loader again in both getMethod lookups. The
        // parameter class must be that loader's Consumer, or getMethod throws
        // NoSuchMethodException.
        val consumerProxy: Any = Proxy.newProxyInstance(
            classLoader,
            arrayOf(classLoader.loadClass("java.util.function.Consumer")),
            handler
        )

        // getMethod finds public methods only, including inherited ones. invoke wraps any
        // exception thrown by the extension in InvocationTargetException.
        val addLayoutListenerMethod = extension.javaClass.getMethod(
            "addWindowLayoutInfoListener",
            Activity::class.java,
            classLoader.loadClass("java.util.function.Consumer")
        )
        addLayoutListenerMethod.invoke(extension, activity, consumerProxy)

        // The remove method is resolved now rather than at removal time, so the subscription can
        // call it later without repeating the reflective lookup.
        val removeLayoutListenerMethod = extension.javaClass.getMethod(
            "removeWindowLayoutInfoListener",
            classLoader.loadClass("java.util.function.Consumer")
        )
        // The subscription stores the remove method, the extension and the same proxy object that
        // was registered: the receiver, the method and the argument a later reflective removal
        // call needs.
        return ListenerSubscription().apply {
            removeMethod = removeLayoutListenerMethod
            this.extension = extension
            listener = consumerProxy
        }
    }

    // A statusCode of 0 counts as success and requests the remote service with the client's scopes
    // and a null first argument. Any other code goes to failureListener, and nothing happens when
    // that listener is null.
    override fun onEvent(status: ConnectionStatus) {
        val isSuccess = status.statusCode == 0
        with(target as ServiceClient) {
            if (isSuccess) {
                requestRemoteService(null, getScopes())
            } else {
                failureListener?.onConnectionFailed(status)
            }
        }
    }

    // Constant value required by an implemented interface; every instance returns it whatever its
    // kind.
    override val name: String = "ConfirmConnectionToIo"

    // The failure is passed to target's future as is. Transport failures arrive here, while error
    // statuses arrive through onResponse wrapped in HttpException.
    override fun onFailure(call: CallbackRequest, e: Throwable) {
        (target as CallFuture<*>).completeExceptionally(e)
    }

    // target must be an AuthSession whose provider is a UserManagementProvider, otherwise a cast
    // fails. The refresh call, with 3, comes before the token is read.
    suspend fun fetchAuthorizationToken(): Any? {
        val provider = (target as AuthSession).provider as UserManagementProvider
        provider.refreshTokenIfNeeded(3)
        return provider.getAuthorizationToken()
    }

    // kind 9 lays out around the system window insets and may consume the top inset. Every other
    // kind treats target as a sheet dialog, installs an edge-to-edge callback and returns the
    // insets unchanged.
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsInfo): WindowInsetsInfo {
        when (kind) {
            9 ->
                {
                    // result starts as the incoming insets and is replaced only when the top inset
                    // is consumed or the platform dispatch returns different insets.
                    var result = insets
                    val topInset = insets.top()
                    val delegate = target as androidx.appcompat.app.b
                    val context = delegate.h
                    // consumedTop starts equal to the top inset and drops to 0 only when a guard
                    // exists and delegate.E is false; a difference from topInset triggers the
                    // rebuild below.
                    var consumedTop = insets.top()
                    val showStatusGuard: Boolean

                    val actionModeView = delegate.s
                    // With no delegate.s, or with layout params that carry no margins, nothing is
                    // laid out and the guard ends up hidden.
                    if (actionModeView != null &&
                        actionModeView.layoutParams is ViewGroup.MarginLayoutParams
                    ) {
                        val mlp = delegate.s.layoutParams as ViewGroup.MarginLayoutParams
                        val marginsChanged: Boolean

                        // delegate.Z and delegate.a0 are created together on first use and reused
                        // afterwards, so later passes allocate no Rects.
                        if (delegate.s.isShown) {
                            if (delegate.Z == null) {
                                delegate.Z = Rect()
                                delegate.a0 = Rect()
                            }
                            val rect = delegate.Z
                            val localRect = delegate.a0
                            rect.set(
                                insets.left(),
                                insets.top(),
                                insets.right(),
                                insets.bottom()
                            )
                            // rect is filled with the insets before this call, and the new margins
                            // are read from rect after it.
                            ViewBoundsHelper.computeFitSystemWindows(delegate.x, rect, localRect)
                            val top = rect.top
                            val left = rect.left
                            val right = rect.right
                            // The guard's side margins come from the root insets of delegate.x and
                            // default to 0 when none are available.
                            val rootInsets = RootInsets.of(delegate.x)
                            val leftMargin = rootInsets?.left() ?: 0
                            val rightMargin = rootInsets?.right() ?: 0

                            // Track whether margins have changed, as they need to be re-applied later
                            val marginsUpdated =
                                if (mlp.topMargin == top &&
                                    mlp.leftMargin == left &&
                                    mlp.rightMargin == right
                                ) {
                                    false
                                } else {
                                    mlp.topMargin = top
                                    mlp.leftMargin = left
                                    mlp.rightMargin = right
                                    true
                                }

                            // A guard view is created only for a positive top when none exists
                            // yet. It starts GONE, fills the parent width, is as tall as the new
                            // top margin and sits at the top left with the root-inset side
                            // margins.
                            if (top > 0 && delegate.z == null) {
                                delegate.z = View(context)
                                delegate.z.visibility = View.GONE
                                val lp = FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    mlp.topMargin,
                                    Gravity.TOP or Gravity.LEFT
                                )
                                lp.leftMargin = leftMargin
                                lp.rightMargin = rightMargin
                                // Index -1 appends the guard after the existing children of
                                // delegate.x.
                                delegate.x.addView(delegate.z, -1, lp)
                            } else {
                                // An existing guard's params are reassigned only when its height
                                // or a side margin differs, which avoids a layout request on every
                                // pass.
                                val statusGuard = delegate.z
                                if (statusGuard != null) {
                                    val lp = statusGuard.layoutParams as ViewGroup.MarginLayoutParams
                                    if (lp.height != mlp.topMargin ||
                                        lp.leftMargin != leftMargin ||
                                        lp.rightMargin != rightMargin
                                    ) {
                                        lp.height = mlp.topMargin
                                        lp.leftMargin = leftMargin
                                        lp.rightMargin = rightMargin
                                        delegate.z.layoutParams = lp
                                    }
                                }
                            }

                            val statusGuard = delegate.z
                            val guardPresent = statusGuard != null
                            // The colour is picked only while the guard is not visible. A
                            // light-status-bar flag in the window's system UI visibility selects
                            // the light guard colour; otherwise the standard one is used.
                            if (guardPresent && statusGuard.visibility != View.VISIBLE) {
                                val guard = delegate.z
                                guard.setBackgroundColor(
                                    if ((guard.windowSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
                                        ContextCompat.getColor(
                                            context,
                                            R.color.abc_decor_view_status_guard_light
                                        )
                                    } else {
                                        ContextCompat.getColor(
                                            context,
                                            R.color.abc_decor_view_status_guard
                                        )
                                    }
                                )
                            }

                            // With a guard present and delegate.E false, the top inset is treated
                            // as taken by the guard, so 0 is passed on.
                            if (!delegate.E && guardPresent) {
                                consumedTop = 0
                            }
                            showStatusGuard = guardPresent
                            marginsChanged = marginsUpdated
                        } else if (mlp.topMargin != 0) {
                            // reset top margin
                            mlp.topMargin = 0
                            // When delegate.s is not shown, a nonzero top margin is cleared and
                            // flagged for reapplying, and the guard is hidden.
                            showStatusGuard = false
                            marginsChanged = true
                        } else {
                            showStatusGuard = false
                            marginsChanged = false
                        }
                        // Assigning the params back is what makes the view apply the mutated
                        // margins; skipping it when nothing changed avoids a needless layout pass.
                        if (marginsChanged) {
                            delegate.s.layoutParams = mlp
                        }
                    } else {
                        showStatusGuard = false
                    }

                    // Visibility is set after all branches, so the guard shows only for a shown
                    // delegate.s with a guard present.
                    val statusGuard = delegate.z
                    if (statusGuard != null) {
                        statusGuard.visibility = if (showStatusGuard) View.VISIBLE else View.GONE
                    }

                    // Rebuild the insets when the status guard consumed the top inset
                    if (topInset != consumedTop) {
                        // Example: insets of left 0, top 63, right 0 and bottom 126, with the top
                        // consumed, become 0, 0, 0, 126; left, right and bottom are copied
                        // unchanged.
                        val left = insets.left()
                        val right = insets.right()
                        val bottom = insets.bottom()
                        // From API 34 upward Api34InsetsBuilder is used, below it
                        // LegacyInsetsBuilder; both start from the original insets.
                        val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            Api34InsetsBuilder(insets)
                        } else {
                            LegacyInsetsBuilder(insets)
                        }
                        builder.setSystemWindowInsets(InsetValues.of(left, consumedTop, right, bottom))
                        result = builder.build()
                    }

                    // Insets that convert to a platform object are dispatched to view. A different
                    // object coming back is wrapped for view and replaces result.
                    val platformInsets = result.toWindowInsets()
                    if (platformInsets != null) {
                        val applied = InsetsDispatcher.dispatch(view, platformInsets)
                        if (applied != platformInsets) {
                            result = WindowInsetsInfo.fromWindowInsets(view, applied)
                        }
                    }
                    return result
                }
            else ->
                {
                    // Any callback installed by an earlier pass is removed first, so repeated
                    // inset passes do not pile up callbacks on the behavior.
                    val dialog = target as SheetDialog
                    val previousCallback = dialog.edgeToEdgeCallback
                    if (previousCallback != null) {
                        dialog.behavior.Y.remove(previousCallback)
                    }

                    val sheet = dialog.sheetView
                    val callback = EdgeToEdgeCallback()
                    callback.insets = insets
                    val shapeDrawable = BottomSheetBehavior.from(sheet).i
                    // Whether the background is light comes from the first available source: the
                    // fill colour in the drawableState of the behavior's i, else the sheet's
                    // background tint, else a colour list made from its background. With none of
                    // these, lightBackground is null.
                    val backgroundTint: ColorStateList? = if (shapeDrawable != null) {
                        shapeDrawable.drawableState.fillColor
                    } else {
                        sheet.backgroundTintList
                    }
                    if (backgroundTint != null) {
                        // Only the list's defaultColor is tested, so state-specific colours do not
                        // affect the result.
                        callback.lightBackground = SharedUtils.isLightColor(backgroundTint.defaultColor)
                    } else {
                        val backgroundColors = SupportUtils.colorStateListOf(sheet.background)
                        val color: Int? = backgroundColors?.defaultColor
                        callback.lightBackground = if (color != null) {
                            SharedUtils.isLightColor(color)
                        } else {
                            null
                        }
                    }
                    // The new callback is stored on the dialog so the next pass can find and
                    // remove it.
                    dialog.edgeToEdgeCallback = callback
                    callback.setWindow(dialog.window)

                    // The contains check keeps this callback from being added twice.
                    val callbacks = dialog.behavior.Y
                    if (!callbacks.contains(dialog.edgeToEdgeCallback)) {
                        callbacks.add(dialog.edgeToEdgeCallback)
                    }
                    // Insets are returned untouched; this branch only reconfigures the dialog.
                    return insets
                }
        }
    }

    // Reads 256 little-endian floats from an asset; 1024 bytes at 4 bytes per float fill the array
    // exactly. Any failure, including a target that is not an AssetManager or a missing asset, is
    // printed and rethrown as ModelException, with e passed into the error details.
    @Throws(ModelException::class)
    fun loadHiddenStates(assetName: String): FloatArray {
        val buffer = ByteArray(1024)
        val result = FloatArray(256)
        try {
            val dataInputStream = DataInputStream((target as AssetManager).open(assetName))
            dataInputStream.read(buffer)
            dataInputStream.close()
            // Example: the bytes 00 00 80 3F in little-endian order decode to 1.0f in result[0].
            ByteBuffer.wrap(buffer).order(ByteOrder.LITTLE_ENDIAN).asFloatBuffer().get(result)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            throw ModelException(
                "Unable to read hidden states file",
                SharedUtils.errorDetails(65, "cGPF | modelReadError", e)
            )
        }
    }

    // Makes sure a directory exists under the app cache dir. A plain file with the same name is
    // deleted first, because mkdirs cannot create a directory over a file.
    fun getNetworkCacheDir(): File {
        val cacheContext = (target as CacheContext)
        val file = File(cacheContext.context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    // Lists the bits of properties that also appear in target, which must be an IntArray of flag
    // values; the order follows the array, not bit order. Example: properties 18 with target [2,
    // 8, 16] gives [ READ NOTIFY ], and no matches give [ ].
    fun describeProperties(properties: Int): String {
        val builder = StringBuilder("[ ")
        for (property in target as IntArray) {
            if ((properties and property) != 0) {
                // The values match BluetoothGattCharacteristic's PROPERTY_ constants.
                val label = when (property) {
                    2 -> "READ"
                    8 -> "WRITE"
                    4 -> "WRITE_NO_RESPONSE"
                    64 -> "SIGNED_WRITE"
                    32 -> "INDICATE"
                    1 -> "BROADCAST"
                    16 -> "NOTIFY"
                    0 -> ""
                    else -> {
                        // A matched value outside the table is logged at priority 6, Android's
                        // error level, and labelled UNKNOWN with the number, so it still shows in
                        // the output.
                        LogDispatcher.log(6, null, "Unknown property specified (%d)", property)
                        StringBuilders.appendAndBuild(
                            property,
                            " -> check android.bluetooth.BluetoothGattCharacteristic)",
                            StringBuilder("UNKNOWN (")
                        )
                    }
                }
                builder.append(label)
                builder.append(" ")
            }
        }
        return builder.append("]").toString()
    }

    // context is not passed on; the target ViewCreator builds the view from parent, name and attrs
    // and may return null.
    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? = (target as ViewCreator).createView(parent, name, attrs)

    // The error itself is neither stored nor rethrown; it only cancels the target task.
    override fun onError(e: Throwable) {
        (target as TaskHandle).cancel()
    }

    // kind picks the receiving fragment type: 15 the bottom navigation fragment, 18 the brush head
    // age setup, 19 the brushing summary, and any other kind code verification. Each branch casts
    // o and target to match and throws NoWhenBranchMatchedException for any event it does not
    // list.
    override fun onNavigationEvent(o: Any) {
        when (kind) {
            15 ->
                {
                    val event = (o as BottomNavigationEvent)
                    val fragment = (target as BottomNavigationFragment)

                    when (event) {
                        // The alternate-menu flag in the app config chooses between two
                        // destination ids.
                        HomeNavigationEvent.menuRequested ->
                            if (fragment.getViewModel().appConfig.isAlternateMenu()) {
                                fragment.navigateTo(2131362262, null)
                            } else {
                                fragment.navigateTo(2131362260, null)
                            }

                        HomeNavigationEvent.secondaryFlowRequested ->
                            fragment.startSecondaryFlow()

                        HomeNavigationEvent.primaryFlowRequested ->
                            fragment.startPrimaryFlow()

                        HomeNavigationEvent.tabRequested ->
                            fragment.findNavCoordinator().navigate(
                                NavRequest(3).apply {
                                    destination = NavigationTarget.homeTab
                                }
                            )

                        // Each queued dialog has a tag, a priority and a delay. This one is
                        // MANDATORY with no delay, while the passive logout below is HIGH and
                        // waits PASSIVE_LOGOUT_DELAY.
                        HomeDialogEvent.chargerFirmwareUpdate -> {
                            val queue = fragment.getDialogQueue()
                            val action = FragmentDialogAction(2)
                            action.fragment = fragment
                            queue.enqueue(
                                QueuedDialog(
                                    "charger_firmware_update",
                                    DialogPriority.MANDATORY,
                                    0L,
                                    action
                                )
                            )
                        }

                        HomeDialogEvent.chinaPassiveLogout -> {
                            val queue = fragment.getDialogQueue()
                            val action = FragmentDialogAction(3)
                            action.fragment = fragment
                            queue.enqueue(
                                QueuedDialog(
                                    "china_passive_logout",
                                    DialogPriority.HIGH,
                                    BottomNavigationFragment.PASSIVE_LOGOUT_DELAY,
                                    action
                                )
                            )
                        }

                        // The bottom bar is taken out of accessibility and the overlay hides its
                        // whole subtree, so screen readers skip both while the sheet is handled.
                        HomeDialogEvent.partialSheetRequested -> {
                            fragment.getBinding().bottomNavigationView.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO
                            fragment.getBinding().overlayContainer.importantForAccessibility =
                                View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                            // A transaction on the child fragment manager is given the sheet built
                            // by PartialSheetFactory, whose callback points back at this fragment.
                            val transaction = androidx.fragment.app.a(fragment.childFragmentManager)
                            val sheetCallback = SheetCallback(3)
                            sheetCallback.fragment = fragment
                            transaction.g(
                                2131362211,
                                PartialSheetFactory.create(2131820545, 2131362989, sheetCallback, 12),
                                null,
                                1
                            )
                            transaction.c(null)
                            transaction.e(false)
                            (fragment.childFragmentManager.E("PartialBottomSheetFragment")
                                as androidx.fragment.app.i?)?.b()
                            // Afterwards bottomSheetVisible is set to false, and any active
                            // tooltip is dismissed through its onDismiss and hidden.
                            val viewModel = fragment.getViewModel()
                            viewModel.bottomSheetVisible.update(false)
                            val tooltip = viewModel.tooltipController.activeTooltip
                            if (tooltip != null) {
                                tooltip.onDismiss.invoke(tooltip)
                                tooltip.view.visibility = View.GONE
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            18 ->
                {
                    val event = (o as SetAgeEvent)
                    val fragment = (target as BrushHeadTrackerSetupSetAgeFragment)

                    when (event) {
                        // Close goes home only when the grandparent is a BottomNavigationFragment
                        // and navigates up for any other grandparent; with no parent or no
                        // grandparent nothing happens.
                        SetAgeNavigationEvent.closeRequested -> {
                            val parentFragment = fragment.parentFragment
                            if (parentFragment != null) {
                                val grandParentFragment = parentFragment.parentFragment
                                if (grandParentFragment != null) {
                                    if (grandParentFragment is BottomNavigationFragment) {
                                        FragmentExits.popToHome(fragment)
                                    } else {
                                        NavigationLookup.navControllerOf(fragment).navigateUp()
                                    }
                                }
                            }
                        }

                        SetAgeResultEvent.completed ->
                            FragmentExits.popToHome(fragment)

                        SetAgeResultEvent.ageCleared -> {
                            // The age is reset to UNKNOWN before navigating to the next
                            // destination.
                            fragment.getViewModel().selectAge(BrushHeadAge.UNKNOWN)
                            NavigationLookup.navControllerOf(fragment).navigate(2131361920, null, null)
                        }

                        // These events need no navigation and are ignored.
                        SetAgeNavigationEvent.ageSelected,
                        SetAgeResultEvent.noChange,
                        SetAgeNavigationEvent.stateUpdated -> {}

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            19 ->
                {
                    val event = (o as BrushingSummaryEvent)
                    val fragment = (target as BrushingSummaryFragment)
                    when (event) {
                        // Every exit-like event takes one path: icons are reset with
                        // setDarkIconsNeutral25 before the flow is popped.
                        BrushingSummaryNavigation.close,
                        BrushingSummaryNavigation.back,
                        BrushingSummaryAction.dismiss,
                        BrushingSummaryAction.finish,
                        BrushingSummaryNavigation.done,
                        BrushingSummaryAction.skip ->
                            {
                                fragment.setDarkIconsNeutral25()
                                FragmentExits.popFlow(fragment)
                            }

                        // Details navigation and the brush score modal leave the current flow in
                        // place.
                        BrushingSummaryNavigation.openDetails ->
                            FragmentNavigator.navigateTo(fragment, 2131361929, null)
                        BrushingSummaryAction.showBrushScore ->
                            fragment.brushScoreModalDialog.show()

                        else -> throw NoWhenBranchMatchedException()
                    }
                }

            else ->
                {
                    val event = (o as CodeVerificationEvent)
                    val fragment = (target as CodeVerificationFragment)
                    when (event) {
                        // failed and expired both show the same verification error.
                        CodeVerificationResult.failed ->
                            fragment.showVerificationError()
                        CodeVerificationResult.verified ->
                            with(fragment) {
                                // Input state is replaced with a fresh CodeInputState before
                                // navigating, whatever the mode.
                                getViewModel().inputState = CodeInputState()
                                // Registration and login go through the nav coordinator with their
                                // own request types, while email change navigates directly through
                                // the nav controller.
                                when (getVerificationMode()) {
                                    VerificationMode.REGISTRATION -> findNavCoordinator()
                                        .navigate(
                                            NavRequest(2).apply {
                                                destination = RegistrationTarget.codeVerified
                                            }
                                        )
                                    VerificationMode.LOGIN -> findNavCoordinator()
                                        .navigate(
                                            LoginNavRequest().apply {
                                                destination = LoginTarget.codeVerified
                                            }
                                        )
                                    VerificationMode
                                        .EMAIL_CHANGE -> NavigationLookup.navControllerOf(fragment)
                                        .navigate(2131361885, null, null)
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }

                        CodeVerificationError.expired -> fragment.showVerificationError()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
        }
    }

    // Returns null for an unsupported region, an I/O error or an HTTP error, logging each. Any
    // other exception propagates, and a result that is not a DiscoveryResult fails at the cast.
    suspend fun discoverRegion(query: String, locale: Locale): DiscoveryResult? {
        return with(target as DiscoveryClient) {
            try {
                discover(query, locale) as DiscoveryResult
            } catch (e: RegionNotSupportedException) {
                Timber.e(e, "Discovery reports the user's region is not supported")
                return null
            } catch (e: IOException) {
                Timber.e(e, "Discovery is unreachable")
                return null
            } catch (e: HttpException) {
                // The HTTP status code is included in the log message.
                Timber.e(e, "Discovery returned HTTP %d", e.code())
                return null
            }
        }
    }

    // Copies stream into a temporary-named file in the network cache dir and returns it. Both
    // streams are closed on success; on failure both are closed and the error is rethrown, so
    // callers must not reuse stream.
    @Throws(IOException::class)
    fun saveStreamToCache(url: String, stream: InputStream, extension: CacheFileExtension): File {
        // The directory is rechecked on each call, so a cache folder removed in the meantime is
        // recreated before the file is opened.
        val cacheFile = File(
            getNetworkCacheDir(),
            buildCacheFileName(url, extension, true)
        )
        try {
            val fileOutputStream = FileOutputStream(cacheFile)
            try {
                // Copies in 1024-byte chunks; read returns -1 only at end of stream, and each
                // write uses only the count actually read.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                }
                // Flushing and closing the output come before closing the input, and the file is
                // returned only after both.
                fileOutputStream.flush()
                fileOutputStream.close()
                stream.close()
                return cacheFile
            } catch (e: Throwable) {
                fileOutputStream.close()
                throw e
            }
        } catch (e: Throwable) {
            stream.close()
            throw e
        }
    }

    companion object {
        @JvmStatic
        fun buildCacheFileName(url: String, extension: CacheFileExtension, temporary: Boolean): String {
            return "lottie_cache_" +
                url.replace(Regex("\\W+"), "") +
                if (temporary) extension.tempExtension() else extension.extension
        }

        /**
         * Wraps a CollectionItemInfo with the given position, spans and selection in a kind-3
         * instance; the false argument is the heading flag, so the item is never a heading.
         */
        @JvmStatic
        fun createCollectionItem(
            selected: Boolean,
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int
        ): MultiplexHandler {
            val info = AccessibilityNodeInfo.CollectionItemInfo.obtain(
                rowIndex, rowSpan, columnIndex, columnSpan, false, selected
            )
            return MultiplexHandler(
                kind = 3,
                target = info
            )
        }
    }

    // For any menu other than presenter.c, the submenu's item id is stored in presenter.y first,
    // even when presenter.e is null. The result is e's answer, or false when e is null or menu is
    // presenter.c.
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val presenter = target as androidx.appcompat.widget.c
        if (menu !== presenter.c) {
            presenter.y = (menu as SubMenuModel).menuItem.itemId
            val callback = presenter.e
            if (callback != null) {
                return callback.onOpenSubMenu(menu)
            }
        }
        return false
    }

    // Filter predicate: true when the entry's uuid equals the target characteristic's uuid,
    // compared with UUID equals.
    override fun test(o: Any): Boolean =
        ((o as CharacteristicEntry).uuid as UUID) == (target as BluetoothGattCharacteristic).uuid

    // Shows the confirm-connection prompt, then takes the first value from
    // ConnectionSignals.confirmations. Only Confirmed gives a ConfirmedResult; any other value
    // gives an UnconfirmedResult carrying the same charger.
    override suspend fun handle(prompter: LocaleResolver): Any? {
        prompter.invoke(ConfirmConnectionPrompt.instance)
        val confirmation =
            SupportUtils.firstValue(ConnectionSignals.confirmations) as ConnectionConfirmation
        val charger = target as Charger
        return if (confirmation == ConnectionConfirmation.Confirmed) {
            ConfirmedResult().also {
                it.charger = charger
            }
        } else {
            UnconfirmedResult().also {
                it.charger = charger
            }
        }
    }

    // As with closeQuietly, any failure from the cast or from the call is swallowed.
    override fun disposeQuietly() {
        runCatching { (target as ResourceHandle).disposeQuietly() }
    }
}
