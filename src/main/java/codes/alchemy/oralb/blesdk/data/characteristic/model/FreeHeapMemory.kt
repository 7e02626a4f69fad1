/*
 * Wraps a free heap memory amount as a value compared and hashed by that amount alone; the
 * HeapSpace codes are not stored in the instance, so an instance does not record which heap it
 * measured.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

class FreeHeapMemory(
    private val freeMemory: Long
) {
    enum class HeapSpace(val value: Byte) {
        INTERNAL(0),
        EXTERNAL(1),
        TOTAL(2)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FreeHeapMemory) return false

        if (freeMemory != other.freeMemory) return false

        return true
    }

    override fun hashCode(): Int {
        return freeMemory.hashCode()
    }

    override fun toString(): String {
        return "FreeHeapMemory(freeMemory=$freeMemory)"
    }

}
