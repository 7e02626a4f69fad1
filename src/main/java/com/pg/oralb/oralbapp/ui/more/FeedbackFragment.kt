/*
 * Shows a Compose list of entries and routes each selection to the matching view model handler.
 * The fragment's NavController is passed along so that the view model performs the navigation.
 * Each time the fragment resumes, it logs a Feedback screen view and sets dark status bar icons.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import unnamed.BaseAppFragment

class FeedbackFragment : BaseAppFragment(0) {

    private val viewModel: FeedbackFragmentViewModel by injectLazyViewModel()

    /**
     * This runs on every resume, so coming back from a screen opened here logs the Feedback view
     * again.
     */
    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Feedback")
        setDarkIconsNeutral25()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The controller is looked up once when the view is created and captured by the selection
        // lambda below, so every handler receives this same controller.
        val navController = findNavController()

        return ComposeView(requireContext()).apply {

            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                DefaultPreview(
                    onItemSelected = {
                        when (it) {
                            StartingPoint.REPORT_PROBLEMS -> viewModel.onReportProblemsClick(navController)
                            StartingPoint.SIGN_OUT -> viewModel.onSignOutClick(navController)
                            StartingPoint.FEEDBACK -> viewModel.onFeedbackClick(navController)
                            StartingPoint.SUPPORT -> viewModel.onSupportClick(navController)
                            StartingPoint.BLUETOOTH_MODE -> viewModel.onBluetoothClick(navController)
                            StartingPoint.HOW_TO_USE -> viewModel.onHowToUseClick(navController)
                            StartingPoint.LOCAL_LANGUAGE -> viewModel.onLocalLanguageClick(navController)
                            StartingPoint.ACCESSIBILITY -> viewModel.onAccessibilityClick(navController)
                        }
                    }
                )
            }
        }
    }
}
