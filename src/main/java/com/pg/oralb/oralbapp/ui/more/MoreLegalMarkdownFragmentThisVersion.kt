/*
 * This version's MoreLegalMarkdownFragment: MoreLegalMarkdownFragment.kt in this folder holds another
 * version's body of the same class, which stays out of the build (README).
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.BaseFragment
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.FragmentMoreLegalMarkdownBinding
import com.pg.oralb.oralbapp.ui.viewBinding
import com.pg.oralb.oralbapp.util.setMarkdown

/**
 * Shows one legal document from its string resource as markdown, with its title in the app bar.
 * The "viewId" argument names the document: 0 terms, 1 licenses, any other value the imprint.
 */
class MoreLegalMarkdownFragment : BaseFragment(R.layout.fragment_more_legal_markdown) {

    enum class LegalDocument { TERMS, LICENSES, IMPRINT }

    // The binding's inflate(View) binds an already inflated root, as bind does elsewhere.
    private val binding by viewBinding(FragmentMoreLegalMarkdownBinding::bind)
    private var screenName: String = "More - Legal - "

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        when (arguments?.getInt("viewId") ?: 0) {
            LegalDocument.TERMS.ordinal -> show(LegalDocument.TERMS, R.string.string_0791, R.string.string_0ac3)
            LegalDocument.LICENSES.ordinal -> show(LegalDocument.LICENSES, R.string.string_076a, R.string.string_0b5b)
            else -> show(LegalDocument.IMPRINT, R.string.string_0769, R.string.string_054d)
        }
        binding.appbar.setOnBackClickListener {
            findNavController().navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView(screenName)
    }

    private fun show(document: LegalDocument, @StringRes titleRes: Int, @StringRes textRes: Int) {
        screenName = "More - Legal - $document"
        // 151 is the binding's markdownText variable, the title that the app bar shows.
        binding.setVariable(151, getString(titleRes))
        binding.markdownView.setMarkdown(getString(textRes))
    }
}
