/*
 * Holds ready-made composable lambdas as fixed object properties so callers reuse them rather than
 * writing them out at each call site: a close icon, an uppercase continue label, two consent
 * checkbox rows, and a main card that wraps those rows.
 */
package com.pg.oralb.oralbapp.ui.more

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.theme.t5Style

internal object ComposableSingletons {
    /**
     * The second Icon argument is its content description, taken from the close string resource.
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_close_icon),
            `$InternalALPlugin`.c(R.string.close),
            tint = MaterialTheme.colors.j()
        )
    }

    /**
     * The RowScope receiver lets this lambda be passed where row-scoped content is expected; the
     * label gets bottom padding of half cardPadding.
     */
    val continueButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = `$InternalALPlugin`.c(R.string.dialog_action_continue).uppercase(),
            style = MaterialTheme.typography.t5Style,
            color = MaterialTheme.colors.j(),
            modifier = Modifier.padding(PaddingValues(bottom = cardPadding / 2))
        )
    }

    /**
     * The email opt-in row gets false and the profiling consent row gets true as the first
     * argument, and both get no-op callbacks.
     */
    val consentCheckboxes: @Composable () -> Unit = {
        CheckboxRow(false, R.string.registration_email_opt_in, {})
        CheckboxRow(true, R.string.registration_profiling_consent_opt_text, {})
    }

    /**
     * Passes the consentCheckboxes property itself as the card content instead of declaring the
     * rows again.
     */
    val mainCardWithConsentCheckboxes: @Composable () -> Unit = {
        MainCard(true, {}, consentCheckboxes)
    }
}
