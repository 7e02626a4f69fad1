/*
 * Recognises one fixed UUID in its dashed form or its 32-character form without dashes.
 * isEmptyOrDummyUuid also accepts the empty string.
 */
package com.pg.oralb.oralbapp.util.extensions

import java.util.UUID

object BrushUtils {
    private val dummyUuid = UUID.fromString("01000000-0000-0000-0000-000000000000")
    fun isDummyUuid(uuidString: String): Boolean {
        // Matching is exact text comparison, so an uppercase spelling of the same UUID returns
        // false.
        return dummyUuid.toString().replace("-", "") == uuidString || dummyUuid.toString() == uuidString
    }

    fun isEmptyOrDummyUuid(uuidString: String): Boolean {
        return uuidString.isEmpty() || isDummyUuid(uuidString)
    }
}
