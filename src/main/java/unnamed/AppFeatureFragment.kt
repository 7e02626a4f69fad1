/*
 * Builds the fragment's view by inflating an image-and-text binding and giving it the feature
 * object passed under the APP_FEATURE argument.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal class AppFeatureFragment : BaseAppFragment(0) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setDarkIconsNeutral0()
        val binding = ImageTextBinding.inflate(inflater, container, false)
        // Missing arguments or a missing key throw here, because the null result is cast to a
        // non-null type.
        binding.appFeature = arguments?.getSerializable("APP_FEATURE") as AppFeatureDisplay
        return binding.root
    }
}
