/*
 * Shows a single app feature passed in through the fragment arguments, and sends the app to the
 * background on back press instead of leaving the screen. newInstance stores the AppFeatureDisplay
 * under the "APP_FEATURE" key, and onCreateView reads it back from the same key and hands it to
 * the binding.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.data.model.AppFeatureDisplay
import com.pg.oralb.oralbapp.databinding.FragmentAppFeatureBinding

class AppFeatureFragment : BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setDarkIconsSonosWhite()
        val binding = FragmentAppFeatureBinding.inflate(inflater, container, false)
        binding.run {
            // The cast to a non-null AppFeatureDisplay throws if the argument is missing, so the
            // fragment must be created through newInstance.
            setAppFeature(arguments?.getSerializable("APP_FEATURE") as AppFeatureDisplay)
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // back press therefore go to background.
                    activity?.moveTaskToBack(false)
                }
            }
        // Tying the callback to the fragment's lifecycle makes it handle back presses only while
        // the fragment is started, and it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    companion object {
        fun newInstance(appFeatureDisplay: AppFeatureDisplay): AppFeatureFragment {
            val fragment = AppFeatureFragment()
            fragment.arguments =
                Bundle().apply {
                    putSerializable("APP_FEATURE", appFeatureDisplay)
                }
            return fragment
        }
    }
}
