/*
 * Hosts Jetpack Compose content in a fragment by returning a ComposeView as the fragment's view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment : Fragment() {

    /**
     * requireContext() throws if the fragment is detached, but it is attached while onCreateView
     * runs.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {}
    }

}
