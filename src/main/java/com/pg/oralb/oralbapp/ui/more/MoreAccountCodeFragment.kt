/*
 * Screen where the user types a verification code while updating account details. It shares
 * MoreAccountViewModel with the host activity, so the code and credentials typed here stay visible
 * to the other account fragments. onCreate subscribes to the view model's navigation events: Close
 * pops this screen, and AccountCodeNext moves to the account screen with an isEmailUpdated flag
 * and then shows a confirmation snackbar. onViewCreated binds the layout, copies each edit of the
 * code field into verificationCode, seeds the new email from the current user, and scrolls to the
 * bottom when the field gains focus.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.application.AppScope
import com.pg.oralb.oralbapp.databinding.FragmentMoreAccountCodeBinding
import com.pg.oralb.oralbapp.ui.NavigationEvent
import com.pg.oralb.oralbapp.ui.components.SimpleCustomSnackBar
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.extensions.navigateFromFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MoreAccountCodeFragment : BaseFragment(R.layout.fragment_more_account_code) {
    /**
     * Koin scopes this to the activity, so the same instance and its state outlive this fragment.
     */
    private val viewModel: MoreAccountViewModel by activityViewModel()

    private val binding: FragmentMoreAccountCodeBinding by viewBinding(FragmentMoreAccountCodeBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribing in onCreate with the fragment as owner registers the observer once per
        // fragment instance, not again each time the view is recreated.
        viewModel.navigationEvent.observeNavigation(
            this,
            object : NavigationEvent.NavigationObserver<MoreAccountViewModel.ViewNavigation> {
                override fun onNavigationEvent(value: MoreAccountViewModel.ViewNavigation) {
                    if (value == MoreAccountViewModel.ViewNavigation.Close) {
                        this@MoreAccountCodeFragment.findNavController().popBackStack()
                    }
                    // A separate check from Close; an event equal to Close does not also match
                    // here, so each event leads to at most one action.
                    if (value == MoreAccountViewModel.ViewNavigation.AccountCodeNext) {
                        val bundle = Bundle()
                        bundle.putBoolean("isEmailUpdated", true)
                        this@MoreAccountCodeFragment.navigateFromFragment(
                            R.id.action_accountCodeFragment_to_accountFragment,
                            bundle
                        )
                        // The snackbar is attached to this fragment's view via requireView(); make
                        // may return null, and then nothing is shown.
                        SimpleCustomSnackBar.make(
                                this@MoreAccountCodeFragment.requireView(),
                                R.string.alert_account_info_updated
                            )?.show()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Using the view lifecycle makes bound LiveData stop driving the views once the view is
        // destroyed, even if the fragment stays alive.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.codeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Reads the whole field text instead of the changed slice, so verificationCode
                // always holds the full current code, including after deletions.
                viewModel.verificationCode.value = binding.codeInput.text.toString()
            }
        })
        binding.codeInput.setOnFocusChangeListener(
            View.OnFocusChangeListener { v, hasFocus -> onFocusChange(v, hasFocus) }
        )
        // Becomes null when the view model has no user.
        viewModel.newCredentials.email.value = viewModel.user?.email
        super.onViewCreated(view, savedInstanceState)
    }

    // Scrolls the page to the bottom shortly after the code input gains focus.
    private fun onFocusChange(v: View, hasFocus: Boolean) {
        // Losing focus does nothing.
        if (hasFocus) {
            // Posts to the main dispatcher because smoothScrollTo changes views; the 200 ms delay
            // lets pending layout changes settle before the scroll view's bottom edge is read as
            // the target y.
            AppScope.launch(Dispatchers.Main) {
                delay(200L)
                this@MoreAccountCodeFragment.binding.scrollView
                    .smoothScrollTo(
                        0,
                        this@MoreAccountCodeFragment.binding.scrollView.bottom
                    )
            }
        }
    }
}
