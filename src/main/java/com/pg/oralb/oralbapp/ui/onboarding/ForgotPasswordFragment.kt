/*
 * Email-entry step of password reset, built from a data-bound layout with two Compose regions
 * inside it. onCreate subscribes to the AuthViewModel's events for the fragment's lifetime.
 * onViewCreated connects the binding to the view lifecycle, the view model and the dark logo. It
 * then prepares an error dialog and a bare code-sent dialog, and fills both Compose views.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.pg.oralb.oralbapp.R
import unnamed.AuthViewModel
import unnamed.BaseAppFragment
import unnamed.ComposeContent
import unnamed.ConfirmationDialog
import unnamed.DialogCloseAction
import unnamed.ForgotPasswordEmailBinder
import unnamed.FragmentComposable
import unnamed.FragmentComposableContent
import unnamed.FragmentEventObserver
import unnamed.FragmentForgotPasswordEmailBinding
import unnamed.FragmentViewModelFactory
import unnamed.StoreOwnerProducer
import unnamed.ViewBindings
import unnamed.ViewModelStoreProducer

class ForgotPasswordFragment : BaseAppFragment(R.layout.fragment_forgot_password_email) {

    var errorDialog: ConfirmationDialog? = null
    var codeSentDialog: ConfirmationDialog? = null

    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelFactory(24, this, ViewModelStoreProducer(2, this))
    )

    val binding: FragmentForgotPasswordEmailBinding
            by ViewBindings.viewBinding(this, ForgotPasswordEmailBinder.BINDER)

    /**
     * The SYNCHRONIZED lazy locks its first resolution, so it may be read first from any thread.
     */
    val dependencyLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, StoreOwnerProducer(26, this))

    val viewModel: AuthViewModel
        get() = viewModelLazy.value as AuthViewModel

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val nav = viewModel.events
        nav.observe(this, FragmentEventObserver(11).also { it.fragment = this })
    }

    /**
     * super.onViewCreated runs last, after the binding, the dialogs and the Compose content are
     * all in place.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsNeutral0()
        val b = binding
        // Using the view's lifecycle owner means bound updates stop when the view is destroyed,
        // even while the fragment lives on.
        b.setLifecycleOwner(viewLifecycleOwner)
        b.setViewModel(viewModel)
        b.setDarkLogo(setPreferredDarkLogo())
        val dialog = ConfirmationDialog(this.getDialogManager(), requireContext())
        dialog.setTitle(2132019668)
        dialog.setMessage(2132019667, Gravity.CENTER)
        dialog.setPositiveButton(R.string.dialog_action_cancel, DialogCloseAction(8).also { it.dialog = dialog })
        dialog.create()
        errorDialog = dialog
        b.primaryComposeView.setContent(ComposeContent(1796609439, FragmentComposable(29).also { it.fragment = this }, true))
        val sentDialog = ConfirmationDialog(this.getDialogManager(), requireContext())
        // Unlike errorDialog, this dialog gets no title, message or button here before it is
        // stored.
        sentDialog.createEmpty()
        codeSentDialog = sentDialog
        b.secondaryComposeView.setContent(ComposeContent(1865287217, FragmentComposableContent(3).also { it.fragment = this }, true))
        super.onViewCreated(view, savedInstanceState)
    }
}
