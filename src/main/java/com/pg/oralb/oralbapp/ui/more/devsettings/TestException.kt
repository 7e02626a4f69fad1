/*
 * Builds a labelled exception carrying app version and country for deliberate test crashes.
 */
package com.pg.oralb.oralbapp.ui.more.devsettings

internal class TestException(message: String) : Exception(message) {
    companion object {
        /**
         * trimIndent strips the common indentation and the blank first and last lines.
         */
        fun create(country: String, version: String) = TestException(
            """
                  Testing crash in app version $version! 
                  Country: $country
                """.trimIndent()
        )
    }
}
