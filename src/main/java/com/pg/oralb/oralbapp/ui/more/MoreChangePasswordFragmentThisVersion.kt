/*
 * This version's MoreChangePasswordFragment: MoreChangePasswordFragment.kt in this folder holds
 * another version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreChangePasswordBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The password change that the account screen opens: FragmentMoreChangePasswordBinding binds the
 * current and new password, the submit button (changePassword) and the toolbar's close to the
 * account screen's MoreAccountViewModel. A changed password closes the screen; a failure other
 * than a wrong current password shows the error dialog.
 */
class MoreChangePasswordFragment : BaseFragment(R.layout.fragment_more_change_password) {

    val viewModel: MoreAccountViewModel by activityViewModel()
    // The binding's inflate(View) binds an already inflated root, as bind does elsewhere.
    private val binding by viewBinding(FragmentMoreChangePasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<MoreAccountViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreAccountViewModel.ViewNavigation) {
                when (event) {
                    MoreAccountViewModel.ViewNavigation.Close -> findNavController().popBackStack()
                    MoreAccountViewModel.ViewNavigation.Error -> showErrorDialog()
                    else -> Unit
                }
            }
        })
    }

    private fun showErrorDialog() {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.dialog_error_title)
            setContentText(R.string.more_change_pass_fail)
            setPrimaryAction(R.string.ok) { dismiss() }
            configureSecondaryAction()
            show()
        }
    }
}
