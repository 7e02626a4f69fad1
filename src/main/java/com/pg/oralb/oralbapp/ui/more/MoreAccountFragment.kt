/*
 * Shows the account overview: an account card with an edit action, Compose content, and optional
 * marketing and promotional consent switches, all backed by PasswordViewModel. A fragment result
 * keyed "updateNameResult" sets isNotified on the view model. The next onResume shows a success
 * snackbar once and clears the flag, then refreshes and syncs the account. Each consent block is
 * set up only when the view model enables it. Its markdown text is rendered, and the switch starts
 * from the view model's LiveData. Toggling calls the matching on or off handler and then updates
 * the analytics user property.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import com.pg.oralb.oralbapp.R
import kotlinx.coroutines.launch
import unnamed.AccountEventObserver
import unnamed.ActionClickListener
import unnamed.AppTheme
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.DialogDismissClickListener
import unnamed.FragmentMoreYourAccountBinding
import unnamed.MarkdownConfigurator
import unnamed.MarkdownTextPlugin
import unnamed.PasswordViewModel
import unnamed.Screen
import unnamed.SnackbarFactory
import unnamed.provideViewModel
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreAccountFragment : BaseAppFragment(R.layout.fragment_more_your_account) {
    private val binding by viewBinding(FragmentMoreYourAccountBinding::bind)
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel<PasswordViewModel>() }
    private val secondaryViewModel by lazy(LazyThreadSafetyMode.NONE) { provideViewModel<PasswordViewModel>() }

    private val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConfirmationDialog(dialogManager, requireContext()) }
    private var loadingDialog: ConfirmationDialog? = null
    private var confirmDialog: ConfirmationDialog? = null

    private fun showSnackbar() {
        // The snackbar container is made visible before the snackbar is shown inside it.
        binding.appbarContainerAccountSnackbar.visibility = View.VISIBLE
        // make can return null; in that case no snackbar is shown.
        SnackbarFactory.make(binding.appbarContainerAccountSnackbar, R.string.account_card_name_update_success, 20)?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set fragment result listener
        parentFragmentManager.setFragmentResultListener("updateNameResult", this) { _, _ ->
            viewModel.isNotified = true
        }

        // Observed with the fragment as owner in onCreate, so account events keep arriving across
        // view recreations until the fragment is destroyed.
        viewModel.accountEvents.observe(this, AccountEventObserver(this))
    }

    override fun onResume() {
        // Fragment results are delivered once the fragment is started, before onResume, so a name
        // update is already flagged here. Clearing the flag keeps the snackbar from repeating on
        // later resumes.
        if (viewModel.isNotified) {
            showSnackbar()
            viewModel.isNotified = false
        }
        // refresh is launched before the base onResume. sync is launched afterwards on the view
        // model's own dispatcher.
        viewModel.viewModelScope.launch {
            viewModel.refresh()
        }
        super.onResume()

        logFirebaseScreenView("More - Account Overview")
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.sync()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        //Listener for Edit button
        binding.accountCardEditButton.setOnClickListener {
            viewModel.editAccountCard()
        }

        // Both dialogs are rebuilt on every view creation and replace the previous instances.
        loadingDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setupAsLoading()
        }
        // Confirm dialog
        confirmDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            // Cancel is the primary button and only dismisses the dialog. The secondary button
            // turns marketing off and then updates the analytics property.
            setTitle(R.string.account_switch_dialog_title_disable)
            setMessageRes(R.string.account_switch_dialog_body_disable, Gravity.CENTER)
            addPrimaryButton(R.string.TXT_DIALOGBUTTON_CANCEL, DialogDismissClickListener(this))
            addSecondaryButton(
                R.string.account_switch_dialog_disable_button,
                ActionClickListener {
                    viewModel.onMarketingConfirmSwitchOffButtonClick()
                    viewModel.firebaseAddUserPropertyForMarketingSwitch()
                })
        }

        // The composition is tied to the view tree's lifecycle, so it is disposed with the view
        // rather than when the ComposeView detaches.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            AppTheme {
                Screen(modifier = Modifier.fillMaxSize())
            }
        }

        // MD - marketing consent
        if (viewModel.isMarketingBlockEnabled) {
            // Each consent block builds its own markdown renderer with the text plugin.
            val md = MarkdownConfigurator.create(requireContext()).run {
                addPlugin(MarkdownTextPlugin())
                build()
            }
            md.applyMarkdown(binding.marketingToggleTextView, viewModel.consentTexts.marketingConsent)
            // A null switch value counts as off. The initial state is set before the listener is
            // attached, so this assignment does not trigger the on or off handlers.
            binding.marketingSwitchView.isChecked = viewModel.updateSwitch.value ?: false
            binding.marketingSwitchView.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Switch turned on
                    viewModel.onMarketingSwitchOnButtonClick()
                } else {
                    // Switch turned off
                    viewModel.onMarketingSwitchOffButtonClick()
                }
                // The analytics user property is updated after either branch.
                viewModel.firebaseAddUserPropertyForMarketingSwitch()
            }
            // Any change to the switch value makes firstName notify its observers, so bindings
            // that depend on it re-read their values.
            viewModel.updateSwitch.observe(viewLifecycleOwner) {
                viewModel.firstName.notifyChange()
            }
        }

        // MD - promotional consent
        if (viewModel.isPromotionalConsentBlockEnabled) {
            // This block uses the nullable context, so the markdown text is skipped when the
            // fragment is not attached. The switch is still set up.
            context?.let { context ->
                val md = MarkdownConfigurator.create(context).run {
                    addPlugin(MarkdownTextPlugin())
                    build()
                }
                md.applyMarkdown(binding.promotionalToggleTextView, viewModel.consentTexts.promotionalConsent)
            }

            // Same as the marketing switch: a null value counts as off, and the initial state is
            // set before the listener is attached.
            binding.promotionalSwitchView.isChecked = viewModel.promotionalSwitch.value ?: false
            binding.promotionalSwitchView.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Switch turned on
                    viewModel.onPromotionalSwitchOnButtonClick()
                } else {
                    // Switch turned off
                    viewModel.onPromotionalSwitchOffButtonClick()
                }
                viewModel.firebaseAddUserPropertyForPromotionalSwitch()
            }
            viewModel.promotionalSwitch.observe(viewLifecycleOwner) {
                viewModel.firstName.notifyChange()
            }
        }
        // The base class's onViewCreated runs after all the bindings, dialogs and listeners exist.
        super.onViewCreated(view, savedInstanceState)
    }
}
