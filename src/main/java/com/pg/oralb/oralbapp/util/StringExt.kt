/*
 * Removes a leading prefix once, ignoring case by default; otherwise the string is returned
 * unchanged.
 */
package com.pg.oralb.oralbapp.util

fun String.stripPrefix(prefix: String, ignoreCase: Boolean = true): String {
  return if(startsWith(prefix, ignoreCase)) {
    substring(prefix.length)
  } else {
    this
  }
}
