package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.DataCollectionComposable
import unnamed.FragmentViewModelFactory
import unnamed.OwnerProducer

/**
 * Onboarding screen built entirely in Compose. It draws behind the system bars.
 */
class DataCollectionFragment : BaseAppFragment(0) {

    final override val drawsBehindSystemBars: Boolean = true

    /**
     * NONE means no locking; the first read must happen on the main thread.
     */
    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelFactory(19, this, OwnerProducer(21, this))
    )

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_DEFAULT)
        composeView.setContent(
            ComposeContent(218822188, DataCollectionComposable(21).also { it.fragment = this }, true)
        )
        return composeView
    }

    /**
     * Logged on every resume, so returning from the background records another screen view.
     */
    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Data Collection")
    }
}
