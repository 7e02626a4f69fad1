/*
 * Combines up to four unsigned bytes into an Int.
 */
package codes.alchemy.oralb.blesdk.utils

/**
 * An extension function on UByteArray to convert its bytes to an int.
 *
 * @throws IllegalArgumentException
 */
fun UByteArray.bytesToInt(littleEndian: Boolean = true): Int {

    // reverse() reorders this array in place, so the caller's array changes.
    if (!littleEndian) reverse()

    // check for larger values than an int max can hold
    if (size > 4)
        throw IllegalArgumentException("Given byte array is larger than size of an Integer.")

    // foldRight starts at the last byte, so the first byte ends up lowest; for example, [0x01,
    // 0x02] gives 0x0201.
    return foldRight(0) { b, accumulator ->
        accumulator.shl(8) or (b.toInt() and 0xff)
    }
}
