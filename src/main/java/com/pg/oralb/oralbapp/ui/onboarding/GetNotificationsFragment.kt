package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import unnamed.BaseAppFragment
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.CoroutineLauncher
import unnamed.CoroutineStep
import unnamed.FragmentViewModelFactory
import unnamed.LifecycleScopes
import unnamed.NotificationsComposable
import unnamed.ViewModelStoreProducer

/**
 * Notifications onboarding screen, drawn behind the system bars.
 */
class GetNotificationsFragment : BaseAppFragment(0) {

    final override val drawsBehindSystemBars: Boolean = true

    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelFactory(27, this, ViewModelStoreProducer(5, this))
    )

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Launched before the ComposeView is built. Every onCreateView call starts another one.
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, null, CoroutineStep(this, null, 24), 3)
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_DEFAULT)
        composeView.setContent(
            ComposeContent(968252312, NotificationsComposable(2).also { it.fragment = this }, true)
        )
        return composeView
    }
}
