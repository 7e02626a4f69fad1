package unnamed

import java.util.UUID

/**
 * The all-zero UUID that stands for "no device UUID" in stored brush data.
 */
object UuidConstants {
    val PLACEHOLDER_UUID: UUID = UUID(0L, 0L)
}
