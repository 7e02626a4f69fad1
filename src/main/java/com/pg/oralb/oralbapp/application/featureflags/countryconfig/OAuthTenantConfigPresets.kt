/*
 * Turns CSV text into a list of named OAuth tenant config presets, treating the first line as a
 * header. It splits each remaining non-blank row on commas and maps the first five columns to a
 * preset name and four config values. Rows with fewer than five columns, or rows whose
 * construction throws, are dropped. Each kept preset has a null description and passes true as the
 * first config argument.
 */
package com.pg.oralb.oralbapp.application.featureflags.countryconfig

data class OAuthTenantConfigPresets(val presets: List<OAuthTenantConfigPreset>) {
    companion object {
        fun fromCsv(csvContent: String): OAuthTenantConfigPresets {
            val lines = csvContent
                .trim()
                .lineSequence()
                .toList()

            // Input is trimmed first, so an empty string or a lone header such as "name,a,b,c,d"
            // gives an empty preset list.
            if (lines.size <= 1) {
                return OAuthTenantConfigPresets(emptyList())
            }

            // We ignore the header line
            val dataLines = lines.drop(1).filter { it.isNotBlank() }

            val presets = dataLines
                .mapNotNull { line ->
                    try {
                        // The split does not handle quoting, so a comma inside a value shifts the
                        // later columns; any columns after the fifth are ignored.
                        val columns = line.split(",").map { it.trim() }

                        // Expected format: a name followed by the four tenant config columns
                        if (columns.size < 5) {
                            return@mapNotNull null
                        }

                        OAuthTenantConfigPreset(
                            name = columns[0],
                            description = null,
                            config = OAuthTenantConfig(
                                true,
                                columns[1],
                                columns[2],
                                columns[3],
                                columns[4],
                            )
                        )
                    } catch (e: Exception) {
                        null
                    }
                }

            return OAuthTenantConfigPresets(presets)
        }
    }
}
