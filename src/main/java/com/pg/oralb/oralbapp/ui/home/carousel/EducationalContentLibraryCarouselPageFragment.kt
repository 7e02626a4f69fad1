/*
 * Inflates a layout that holds a Compose view and fills that view with the educational content
 * library carousel page composable, so the Compose page is shown through a view-based fragment.
 */
package com.pg.oralb.oralbapp.ui.home.carousel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.ui.home.carousel.components.EducationalContentLibraryCarouselPage
import unnamed.BaseAppFragment

class EducationalContentLibraryCarouselPageFragment : BaseAppFragment(0) {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_educational_content_library_carousel_page, container, false)
        // The found view is cast to ComposeView; if the layout's view under this id is some other
        // type, the cast throws ClassCastException.
        val composeView = rootView.findViewById<View>(R.id.educational_library_card_carousel_page_cnst) as ComposeView
        composeView.setContent {
            EducationalContentLibraryCarouselPage()
        }
        return rootView
    }
}
