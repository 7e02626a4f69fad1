/*
 * Shared base for the app's screens. It injects analytics, logging and restart services, reports
 * each concrete fragment class to embraceService from onAttach to onDetach, and keeps the system
 * bars in step with what is on screen. updateSystemBars runs on every onResume, and also whenever
 * a direct child fragment starts or stops, through FragmentCallbacks registered in onCreate. It
 * first pads the root view by the system-bar insets unless the screen draws behind them. It then
 * sets the bar icon appearance, unless an added ancestor BaseAppFragment, a showing child dialog
 * or a FullScreenBottomSheetDialogFragment child takes precedence.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.StartActivity
import com.pg.oralb.oralbapp.application.AppRestarter
import com.pg.oralb.oralbapp.data.Logo
import com.pg.oralb.oralbapp.data.OralBLogo
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.network.logging.cdp.ConsumerDataPlatformService
import com.pg.oralb.oralbapp.ui.bluetooth.BluetoothPermissionRequestType
import com.pg.oralb.oralbapp.ui.bluetooth.BluetoothPermissionsCoordinatorFragment
import com.pg.oralb.oralbapp.ui.bluetooth.DialogConfiguration
import com.pg.oralb.oralbapp.ui.components.FullScreenBottomSheetDialogFragment
import com.pg.oralb.oralbapp.ui.components.dialogs.DialogManager
import com.pg.oralb.oralbapp.ui.splash.SplashFragment
import com.pg.oralb.oralbapp.util.extensions.requestInsetsWhenAttached
import org.koin.android.ext.android.inject

abstract class BaseAppFragment : Fragment {

    /**
     * Koin's inject is lazy, so the service is resolved on first access; logFirebaseScreenView
     * both reads and writes its currentScreen.
     */
    val analytics by inject<AnalyticsService>()
    private val rudderstack by inject<ConsumerDataPlatformService>()
    val embraceService by inject<EmbraceService>()
    private val appRestarter by inject<AppRestarter>()
    /**
     * Owned by this fragment instance, not injected, so each screen pauses and re-shows only its
     * own dialogs in onPause and onResume.
     */
    val dialogManager = DialogManager()
    val oralBLogo by inject<OralBLogo>()

    /**
     * Set to `true` if a screen draws behind the system status/navigation bars.
     */
    open val drawsBehindSystemBars: Boolean = false

    /**
     * Set to `true` if the system bar backgrounds are dark and the icons should be light.
     */
    open val useLightSystemBarIcons: Boolean = false

    /**
     * The layout goes to Fragment, whose default onCreateView inflates it; the no-argument form
     * passes 0, which Fragment treats as no layout, so the subclass must build its own view.
     */
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)
    constructor() : this(0)

    /**
     * True when any direct child is a FullScreenBottomSheetDialogFragment (a dialog with its own
     * navigation). Such screens get no inset padding and
     * leave the bar appearance alone.
     */
    private fun hasSpecialChildFragment(): Boolean {
        // Only direct children in childFragmentManager are checked; a sheet nested one level
        // deeper does not count.
        val childFragments = childFragmentManager.fragments
        return if (childFragments.isEmpty()) {
            false
        } else {
            if (childFragments.any { it is FullScreenBottomSheetDialogFragment }) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Uses the same tag as both show methods; if no such dialog is attached, nothing happens.
     */
    fun dismissEnableBluetoothDialog() {
        val fragment =
            childFragmentManager.findFragmentByTag("BluetoothPermissionsCoordinatorDialogFragment") as DialogFragment?
        fragment?.dismiss()
    }

    /**
     * Casts the host activity, so this throws when the fragment is detached (activity is null) or
     * hosted by any activity other than StartActivity.
     */
    fun findNavCoordinator(): NavigationCoordinator = (activity as StartActivity).appCoordinator

    private fun updateSystemBars() {
        // Without a view, for example before onCreateView or after onDestroyView, the inset step
        // is skipped, but the appearance step below still runs.
        view?.let { view ->
            if (drawsBehindSystemBars || hasSpecialChildFragment()) {
                // Removing the listener and zeroing the padding undoes padding left by an earlier
                // pass, e.g. when a full-screen sheet child starts after the screen was already
                // padded.
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
                view.setPadding(0, 0, 0, 0)
                view.requestInsetsWhenAttached()
            } else {
                // Each inset dispatch pads the root by the current bar sizes. For example, a 24dp
                // status bar and a 48dp navigation bar give top 24 and bottom 48. The insets are
                // returned unconsumed, so child views still receive them.
                ViewCompat.setOnApplyWindowInsetsListener(view) { insetView, insets ->
                    val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                    insetView.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
                    insets
                }
                view.requestInsetsWhenAttached()
            }
        }

        // Walks parentFragment up to the root. The sequence is lazy, so any below stops at the
        // first match.
        val ancestorChain =
            generateSequence(parentFragment) { it.parentFragment }
                .filter { it.isAdded }

        // When this holds, the outer screen owns the icon appearance, while this fragment has
        // still applied its own inset padding above.
        val hasDifferentAncestorFragment =
            ancestorChain.any {
                it is BaseAppFragment
            }

        // An ancestor BaseAppFragment is left to handle the system bars.
        if (hasDifferentAncestorFragment) {
            return
        }

        // Only dialogs whose Dialog is currently showing block the update; a DialogFragment with
        // no dialog yet, or a hidden one, does not.
        val dialogs = childFragmentManager.fragments
            .filterIsInstance<DialogFragment>()
        if (dialogs.isNotEmpty()) {
            val hasOpenDialog = dialogs
                .any { dialog ->
                    dialog.dialog?.let {
                        it.isShowing
                    } ?: false
                }
            if (hasOpenDialog) {
                // we do not want to update the system bar if a fragment has an open dialog
                return
            }
        }

        if (hasSpecialChildFragment()) {
            return
        }

        // Finds the nearest enclosing DialogFragment that has a window. A dialog draws in its own
        // window, so flags set only on the activity window would not reach it.
        val parentDialogWindow = generateSequence(parentFragment) {
            it.parentFragment
        }.filterIsInstance<DialogFragment>().firstNotNullOfOrNull {
            it.dialog?.window
        }

        // The enclosing dialog window, when present, and the activity window both get the same
        // flags; listOfNotNull drops whichever is absent.
        for (window in listOfNotNull(
            parentDialogWindow,
            activity?.window,
        )) {

            WindowInsetsControllerCompat(window, window.decorView).apply {
                // A light appearance means dark icons, so both flags are the inverse of
                // useLightSystemBarIcons: the default false gives dark icons.
                isAppearanceLightStatusBars = !useLightSystemBarIcons
                isAppearanceLightNavigationBars = !useLightSystemBarIcons
            }
        }
    }

    /**
     * The event name is derived from the screen label. For example, "Brush - Settings Page"
     * becomes "Brush_Settings Page" after the first replace, then "Brush_Settings_Page", and the
     * event is "screen_Brush_Settings_Page". The " - " replace must come first, or the spaces
     * around the dash would give "_-_".
     */
    fun logFirebaseScreenView(firebaseScreen: String, dtcLinkEnabled: Boolean? = null) {
        // The current-screen call needs the host activity's class name, so it is skipped while
        // detached; the event below is still logged.
        if (activity != null && context != null) {
            val localClassName = requireActivity().localClassName
            analytics.setCurrentScreen(firebaseScreen, localClassName)
        }
        val screenName = firebaseScreen.replace(" - ", "_").replace(" ", "_")
        val eventName = "screen_$screenName"
        val bundle = Bundle()
        // This holds the name stored by the previous call, so it must be read before currentScreen
        // is overwritten below.
        bundle.putString("previous_screen", analytics.currentScreen)
        if (dtcLinkEnabled != null) {
            // The key is added only when a flag is passed; null omits it rather than logging "no".
            bundle.putString("ff_dtc_brush_head_enabled", if (dtcLinkEnabled) "yes" else "no")
        }
        analytics.currentScreen = screenName
        analytics.logEvent(eventName, bundle)
    }

    /**
     * The Embrace view is keyed by the concrete class name. It starts here and ends in onDetach;
     * the Embrace SDK skips both while it is not started.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onDetach uses the same expression, so start and end names match. Two attached instances
        // of one class would share a key.
        val className = javaClass.name
        embraceService.startFragment(className)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing false limits the callbacks to direct children of this fragment, so grandchildren
        // do not trigger them.
        childFragmentManager.registerFragmentLifecycleCallbacks(
            FragmentCallbacks(this),
            false,
        )
    }

    /**
     * A child starting or stopping, e.g. a dialog fragment shown or closed, re-runs the host's bar
     * logic so padding and icons follow what is on top.
     */
    class FragmentCallbacks(val host: BaseAppFragment) : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
            host.updateSystemBars()
        }

        override fun onFragmentStopped(fm: FragmentManager, f: Fragment) {
            host.updateSystemBars()
        }
    }

    override fun onDetach() {
        super.onDetach()
        val className = javaClass.name
        embraceService.endFragment(className)
    }

    override fun onPause() {
        super.onPause()
        dialogManager.pause()
    }

    override fun onResume() {
        super.onResume()
        // Bars are reapplied on every resume because the activity window is shared, and another
        // screen may have changed its flags in the meantime.
        updateSystemBars()

        // This runs on every resume of every non-splash screen, not only the first.
        if (this !is SplashFragment) {
            // Close the app start-up moment.
            embraceService.endAppStartup()
        }
        // Dialogs hidden by onPause are shown again; the manager then forgets them.
        dialogManager.showHiddenDialogs()
    }

    fun refreshSystemBarTreatment() {
        // if you need to manually update the system bars use this
        updateSystemBars()
    }

    fun restartApp() {
        appRestarter.restartApp()
    }

    /**
     * Sets the status bar color and icon appearance directly on the activity window, outside
     * updateSystemBars; a later updateSystemBars pass may reset the icon appearance, but never the
     * color.
     */
    fun setLightIconsDigitalB() {
        activity?.let {
            val window = it.window
            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.sonos_b)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = false
            }
        }
    }

    /**
     * The io (alternate) logos are used while an io brush is saved; OralBLogo makes that choice.
     * The dark logo is the blue one, for light backgrounds.
     */
    fun setPreferredDarkLogo(): Logo = oralBLogo.getBlueLogo()

    fun setPreferredLightLogo(): Logo = oralBLogo.getWhiteLogo()

    /**
     * Same pattern as setLightIconsDigitalB, with a light grey bar and dark icons.
     */
    fun setDarkIconsNeutral25() {
        activity?.let {
            val window = it.window
            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.sonos_grey_25)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }
    }

    /**
     * Same pattern, with a different grey and dark icons.
     */
    fun setDarkIconsHeader() {
        activity?.let {
            val window = it.window
            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.sonos_grey_20)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }
    }

    /**
     * Identical in effect to setLightIconsDigitalB: same color, light icons.
     */
    fun setLightIconsSonosBlackHeader() {
        activity?.let {
            val window = it.window
            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.sonos_b)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = false
            }
        }
    }

    /**
     * Same pattern, with the lightest grey and dark icons.
     */
    fun setDarkIconsNeutral0() {
        activity?.let {
            val window = it.window
            window.statusBarColor =
                ContextCompat.getColor(requireContext(), R.color.sonos_grey_0)
            WindowInsetsControllerCompat(window, window.decorView).apply {
                isAppearanceLightStatusBars = true
            }
        }
    }

    /**
     * The tag check keeps at most one coordinator dialog attached across repeated calls.
     */
    fun showEnableBluetoothDialogIfNecessary() {
        if (childFragmentManager.findFragmentByTag("BluetoothPermissionsCoordinatorDialogFragment") != null) {
            // Already showing, prefer to keep the existing dialog alive.
            return
        }
        val dialogConfiguration = DialogConfiguration(
            titleResId = R.string.modal_title_bluetooth_trouble,
            contentTextResId = R.string.bluetooth_permission_disabled_message,
            primaryButtonResId = R.string.generic_retry,
        )
        val fragment = BluetoothPermissionsCoordinatorFragment()
        val bundle = Bundle()
        // The request type is stored as the enum's Int value.
        bundle.putInt("requestType", BluetoothPermissionRequestType.ENABLE_BLUETOOTH.value)
        bundle.putParcelable("dialogConfiguration", dialogConfiguration)
        fragment.arguments = bundle
        // The dialog lives in childFragmentManager, so its start and stop also reach
        // FragmentCallbacks and updateSystemBars.
        fragment.show(childFragmentManager, "BluetoothPermissionsCoordinatorDialogFragment")
    }

    /**
     * Builds the same request type, texts and tag as showEnableBluetoothDialogIfNecessary, so
     * whichever runs first blocks the other.
     */
    fun showBluetoothTroubleDialogIfNecessary() {
        if (childFragmentManager.findFragmentByTag("BluetoothPermissionsCoordinatorDialogFragment") != null) {
            // Already showing, prefer to keep the existing dialog alive.
            return
        }
        val dialogConfiguration = DialogConfiguration(
            titleResId = R.string.modal_title_bluetooth_trouble,
            contentTextResId = R.string.bluetooth_permission_disabled_message,
            primaryButtonResId = R.string.generic_retry,
        )
        val fragment = BluetoothPermissionsCoordinatorFragment()
        val bundle = Bundle()
        bundle.putInt("requestType", BluetoothPermissionRequestType.ENABLE_BLUETOOTH.value)
        bundle.putParcelable("dialogConfiguration", dialogConfiguration)
        fragment.arguments = bundle
        fragment.show(childFragmentManager, "BluetoothPermissionsCoordinatorDialogFragment")
    }
}
