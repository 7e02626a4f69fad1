/*
 * Shows the EU Data Act legal screen in a ComposeView that renders MoreLegalEUDataActScreen with
 * the fragment itself. DataActSection only wraps DataActContent in the app theme and passes it the
 * fragment, the title and the three click callbacks. DataActRow lays out one block inside a padded
 * column: a heading, body text and a link button that calls onLinkClick.
 */
package com.pg.oralb.oralbapp.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.AppColors
import unnamed.AppTextStyles
import unnamed.AppTheme
import unnamed.BaseAppFragment
import unnamed.FragmentSupplier
import unnamed.LinkButton
import unnamed.StyledText
import unnamed.UiConstants
import unnamed.ViewModelLoader

class MoreLegalEUDataActFragment : BaseAppFragment(0) {
    val viewModelDelegate: Lazy<Any?> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelLoader(19, this, FragmentSupplier(26, this))
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Unlike the other screens in this package, no composition strategy is set, so the
        // ComposeView disposes its composition according to its default strategy.
        return ComposeView(requireContext()).apply {
            setContent {
                MoreLegalEUDataActScreen(this@MoreLegalEUDataActFragment)
            }
        }
    }

    /**
     * Supplies only the theme; the section's layout and the way its three callbacks are attached
     * come from DataActContent.
     */
    @Composable
    fun DataActSection(
        title: String,
        onBackClick: () -> Unit,
        onPrimaryClick: () -> Unit,
        onSecondaryClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        AppTheme {
            DataActContent(this@MoreLegalEUDataActFragment, title, onBackClick, onPrimaryClick, onSecondaryClick)
        }
    }

    @Composable
    fun DataActRow(
        link: String,
        title: String,
        body: String,
        onLinkClick: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        // The side padding of 20dp and the bottom padding of 24dp frame the whole block and space
        // consecutive rows apart.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
        ) {
            // The 24dp top padding separates the heading from whatever sits above the row, and the
            // 8dp bottom padding separates it from the body.
            StyledText(
                text = title,
                modifier = Modifier.padding(top = 24.dp, bottom = 8.dp),
                color = AppColors.textPrimary,
                lineHeight = 18.sp,
                style = AppTextStyles.heading
            )
            StyledText(
                text = body,
                color = AppColors.textPrimary,
                lineHeight = 26.sp,
                style = AppTextStyles.body
            )
            // align is available because this runs inside the Column's scope, so it positions the
            // button horizontally within the column.
            LinkButton(
                text = link,
                onClick = onLinkClick,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .align(UiConstants.buttonAlignment)
            )
        }
    }
}
