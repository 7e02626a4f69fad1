/*
 * Builds a new ComposeView each time the view is created. It uses requireContext(), so it works
 * only while the fragment is attached, and it hosts TrctFocusableHost inside MyApplicationTheme
 * and ProvideWindowInsets.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * Fragment whose view is a [ComposeView] hosting its Compose content.
 */
class ComposeFragment2 : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            MyApplicationTheme {
                ProvideWindowInsets {
                    TrctFocusableHost()
                }
            }
        }
    }
}
