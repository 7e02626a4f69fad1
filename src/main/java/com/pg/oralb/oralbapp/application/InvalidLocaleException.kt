/*
 * Exception whose default message embeds the current Compose locale, read when the exception is
 * constructed.
 */
package com.pg.oralb.oralbapp.application

import androidx.compose.ui.text.intl.Locale

class InvalidLocaleException(message: String = "Invalid locale (${Locale.current} encountered") :
    Exception(message)
