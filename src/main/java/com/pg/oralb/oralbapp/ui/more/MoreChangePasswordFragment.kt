/*
 * Builds the change-password screen from an inflated layout whose content slot hosts the Compose
 * MoreChangePasswordScreen. Navigation is observed from onCreate. onViewCreated binds the layout
 * to PasswordViewModel under the view lifecycle and then starts the Compose content. In between,
 * it builds an error dialog and a progress dialog and keeps them in nullable fields; neither is
 * shown here.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.pg.oralb.oralbapp.R
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.DialogDismissClickListener
import unnamed.FragmentMoreChangePasswordBinding
import unnamed.NavigationCallback
import unnamed.PasswordFragmentProvider
import unnamed.PasswordViewModel
import unnamed.UiConstants
import unnamed.ViewModelProducer
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreChangePasswordFragment : BaseAppFragment(R.layout.fragment_more_change_password) {
    var errorDialog: ConfirmationDialog? = null
    var progressDialog: ConfirmationDialog? = null
    val viewModelDelegate: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProducer(2, this, PasswordFragmentProvider(this, 0))
    )
    val binding: FragmentMoreChangePasswordBinding by viewBinding(
        FragmentMoreChangePasswordBinding::bind
    )
    val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PasswordFragmentProvider(this, 1))

    val viewModel: PasswordViewModel
        get() = viewModelDelegate.value as PasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigator.observe(this, NavigationCallback(11).also { it.fragment = this })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral25()
        // With a lifecycle owner set, LiveData-backed expressions in the binding update only while
        // the view exists and stop when it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.bindState(viewModel)
        errorDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(R.string.dialog_error_title)
            setMessageRes(R.string.more_change_pass_fail, Gravity.CENTER)
            // The listener gets this dialog as its target, so pressing OK dismisses the same
            // dialog.
            addPrimaryButton(R.string.ok, DialogDismissClickListener(19).also { it.dialog = this })
            styleButtons()
        }
        progressDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setupDefaults()
        }
        // Runs last, after both dialog fields are assigned, so the screen composed here can find
        // them already built.
        binding.content.apply {
            setViewCompositionStrategy(UiConstants.compositionStrategy)
            setContent {
                // The screen receives the fragment rather than the view model, so it depends on
                // this fragment's members.
                MoreChangePasswordScreen(this@MoreChangePasswordFragment)
            }
        }
    }
}
