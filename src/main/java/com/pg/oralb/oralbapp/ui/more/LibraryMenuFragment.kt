/*
 * Shows a library menu whose body is drawn by Compose inside a data-bound layout, backed by a
 * ProfileState view model. When the view is created, it pads the app bar below the status bar and
 * binds the layout to the view model. It then routes the view model's navigation events through
 * NavigationObserver and starts loading the menu with a localized title. The fragment sets
 * drawsBehindSystemBars, and the inset listener keeps the app bar's top clear of the status bar.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.launch
import unnamed.AppTheme
import unnamed.BaseAppFragment
import unnamed.FragmentLibraryMenuBinding
import unnamed.NavigationObserver
import unnamed.ProfileState
import unnamed.Screen
import unnamed.ViewUtils
import unnamed.onScreenResumed
import unnamed.provideViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class LibraryMenuFragment : BaseAppFragment(R.layout.fragment_library_menu) {
    private val binding by viewBinding(FragmentLibraryMenuBinding::bind)
    override val drawsBehindSystemBars: Boolean = true
    /**
     * Built on first use with no locking, so it must only be read on the main thread, where every
     * lifecycle callback here runs.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel<ProfileState>() }

    override fun onResume() {
        super.onResume()
        onScreenResumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Sets the app bar's top padding to the status-bar inset height (a 24px status bar gives
        // 24px of padding) and returns the insets unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { v, insets ->
            v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
            insets
        }
        ViewUtils.setupInsets(binding.appbar)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        viewModel.navigator.observe(viewLifecycleOwner, NavigationObserver(this))
        val title = getString(R.string.more_support_kb_title)
        // Loading is raised synchronously, before the load coroutine is launched.
        viewModel.isLoading.value = true
        // The load runs in the view model's scope, so it survives view recreation and is cancelled
        // only when the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.load(title)
        }

        binding.composeView.setContent {
            AppTheme {
                Screen(modifier = Modifier.fillMaxSize())
            }
        }
        // The base class's onViewCreated runs last, after the insets, bindings and Compose content
        // are set up.
        super.onViewCreated(view, savedInstanceState)
    }
}
