/*
 * Shows the terms and data-use step of onboarding by binding TermsAndDataUseViewModel to the
 * layout, rendering the privacy text as markdown and building labels whose placeholder links open
 * in-app content. The view model opens the terms dialog through onShowTermsDialog, and that
 * dialog's Accept and Deny buttons call acceptTerms or declineTerms. Links whose href is "#terms"
 * or "#firebase" are swapped for TermsLinkSpan instances with index 1 and 0, both in the dialog
 * message and in setLinkedLabel. Both dialogs are dismissed in onDestroy.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.View
import android.widget.TextView
import com.pg.oralb.oralbapp.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import unnamed.BaseAppFragment
import unnamed.ConfirmationDialog
import unnamed.FragmentTermsAndDataUseBinding
import unnamed.MarkdownConfigurator
import unnamed.MarkdownTextPlugin
import unnamed.TermsAndDataUseViewModel
import unnamed.TermsLinkSpan
import unnamed.setTextValue
import unnamed.setupViewStyle
import com.pg.oralb.oralbapp.ui.viewBinding

class TermsAndDataUseFragment : BaseAppFragment(R.layout.fragment_terms_and_data_use) {

    private val viewModel: TermsAndDataUseViewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel() }
    private val binding: FragmentTermsAndDataUseBinding by viewBinding(FragmentTermsAndDataUseBinding::bind)

    private val linkColor =  R.color.menu_hyperlink
    private var firstDialog: ConfirmationDialog? = null
    private var secondDialog: ConfirmationDialog? = null

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView("Terms And Data Use")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        val fromRegister = arguments?.get("fromRegister") == true

        setDarkIconsNeutral0()

        binding.logoView.darkLogo = setPreferredDarkLogo()
        binding.submitButton.setOnClickListener {
            viewModel.passDemographic()
        }

        val renderer = MarkdownConfigurator.createDefaultRenderer(requireContext())
        val listener = MarkdownTextPlugin()

        renderer.addPlugin(listener)
        // The cast throws if privacyUrl is null or not a String, so config must hold a String
        // here.
        renderer.build().applyMarkdown(binding.checkboxText.view, viewModel.config.privacyUrl as String)
        binding.checkboxText.view.setLinkTextColor(requireContext().getColor(linkColor))

        // Passes "#firebase" as the format argument, and setLinkedLabel then replaces that link
        // with an in-app span of index 0.
        val termsText = resources.getString(R.string.er_lbl_terms_conditions, "#firebase")
        setLinkedLabel(binding.termsBlock.root, termsText)

        val privacyText = resources.getString(R.string.er_lbl_privacy_policies)
        setLinkedLabel(binding.privacyBlock.root, privacyText)

        binding.linkText.setupViewStyle(viewModel.dataUse.value())
        binding.linkText.setLinkTextColor(requireContext().getColor(linkColor))

        viewModel.onShowTermsDialog = { secondDialog?.show() }

        // The share-data dialog is built only when PII is available; otherwise firstDialog stays
        // null and onDestroy skips it.
        if (viewModel.isPiiAvailable()) {
            firstDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
                setTitle(getString(R.string.er_lbl_share_personal))
                enableMessage()

                binding.message.setupViewStyle(viewModel.config.message as String)
                isListening = true

                addPrimaryButton(R.string.yes) {
                    viewModel.setShareData(true)
                    dismiss()
                }
                addSecondaryButton(R.string.no) {
                    viewModel.setShareData(false)
                    dismiss()
                }
            }
        }

        secondDialog = ConfirmationDialog(dialogManager, requireContext()).apply {
            setTitle(getString(R.string.er_msg_terms_conditions))
            enableMessage()
            // The HTML format string is filled with the terms label and the privacy URL from
            // dataUse.
            val text = Html.fromHtml(resources.getString(R.string.er_msg_terms_privacy_policies,
                resources.getString(R.string.er_lbl_terms_conditions_ad),
                viewModel.dataUse.privacy.url()
            ), 63)

            // Replace the "#terms" placeholder link with an in-app span
            val spannableString = SpannableStringBuilder(text)
            // getSpans returns an array, so adding and removing spans inside the loop does not
            // disturb the iteration.
            val annotationSpan = spannableString.getSpans(0, text.length, URLSpan::class.java)
            annotationSpan.forEach {
                if (it.url == "#terms") {
                    val start = spannableString.getSpanStart(it)
                    val end = spannableString.getSpanEnd(it)
                    val flags = spannableString.getSpanFlags(it)
                    val clickable = TermsLinkSpan(this@TermsAndDataUseFragment, 1)
                    spannableString.setSpan(clickable, start, end, flags)
                    // Removing the URLSpan leaves the in-app span as the only link on that range,
                    // so a tap does not try to open "#terms" as an address.
                    spannableString.removeSpan(it)
                }
            }

            binding.message.setTextValue(spannableString)
            // Linkify turns bare web addresses in the message into links, and LinkMovementMethod
            // is what makes taps on any link span respond.
            Linkify.addLinks(binding.message, Linkify.WEB_URLS)
            binding.message.movementMethod = LinkMovementMethod.getInstance()

            isListening = true
            addPrimaryButton(R.string.accept) {
                viewModel.acceptTerms()
                dismiss()
            }
            addSecondaryButton(R.string.deny) {
                viewModel.declineTerms()
                dismiss()
            }
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Finds the TextView tagged "checkboxLabel" inside view and sets its text to the HTML-parsed
     * string, with "#terms" links mapped to TermsLinkSpan index 1 and "#firebase" links to index
     * 0; other links stay ordinary URLSpans. If no such TextView exists, the parsing still runs
     * but nothing is set. For example, the terms label built with "#firebase" gets a link that
     * opens index 0.
     */
    fun setLinkedLabel(view: View, text: String) {
        val textView = view.findViewWithTag<TextView>("checkboxLabel")
        val text = Html.fromHtml(text, 63)
        val spannableString = SpannableStringBuilder(text)
        val collection = spannableString.getSpans(0, text.length, URLSpan::class.java)

        collection.forEach {
            if (it.url == "#terms") {
                val start = spannableString.getSpanStart(it)
                val end = spannableString.getSpanEnd(it)
                val flags = spannableString.getSpanFlags(it)
                val clickable = TermsLinkSpan(this@TermsAndDataUseFragment, 1)
                spannableString.setSpan(clickable, start, end, flags)
                spannableString.removeSpan(it)

            } else if (it.url == "#firebase") {
                val start = spannableString.getSpanStart(it)
                val end = spannableString.getSpanEnd(it)
                val flags = spannableString.getSpanFlags(it)
                val clickable = TermsLinkSpan(this@TermsAndDataUseFragment, 0)
                spannableString.setSpan(clickable, start, end, flags)
                spannableString.removeSpan(it)
            }
        }

        textView?.setTextValue(spannableString)
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Dismisses both dialogs when the fragment is destroyed; the ?. calls skip a dialog that was
     * never built.
     */
    override fun onDestroy() {
        super.onDestroy()
        firstDialog?.dismiss()
        secondDialog?.dismiss()
    }
}
