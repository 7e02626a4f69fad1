package com.pg.oralb.oralbapp.util

/**
 * Declares an empty singleton object with no members.
 */
object VersionConstants
