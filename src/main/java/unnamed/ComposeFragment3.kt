/*
 * Shows Compose UI in a Fragment: onCreateView returns a ComposeView whose content is
 * FragmentContent, given this fragment instance.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

class ComposeFragment3 : Fragment() {
    private val hostActivity by lazy { requireActivity() }

    override fun onCreateView(
            inflater: LayoutInflater,
            gattJson: ViewGroup?,
            savedInstanceState: Bundle?
    ) : View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The qualified this passes the fragment, not the ComposeView receiver of apply.
                FragmentContent(this@ComposeFragment3)
            }
        }
    }
}
