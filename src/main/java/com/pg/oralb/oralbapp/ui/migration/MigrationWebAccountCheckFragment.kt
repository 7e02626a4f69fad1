/*
 * Asks during migration whether the user has a web account and routes on the answer. The Compose
 * screen sends the yes/no tap to the view model and can open a terms modal whose text the view
 * model fetches through a callback. Once the view exists, the step is recorded and the view
 * model's yes/no response drives navigation: success goes to the web account password screen and
 * error goes to the account update confirmation screen.
 */
package com.pg.oralb.oralbapp.ui.migration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import unnamed.BaseAppFragment
import unnamed.MigrationStep
import unnamed.MigrationWebAccountCheckViewModel

/**
 * Fragment that displays the web account check screen.
 */
class MigrationWebAccountCheckFragment : BaseAppFragment(0) {

    val viewModel: MigrationWebAccountCheckViewModel by injectLazyViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Holds the fetched terms text across recompositions. It stays null until
                // fetchTermsContent calls back, returns to null on dismiss, and is lost when the
                // composition is disposed with the view.
                val termsContentState = remember { mutableStateOf<String?>(null) }

                WebAccountCheckScreen(
                    selectedLanguage = viewModel.getSelectedLanguage(),
                    onYesNoClick = viewModel::onYesNoClicked,
                    termsContent = termsContentState.value,
                    onShowTerms = {
                        viewModel.fetchTermsContent { content ->
                            termsContentState.value = content
                        }
                    },
                    onDismissModal = {
                        viewModel.dismissTermsModal()
                        termsContentState.value = null
                    }
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records WEB_ACCOUNT_QUESTION for the current migration context each time the view is
        // created.
        viewModel.progressTracker.recordStep(viewModel.migrationContext(), MigrationStep.WEB_ACCOUNT_QUESTION)
        // The observer is tied to viewLifecycleOwner, so it ends with the view. If the LiveData
        // already holds a value when a new view is created, that value is delivered at once and
        // its navigation runs. Results other than Success and Error cause no navigation.
        viewModel.yesNoResponseState.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success -> {
                    findNavController().navigate(
                        MigrationWebAccountCheckFragmentDirections.actionWebAccountPasswordFragment()
                    )
                }
                is Result.Error -> {
                    findNavController().navigate(
                        MigrationWebAccountCheckFragmentDirections.actionConfirmAccountUpdateFragment()
                    )
                }
                else -> {
                }
            }
        })
    }
}
