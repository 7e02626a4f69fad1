/*
 * Shows one of three legal texts chosen by the integer "viewId" argument. The choice picks a title
 * string and a body string. The title goes into the data binding, and the body is cut into
 * paragraphs and rendered by MarkdownContent in a Compose view. The analytics screen name is fixed
 * while the document loads in onViewCreated, and onResume, which runs afterwards, logs it.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.pg.oralb.oralbapp.R
import unnamed.SydalioStrings
import unnamed.BaseAppFragment
import unnamed.FragmentMoreLegalMarkdownBinding
import com.pg.oralb.oralbapp.ui.viewBinding

class MoreLegalMarkdownFragment : BaseAppFragment(R.layout.fragment_more_legal_markdown) {

    enum class LegalDocument { TERMS, LICENSES, IMPRINT }

    private val binding: FragmentMoreLegalMarkdownBinding by viewBinding(FragmentMoreLegalMarkdownBinding::bind)
    /**
     * Holds only the prefix until loadDocument appends the enum name, giving for example "More -
     * Legal - TERMS".
     */
    private var screenName: String = "More - Legal - "

    private fun loadDocument(
        document: LegalDocument,
        @StringRes titleRes: Int,
        @StringRes textRes: Int,
    ): String {
        screenName = "More - Legal - $document"
        binding.setVariable(114, SydalioStrings.getString(titleRes, this))
        return SydalioStrings.getString(textRes, this)
    }

    override fun onResume() {
        super.onResume()
        logFirebaseScreenView(screenName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDarkIconsHeader()
        binding.lifecycleOwner = viewLifecycleOwner
        // A missing bundle or key gives 0, which is TERMS.ordinal. A value of 1 gives LICENSES,
        // and any other value, such as 2 or 7, falls through to IMPRINT.
        val item = arguments?.getInt("viewId") ?: 0
        val text = when (item) {
            LegalDocument.TERMS.ordinal -> {
                loadDocument(
                    LegalDocument.TERMS,
                    2132019089,
                    2132019907,
                )
            }
            LegalDocument.LICENSES.ordinal -> {
                loadDocument(
                    LegalDocument.LICENSES,
                    2132019050,
                    2132020059,
                )
            }
            else -> {
                loadDocument(
                    LegalDocument.IMPRINT,
                    2132019049,
                    2132018509,
                )
            }
        }

        // Paragraphs are separated by blank lines. "A\n\n \n\nB" yields ["A", "B"], because
        // whitespace-only pieces trim to empty and are dropped.
        val items = text.split("\n\n")
            .map { it.trim() }
            .filterNot { it.isBlank() }

        binding.composeView.apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so the
            // content follows the view and not the longer-lived fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MarkdownContent(items)
            }
        }
        binding.appbar.apply {
            setOnBackClickListener {
                findNavController().navigateUp()
            }
        }
    }
}
