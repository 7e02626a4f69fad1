/*
 * Hosts the change-name screen in a ComposeView and passes the fragment itself to
 * MoreChangeNameScreen, which can reach the lazily created ChangeNameViewModel through viewModel.
 * Navigation requests are observed in onCreate with the fragment's lifecycle, so they stop when
 * the fragment is destroyed.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ChangeNameViewModel
import unnamed.FragmentSupplier
import unnamed.NavigationHandler
import unnamed.UiConstants
import unnamed.ViewModelLoader

class MoreChangeNameFragment : BaseAppFragment(0) {
    val viewModelDelegate: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLoader(17, this, FragmentSupplier(24, this))
    )

    val viewModel: ChangeNameViewModel
        get() = viewModelDelegate.value as ChangeNameViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator.observe(this, NavigationHandler(7).also { it.fragment = this })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The shared strategy decides when the composition is disposed relative to the
            // fragment's view lifecycle.
            setViewCompositionStrategy(UiConstants.compositionStrategy)
            setContent {
                MoreChangeNameScreen(this@MoreChangeNameFragment)
            }
        }
    }
}
