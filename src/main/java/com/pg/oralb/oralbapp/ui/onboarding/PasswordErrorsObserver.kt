/*
 * Rebuilds the password criteria list each time the credentials' password-error map changes. The
 * map's keys are string resource ids and its values say whether each criterion passed. Every
 * emission clears the container and adds one styled TextView per entry: failed criteria first,
 * then passed ones. Icons turn grey while the password is null or empty. Call startObserving and
 * stopObserving in pairs, because the observer is registered with observeForever and is not tied
 * to any lifecycle.
 */
package com.pg.oralb.oralbapp.ui.onboarding

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.sydalio.android.`$InternalALPlugin`
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.util.user.LoginCredentials
import kotlin.math.roundToInt

internal class PasswordErrorsObserver(
    private val passwordCriteriaContainer: LinearLayout,
    private val loginCredentials: LoginCredentials,
    private val context: Context
) {

    /**
     * A single observer instance is kept in a field so that stopObserving removes the same object
     * that startObserving registered.
     */
    private val errorsObserver =
        Observer<Map<Int, @JvmSuppressWildcards Boolean>> { errors ->
            // first, remove the criteria shown so far
            passwordCriteriaContainer.removeAllViews()

            // show the failed criteria first, then the passed ones
            errors.filter { !it.value }.forEach { item ->
                // grey icon while the password is empty

                val icon = if (!loginCredentials.password.value.isNullOrEmpty())
                    R.drawable.ic_error
                else
                    R.drawable.ic_success_grey
                passwordCriteriaContainer.addView(createErrorView(icon, item.key, context))
            }

            // Passed criteria keep the map's iteration order among themselves, because filter
            // preserves the order of entries.
            errors.filter { it.value }.forEach { success ->

                val icon = if (!loginCredentials.password.value.isNullOrEmpty())
                    R.drawable.ic_success
                else
                    R.drawable.ic_success_grey
                passwordCriteriaContainer.addView(createErrorView(icon, success.key, context))
            }
        }

    private fun createErrorView(iconResourceId: Int, errorStringId: Int, context: Context): TextView {
        // Wrapping the context in ContextThemeWrapper applies the T2Grey4Start style to the
        // TextView without an XML layout.
        val view = TextView(ContextThemeWrapper(context, R.style.T2Grey4Start))
        // The icon goes in the start (left) drawable slot only, and its own intrinsic size sets
        // its bounds.
        view.setCompoundDrawablesWithIntrinsicBounds(iconResourceId, 0, 0, 0)
        view.text = `$InternalALPlugin`.e(context, errorStringId)
        // The 4 dp gap between icon and text is converted with the density of this view's own
        // resources.
        view.compoundDrawablePadding = dpToPx(4, view.resources)
        return view
    }

    private fun dpToPx(dp: Int, resources: Resources): Int {
        // Example: density 2.625 and 4 dp gives 10.5, which rounds to 11 px.
        return (dp * resources.displayMetrics.density).roundToInt()
    }

    /**
     * Each call adds another forever-observer registration, so it should be matched by a call to
     * stopObserving.
     */
    fun startObserving() {
        loginCredentials.passwordErrors.observeForever(errorsObserver)
    }

    fun stopObserving() {
        loginCredentials.passwordErrors.removeObserver(errorsObserver)
    }
}
