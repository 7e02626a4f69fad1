/*
 * Common base for the app's fragments. It gets analytics, crash reporting and Embrace from Koin
 * injection, and it starts and ends Embrace fragment tracking on attach and detach. It hides and
 * re-shows the fragment's own dialogs across pause and resume. It also offers helpers for the
 * status bar colour and icon tone, for screen-view logging, for restarting the app and for
 * reaching the host's AppCoordinator.
 */
package com.pg.oralb.oralbapp

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.WindowInsetsController
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.pg.oralb.oralbapp.navigation.app.AppCoordinator
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.logging.CrashlyticsInteractor
import com.pg.oralb.oralbapp.network.logging.EmbraceService
import com.pg.oralb.oralbapp.ui.components.dialogs.DialogManager
import com.pg.oralb.oralbapp.ui.splash.SplashFragment
import org.koin.android.ext.android.inject
import kotlin.system.exitProcess

/**
 * A resource of 0 makes Fragment add no layout of its own, so subclasses using the default must
 * create their view themselves.
 */
abstract class BaseFragment(@LayoutRes resource: Int = 0) : Fragment(resource) {

    protected val analytics: AnalyticsService by inject()
    private val crashlyticsInteractor: CrashlyticsInteractor by inject()
    /**
     * Each fragment creates its own instance here; it is not injected, so dialogs are not shared
     * between fragments.
     */
    protected val dialogManager = DialogManager()

    val embraceService: EmbraceService by inject()

    fun logFirebaseScreenView(firebaseScreen :String, dtcLinkEnabled : Boolean? = null) {
        // requireActivity throws when detached, so setCurrentScreen is skipped then. logScreenView
        // always runs.
        if (activity != null && context != null) {
            analytics.setCurrentScreen(firebaseScreen, this.requireActivity().localClassName)
        }
        // Replacing " - " before " " matters. "Home - Main" becomes "Home_Main"; in the other
        // order it would become "Home___Main".
        var mutableFirebaseScreen = firebaseScreen
        mutableFirebaseScreen=mutableFirebaseScreen.replace(" - ","_")
        mutableFirebaseScreen=mutableFirebaseScreen.replace(" ","_")
        analytics.logScreenView(mutableFirebaseScreen, dtcLinkEnabled)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The same class name has to reach endFragment in onDetach so that Embrace pairs the start
        // and end.
        embraceService.startFragment(this.javaClass.name)
    }

    override fun onDetach() {
        super.onDetach()
        embraceService.endFragment(this.javaClass.name)
    }

    override fun onPause() {
        super.onPause()
        dialogManager.pause()
    }

    override fun onResume() {
        embraceService.updateSessionProperties()
        // Every fragment except the splash screen ends app startup tracking, and it does so again
        // on each resume.
        if(this is SplashFragment == false) {
            embraceService.endAppStartup()
        }
        // Dialogs hidden by pause() in onPause are shown again before the superclass resume runs.
        dialogManager.showHiddenDialogs()
        super.onResume()
    }

    fun restartApp() {
        requireContext().apply {
            // The !! throws if the package has no launch intent.
            val restartIntent = packageManager.getLaunchIntentForPackage(packageName)!!
            // The launcher activity is started in a cleared task, and then exitProcess ends the
            // current process.
            startActivity(Intent.makeRestartActivityTask(restartIntent.component))
        }
        exitProcess(0)
    }

    fun setDarkIcons(){
        activity?.let {
            // API 30 and above use the platform controller, and older versions use ViewCompat.
            // Either way, light status bar appearance means dark icons.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                it.window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                ViewCompat.getWindowInsetsController(it.window.decorView)?.setAppearanceLightStatusBars(true)
            }
            it.window.statusBarColor=ContextCompat.getColor(requireContext(),R.color.grey1)
        }
    }

    fun setDarkIconsGrey1() {
        activity?.let {
            val window=it.window
            window.statusBarColor=ContextCompat.getColor(requireContext(),R.color.grey1)
            // Sets the same dark-icon look as setDarkIcons, but through
            // WindowInsetsControllerCompat and without checking the version.
            WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars=true
        }
    }

    fun setDarkIconsHeader() {
        activity?.let {
            val window=it.window
            window.statusBarColor=ContextCompat.getColor(requireContext(),R.color.header)
            WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars=true
        }
    }

    fun setDarkIconsSonosWhite() {
        activity?.let {
            val window=it.window
            window.statusBarColor=ContextCompat.getColor(requireContext(),R.color.sonos_white)
            WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars=true
        }
    }

    fun setLightIconsSonosBlack() {
        activity?.let {
            val window=it.window
            window.statusBarColor=ContextCompat.getColor(requireContext(),R.color.sonos_black)
            // Passing false gives light icons, to suit the dark status bar colour.
            WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars=false
        }
    }

    fun setLightIconsSonosBlackHeader() {
        activity?.let {
            val window=it.window
            window.statusBarColor=ContextCompat.getColor(requireContext(),R.color.sonos_black_header)
            WindowInsetsControllerCompat(window,window.decorView).isAppearanceLightStatusBars=false
        }
    }

    fun findAppCoordinator() : AppCoordinator {
        // Throws ClassCastException if the host activity is not a StartActivity, and also if the
        // fragment is detached and activity is null.
        return (activity as StartActivity).appCoordinator
    }
}
