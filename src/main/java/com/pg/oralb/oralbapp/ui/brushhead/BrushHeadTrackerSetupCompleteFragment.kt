/*
 * Shows the brush head setup completion screen in Compose, with the recommended replacement date,
 * the brush name from navigation args and a text block built from string resources. The displayed
 * time is a Compose state seeded from the view model and refreshed after loadSetupCompleteData
 * finishes, so the screen recomposes once the data arrives. Buttons either restart setup for
 * another head, carrying the same args forward, or leave the parent bottom sheet. Dismissing that
 * sheet also stores the launch count in shared preferences.
 */
package com.pg.oralb.oralbapp.ui.brushhead

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.BrushHeadViewModel
import unnamed.SydalioStrings
import unnamed.SetupCompleteArgs
import unnamed.findParentBottomSheetNavHost

class BrushHeadTrackerSetupCompleteFragment : BaseAppFragment(0) {
    val viewModel: BrushHeadViewModel by viewModel()
    private val brushHeadArgs by navArgs<SetupCompleteArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        setDarkIconsNeutral25()
        val brushHeadViewModel = viewModel
        // Read now and again once loading completes; any time on the recommended day becomes 18:00,
        // and null stays null.
        val recommendedReplacementTime =
            mutableStateOf(viewModel.recommendedReplacement.value?.withHour(18)?.withMinute(0))
        // Runs in the view model's scope, so the load and the state update are tied to the view
        // model's lifetime rather than the view's.
        brushHeadViewModel.viewModelScope.launch {
            brushHeadViewModel.loadSetupCompleteData()
            recommendedReplacementTime.value =
                brushHeadViewModel.recommendedReplacement.value?.withHour(18)?.withMinute(0)
        }
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )

            // Built once per view creation. Later changes to the config or the family key do not
            // update the shown text.
            val updateSee =
                StringBuilder().append(SydalioStrings.getString(2132017568, this@BrushHeadTrackerSetupCompleteFragment))
            // The second string and the key are appended only when both conditions hold; otherwise
            // only the first string appears.
            if (viewModel.appConfig.isDTCLinkAvailable() && (viewModel.familyFirstKey.value != null)) {
                updateSee.append("\n${SydalioStrings.getString(2132017569, this@BrushHeadTrackerSetupCompleteFragment)}\n${viewModel.familyFirstKey.value}")
            }
            val seeText = updateSee.toString()

            setContent {
                // Read inside setContent so state changes recompose. The pattern gives the full
                // month name, a two-digit day and a four-digit year, and a null time gives an
                // empty string.
                val recommendedReplacementDate =
                    recommendedReplacementTime.value?.format(DateTimeFormatter.ofPattern("MMMM dd, yyyy")).orEmpty()
                BrushHeadTrackerSetupCompleteView(
                    date = recommendedReplacementDate,
                    replacementTime = recommendedReplacementTime.value,
                    androidName = brushHeadArgs.androidName,
                    seeString = seeText,
                    onBackPressed = ::navigateBack,
                    setUpAnotherHead = {
                        val action =
                            BrushHeadTrackerSetupCompleteFragmentDirections.actionBrushHeadTrackerSetupCompleteFragmentToBrushHeadTrackerSetupStartFragment(
                                launchBrushHeadCount = brushHeadArgs.launchBrushHeadCount,
                                homeText = brushHeadArgs.homeText,
                            )
                        findNavController().navigate(action)
                    },
                    exitSetup = {
                        findParentBottomSheetNavHost()?.let { navigateUp(it) }
                    },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findParentBottomSheetNavHost()?.let { navController ->
            navController.showAction = DialogInterface.OnDismissListener {
                navigateUp(it)
                brushHeadArgs.launchBrushHeadCount?.let { count ->
                    defaultSharedPreferences().brushHeadScanningWasLaunchedCount = count
                }
            }
        }
    }
}
