/*
 * Holds one shared UUID constant, parsed once from a fixed string.
 */
package codes.alchemy.oralb.blesdk.utils

import java.util.UUID

object BrushUtils {
    val uuid = UUID.fromString("01000000-0000-0000-0000-000000000000")
}
