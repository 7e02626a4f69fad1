/*
 * Returns the index of the first entry whose Locale language matches localeId's, else -1.
 */
package com.pg.oralb.oralbapp.util

import java.util.Locale

fun Array<String>.indexOfLocale(localeId: String): Int {
    for ((idx, value) in this.withIndex()) {
        if (Locale(value).language == Locale(localeId).language) {
            return idx
        }
    }
    return -1
}
