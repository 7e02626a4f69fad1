/*
 * Shows the account edit screen, binds its layout to the MoreAccountViewModel shared across the
 * activity, and turns that view model's navigation events into screen actions. Close pops the back
 * stack. AccountCode unregisters the email and then opens the account code screen. Error shows a
 * modal dialog. More returns to the bottom navigation destination. All other events are ignored
 * here.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreAccountEditBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoreAccountEditFragment : BaseFragment() {

    /**
     * The instance is scoped to the activity, so other fragments of the same activity that use
     * activityViewModel get this same object and its state.
     */
    val viewModel: MoreAccountViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentMoreAccountEditBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh
        // the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observing against the view lifecycle stops delivery once the view is destroyed. A new
        // observer is registered each time the view is recreated.
        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<MoreAccountViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreAccountViewModel.ViewNavigation) {
                when (event) {
                    MoreAccountViewModel.ViewNavigation.Close -> findNavController().popBackStack()
                    MoreAccountViewModel.ViewNavigation.AccountCode -> {
                        // The email is unregistered before navigating, so the account code screen
                        // opens after that call has been made.
                        viewModel.unregisterEmail()
                        navigateFromFragment(R.id.action_accountEditFragment_to_accountCodeFragment)
                    }
                    MoreAccountViewModel.ViewNavigation.Error -> onErrorNavigation()
                    MoreAccountViewModel.ViewNavigation.More -> onMoreNavigation()
                    // These events change nothing on this screen.
                    MoreAccountViewModel.ViewNavigation.DeleteModal,
                    MoreAccountViewModel.ViewNavigation.Logout,
                    MoreAccountViewModel.ViewNavigation.PasswordChange,
                    MoreAccountViewModel.ViewNavigation.AccountCodeNext -> Unit
                }
            }
        })

        return binding.root
    }

    private fun navigateToBottomNavigation() {
        navigateFromFragment(R.id.action_accountEditFragment_popTo_bottomNavigationFragment)
    }

    private fun showUpdateEmailError() {
        // The dialog is built with the dialogManager inherited from BaseFragment, and its only
        // explicit action closes it.
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.modal_title_updateemail_error_generic)
            setContentText(R.string.modal_content_updateemail_error_generic)
            setPrimaryAction(R.string.dialog_action_got_it) { dismissDialog(this) }
            configureSecondaryAction()
            show()
        }
    }

    private fun onMoreNavigation() {
        navigateToBottomNavigation()
    }

    private fun onErrorNavigation() {
        showUpdateEmailError()
    }

    private fun dismissDialog(dialog: FullModalDialog) { dialog.dismiss() }
}
