/*
 * This version's MoreAccountFragment: MoreAccountFragment.kt in this folder holds another version's
 * body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.DetailsActivity
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreYourAccountBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.databinding.AppbarAdapter
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * The account screen (DetailsActivity ACCOUNT; the account code screen returns here): the rows and
 * buttons that FragmentMoreYourAccountBinding binds to MoreAccountViewModel, and the view model's
 * navigation: sign-out, the delete-account confirmation, the password change and closing.
 * China's account screen (ChinaMoreAccountFragment) builds on it with its own layout and texts.
 */
open class MoreAccountFragment(layoutId: Int = R.layout.fragment_more_your_account) : BaseFragment(layoutId) {

    /** Shared with the edit, code and password screens of the same activity. */
    val viewModel: MoreAccountViewModel by activityViewModel()
    private val binding by viewBinding { accountBinding(it) }

    /** The delete-account confirmation's title and text. */
    protected open val deleteAccountTitle = R.string.delete_account_modal_title
    protected open val deleteAccountContent = R.string.delete_account_modal_content

    /** Binds the account views of this screen's layout (its root here). */
    protected open fun accountBinding(view: View): FragmentMoreYourAccountBinding =
        FragmentMoreYourAccountBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // The appbar's close icon, to which the binding gives the closing, is the one that shows.
        AppbarAdapter.setCloseVisible(binding.appbar, true)
        if (arguments?.getBoolean("isEmailUpdated") == true) viewModel.updateVerifyEmail()
        viewModel.navigationEvent.observeNavigation(viewLifecycleOwner, object : NavigationEvent.NavigationObserver<MoreAccountViewModel.ViewNavigation> {
            override fun onNavigationEvent(event: MoreAccountViewModel.ViewNavigation) {
                when (event) {
                    // In DetailsActivity the More tab behind it offers sign-in again.
                    MoreAccountViewModel.ViewNavigation.Logout ->
                        if (activity is DetailsActivity) activity?.finish()
                        else findNavController().navigate(R.id.action_accountFragment_to_loginFragment)
                    MoreAccountViewModel.ViewNavigation.DeleteModal -> showDeleteAccountDialog()
                    MoreAccountViewModel.ViewNavigation.PasswordChange ->
                        findNavController().navigate(R.id.moreChangePasswordFragment)
                    MoreAccountViewModel.ViewNavigation.Close,
                    MoreAccountViewModel.ViewNavigation.More ->
                        if (activity is DetailsActivity) activity?.finish()
                        else findNavController().popBackStack()
                    MoreAccountViewModel.ViewNavigation.AccountCode,
                    MoreAccountViewModel.ViewNavigation.AccountCodeNext,
                    MoreAccountViewModel.ViewNavigation.Error -> Unit
                }
            }
        })
    }

    private fun showDeleteAccountDialog() {
        FullModalDialog(dialogManager, requireContext()).apply {
            setTitle(deleteAccountTitle)
            setContentText(deleteAccountContent)
            setPrimaryAction(R.string.delete_account_modal_action) {
                dismiss()
                viewModel.onDeleteAccountConfirmed()
            }
            setSecondaryAction(R.string.dialog_action_cancel) { dismiss() }
            show()
        }
    }
}
