/*
 * Base for the app's activities. It wraps each base context with wrapWithSydalioContext and turns
 * on edge-to-edge drawing before the platform onCreate runs. It asks SydalioSdk to refresh
 * resources on every resume and for every view created through onCreateView. Up navigation, resume
 * and focus handling are final, so every subclass shares them, and up navigation relies on a
 * nav_host_fragment view being present in the layout.
 */
package com.pg.oralb.oralbapp

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import timber.log.Timber
import unnamed.SydalioSdk
import unnamed.wrapWithSydalioContext

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase.wrapWithSydalioContext())
    }

    private val lazyWindowInsets = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        window.decorView.findViewById<View>(R.id.fragment_container)
            ?.let { ViewCompat.getRootWindowInsets(it) }
    }

    /**
     * Throws a NullPointerException through the !! if the current layout has no nav_host_fragment
     * view; otherwise returns whether the NavController attached to that view could go up a level.
     */
    final override fun onSupportNavigateUp(): Boolean {
        val view = findViewById<View>(R.id.nav_host_fragment)
        return view!!.findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Draws behind the system bars, with bar styles following the current night mode
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Disables the opaque navigation bar behind 2/3 button navigation
        window.isNavigationBarContrastEnforced = false
    }

    final override fun onResume() {
        super.onResume()
        // onResume comes after STARTED is reached, so both blocks run promptly, and the SDK
        // refresh receives the activity itself as its context.
        lifecycleScope.launchWhenStarted {
            SydalioSdk.getInstance().refreshResources(this@BaseActivity)
        }
        lifecycleScope.launchWhenStarted { Timber.i("Activity became active") }
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The same log line as in onResume is written whenever focus is regained, so one return to
        // the screen can log it twice.
        if (hasFocus) {
            lifecycleScope.launchWhenStarted { Timber.i("Activity became active") }
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? {
        val sdk = SydalioSdk.getInstance()
        sdk.refreshResources(context)
        return super.onCreateView(name, context, attrs)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
