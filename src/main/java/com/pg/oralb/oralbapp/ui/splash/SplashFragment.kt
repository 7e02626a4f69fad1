package com.pg.oralb.oralbapp.ui.splash

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentSplashBinding
import com.pg.oralb.oralbapp.databinding.FragmentSplashHolidayBinding
import com.pg.oralb.oralbapp.ui.components.dialogs.DialogManager
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.SplashAnimationListener

class SplashFragment : BaseAppFragment(0) {

    private lateinit var binding: FragmentSplashBinding
    private lateinit var holidayBinding: FragmentSplashHolidayBinding

    private val viewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        val permissionResolver = model.permissionResolver
        // Ask for precise location only when fine location is among the resolver's permissions and
        // is not granted, while coarse location is granted.
        if ("android.permission.ACCESS_FINE_LOCATION" in permissionResolver.permissions &&
            !permissionResolver.isGranted("android.permission.ACCESS_FINE_LOCATION") &&
            permissionResolver.isGranted("android.permission.ACCESS_COARSE_LOCATION")
        ) {
            // Launched in the view model's scope so the request is not cancelled if the fragment
            // is destroyed.
            model.viewModelScope.launch {
                model.requestPreciseLocation()
            }
        }
        // Collection stops below STARTED and restarts on return. It is bound to the activity, as
        // this screen routes on at once (onResume) and the platform's start, with its error, ends
        // later; it starts once per screen, so a recreated view does not collect twice. The dialog
        // outlives this screen, so this screen's manager, which hides its dialogs on pause, keeps none.
        val activity = requireActivity()
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.errorMessage.collect { messageRes ->
                    DialogManager().showErrorDialog(
                        context = activity,
                        title = activity.getString(R.string.error_title_network_error),
                        messageRes = messageRes,
                        onOkClick = {}
                    )
                }
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setDarkIconsNeutral25()
        // Only the binding for the chosen branch is initialized. onViewCreated checks isHoliday
        // again, so both reads must agree or the uninitialized lateinit is accessed.
        return if (viewModel.isHoliday) {
            // holiday start
            holidayBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_holiday, container, false)
            holidayBinding.setViewModel(viewModel)

            holidayBinding.root
            // holiday end
        } else {
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
            binding.setViewModel(viewModel)

            binding.root
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Onboarding - Start")
        // Clear any pending deep link whenever the start screen is shown.
        findNavCoordinator().deepLink = null
        // From the start screen the app coordinator routes on: terms, the tabs or the first run.
        findNavCoordinator().navigate(viewModel.getStartupNavPath())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (viewModel.isHoliday) {
            holidayBinding.splashAnimation.playAnimation()

            // holiday start
            with(holidayBinding.splashAnimation) {
                visibility = View.VISIBLE
                // Fade in from fully transparent to opaque over 500 ms.
                alpha = 0f
                animate()
                    .alpha(1f)
                    .setDuration(500)
                    .setListener(SplashAnimationListener(this, this@SplashFragment))
            }
            // holiday end
        }
    }

    /** Shows an error with its title, message and an OK button that closes it and runs [onOkClick]. */
    private fun DialogManager.showErrorDialog(context: Context, title: String, @StringRes messageRes: Int, onOkClick: () -> Unit) {
        val dialog = ConfirmationDialog(this, context)
        dialog.setTitle(title)
        dialog.setMessageRes(messageRes, Gravity.CENTER)
        dialog.addPrimaryButton(R.string.ok_cta) {
            dialog.dismiss()
            onOkClick()
        }
        dialog.show()
    }
}
