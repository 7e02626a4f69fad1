/*
 * Password step of registration: onCreate turns the view model's navigation events into moves to
 * other screens, help or device-info dialogs, an error dialog or going up, and onViewCreated hands
 * the view model to the layout. The submit button calls register() through the binding, and its
 * outcome returns as one of those events. The error dialog's Retry calls register() again, so a
 * repeated failure comes back through the same observer and opens a new dialog.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor
import com.pg.oralb.oralbapp.databinding.FragmentRegisterPasswordBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent.NavigationObserver
import com.pg.oralb.oralbapp.ui.components.dialogs.FullModalDialog
import com.pg.oralb.oralbapp.ui.onboarding.RegisterViewModel.ViewNavigation
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * This version's RegisterPasswordFragment: RegisterPasswordFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 * The binding's submit button calls register(); its result comes back as a navigation event.
 */
class RegisterPasswordFragment : BaseOnBoardingFragment(R.layout.fragment_register_password) {

    private val binding by viewBinding(FragmentRegisterPasswordBinding::bind)
    /**
     * Scoped to the activity, so every fragment of that activity that asks for RegisterViewModel
     * gets this same instance and its entered data.
     */
    private val viewModel: RegisterViewModel by activityViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner rather than in onViewCreated, so it is
        // set up once per fragment and keeps observing while the view is torn down and rebuilt.
        viewModel.getNavigationEventLive().observeNavigation(this, object : NavigationObserver<ViewNavigation> {
            override fun onNavigationEvent(event: ViewNavigation) {
                // Events without a branch here fall into the empty else and are ignored.
                when (event) {
                    ViewNavigation.Code -> navigateFromFragment(R.id.action_registerPasswordFragment_to_registerCodeFragment)
                    ViewNavigation.Login -> navigateFromFragment(R.id.action_registerPasswordFragment_to_loginFragment)
                    ViewNavigation.AdvancedInfoModal -> showDeviceInfoDialog()
                    ViewNavigation.HelpModal -> showHelpModal()
                    is ViewNavigation.LoginResultFail -> showRegisterError(event.exception)
                    ViewNavigation.Back -> findNavController().navigateUp()
                    else -> {}
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back from another screen or from the background logs
        // the view again.
        logFirebaseScreenView("Register - Password")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setDarkIconsGrey1()
        // The view's lifecycle, not the fragment's, so LiveData bound in the layout stops updating
        // once the view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        super.onViewCreated(view, savedInstanceState)
    }

    /** An existing account gets its own message; any other failure can be retried. */
    private fun showRegisterError(exception: AuthInteractor.AuthExceptionType) {
        FullModalDialog(dialogManager, requireContext()).apply {
            if (exception == AuthInteractor.AuthExceptionType.USER_EXISTS) {
                setTitle(R.string.register_dialog_title)
                setContentText(R.string.error_username_exists)
                setPrimaryAction(R.string.OK) { dismiss() }
                configureSecondaryAction()
            } else {
                setTitle(R.string.register_dialog_title_error)
                setContentText(R.string.register_dialog_error_instructions)
                // Dismisses before retrying; register() runs again on the same view model state,
                // and its result arrives through the observer in onCreate.
                setPrimaryAction(R.string.Retry) {
                    dismiss()
                    viewModel.register()
                }
                setSecondaryAction(R.string.OK) { dismiss() }
            }
            show()
        }
    }
}
