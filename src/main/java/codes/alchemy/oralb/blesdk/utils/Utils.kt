/*
 * Hex formatting and byte-array-to-number conversion helpers.
 */
package codes.alchemy.oralb.blesdk.utils

/**
 * Gives two uppercase hex digits; the formatter maps negative bytes to their unsigned value, e.g.
 * -1 becomes "FF".
 */
fun Byte.toHexByte(): String =
    String.format("%02X", this)

fun ByteArray.toHexString(): String =
    joinToString("") { it.toHexByte() }

/**
 * Keeps only the low 32 bits of the long result.
 */
fun ByteArray.toInt(endianness: Endianness): Int =
    this.toLong(endianness).toInt()

/**
 * Arrays shorter than 8 bytes are zero-padded; an empty array gives 0.
 */
fun ByteArray.toLong(endianness: Endianness): Long {
    // zero padding so that at least 8 bytes are available
    val zero = ByteArray(8.minus(size).coerceAtLeast(0)) { 0 }
    return when (endianness) {
        // Takes the first 8 bytes; byte i is shifted left by 8·i. For example, [0x01, 0x02] gives
        // 0x0201 = 513.
        Endianness.LITTLE -> {
            (this + zero).slice(0 until 8)
                .map { byte -> byte.toLong() and 0xFF }
                .reduceIndexed { index, value, next -> value or (next shl (index * 8)) }
        }
        // Zeros go in front, and the last 8 bytes are used. Byte i is shifted left by 8·(7−i), so
        // [0x01, 0x02] gives 0x0102 = 258.
        Endianness.BIG -> {
            (zero + this)
                .slice((zero.size + size - 8) until zero.size + size)
                .map { byte -> byte.toLong() and 0xFF }
                .reduceRightIndexed { index, next, value ->
                    value or (next shl ((8 - index - 1) * 8))
                }
        }
    }
}
