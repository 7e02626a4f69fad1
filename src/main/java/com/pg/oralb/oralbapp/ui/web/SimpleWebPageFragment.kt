/*
 * Shows a web page inside a Compose screen, taking the address from navigation arguments and
 * passing the screen's back action to the activity.
 */
package com.pg.oralb.oralbapp.ui.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import unnamed.SimpleWebPageFragmentArgs
import unnamed.WebViewScreen
import unnamed.disableFragmentRecreate

class SimpleWebPageFragment : Fragment() {

    private val args by navArgs<SimpleWebPageFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        disableFragmentRecreate()
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // web screen lasts as long as the fragment's view rather than its window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                WebViewScreen(
                    url = args.url,
                    onBackClicked = { requireActivity().onBackPressed() }
                )
            }
        }
    }
}
