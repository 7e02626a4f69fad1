/*
 * Hosts the new-password step of password reset as a single Compose view over an AuthViewModel.
 * Its events are observed from onCreate for the fragment's lifetime. onViewCreated builds an error
 * dialog for each new view, with a title, a centered message and a cancel button, and stores it in
 * errorDialog.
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
import unnamed.ComposeContent
import unnamed.CompositionStrategies
import unnamed.ConfirmationDialog
import unnamed.DialogDismissAction
import unnamed.FragmentComposableContent
import unnamed.FragmentEventObserver
import unnamed.FragmentViewModelFactory
import unnamed.ViewModelStoreProducer

class ForgotPasswordNewPasswordFragment : BaseAppFragment(0) {

    var errorDialog: ConfirmationDialog? = null

    val viewModelLazy: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        FragmentViewModelFactory(25, this, ViewModelStoreProducer(3, this))
    )

    /**
     * Reads the view model through the lazy directly. The cast throws if the factory yields
     * anything other than an AuthViewModel.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val events = (viewModelLazy.value as AuthViewModel).events
        val observer = FragmentEventObserver(12).also { it.fragment = this }
        events.observe(this, observer)
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val wrapper = ComposeView(requireContext())
        wrapper.setViewCompositionStrategy(CompositionStrategies.FRAGMENT_DEFAULT)
        wrapper.setContent(
            ComposeContent(1475681936, FragmentComposableContent(4).also { it.fragment = this }, true)
        )

        return wrapper
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsNeutral0()
        val dialog = ConfirmationDialog(this.getDialogManager(), requireContext())
        dialog.setTitle(2132019668)
        dialog.setMessage(2132019667, Gravity.CENTER)
        // The cancel action holds this dialog instance, so each view's dialog dismisses only
        // itself.
        dialog.setPositiveButton(R.string.dialog_action_cancel, DialogDismissAction(10).also { it.dialog = dialog })
        dialog.create()
        errorDialog = dialog
    }
}
