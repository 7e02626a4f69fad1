package com.pg.oralb.oralbapp.util

import android.net.Uri

fun String?.stripScheme(): String? {
  return this?.stripPrefix("https", true)
    ?.stripPrefix("http", true)
    ?.stripPrefix(":", true)
    ?.stripPrefix("//", true)
}

fun String?.toSafeUri(): Uri {
  return this?.stripScheme()?.let { Uri.parse("http://${it}") } ?: Uri.EMPTY
}
