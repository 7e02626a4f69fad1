/*
 * Opens a URL string in a Custom Tab with the default builder settings, launched from the given
 * context.
 */
package com.pg.oralb.oralbapp.util

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

object DTCUtils {

  fun openInCustomTab(context: Context, dtcUrl: String) {
    CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(dtcUrl))
  }
}
