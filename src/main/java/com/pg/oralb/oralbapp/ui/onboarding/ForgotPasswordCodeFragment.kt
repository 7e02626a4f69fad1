/*
 * Hosts the code-entry step of password reset in a Compose view backed by an AuthViewModel.
 * onCreate fills the view model's title and hint, using the same two string ids as the
 * registration code screen. It also starts observing the view model's events for the fragment's
 * lifetime. onViewCreated prepares an error dialog in advance and keeps it in errorDialog for
 * later use.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.pg.oralb.oralbapp.R
import unnamed.AuthViewModel
import unnamed.BaseAppFragment
import unnamed.BaseVerificationViewModel
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.ConfirmationDialog
import unnamed.DialogDismissAction
import unnamed.FragmentComposableContent
import unnamed.FragmentEventObserver
import unnamed.SydalioStrings
import unnamed.SharedViewModelFactory
import unnamed.StoreOwnerProducer

class ForgotPasswordCodeFragment : BaseAppFragment(0) {

    /**
     * Null until onViewCreated runs. A new dialog replaces it for each new view.
     */
    var errorDialog: ConfirmationDialog? = null

    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        SharedViewModelFactory(5, this, StoreOwnerProducer(25, this))
    )

    val viewModel: AuthViewModel
        get() = viewModelLazy.value as AuthViewModel

    /**
     * Title and hint are set once per fragment here, not once per view, and each is followed by
     * notifyChanged.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vm = viewModel
        vm.title = SydalioStrings.getString(2132019600, this)
        BaseVerificationViewModel.notifyChanged(vm)
        vm.hint = SydalioStrings.getString(2132019601, this)
        BaseVerificationViewModel.notifyChanged(vm)
        viewModel.events.observe(this, FragmentEventObserver(10).also { it.fragment = this })
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val composeView = ComposeView(requireContext())
        composeView.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_DEFAULT)
        composeView.setContent(
            ComposeContent(863271782, FragmentComposableContent(2).also { it.fragment = this }, true)
        )

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral0()
        // Gives the dialog a centered message and a single cancel button. The button's action
        // holds a reference to this same dialog.
        val dialog = ConfirmationDialog(this.getDialogManager(), requireContext())
        dialog.setTitle(2132019668)
        dialog.setMessage(2132019667, Gravity.CENTER)
        dialog.setPositiveButton(R.string.dialog_action_cancel, DialogDismissAction(9).also { it.dialog = dialog })
        dialog.create()
        errorDialog = dialog
    }
}
