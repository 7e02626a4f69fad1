/*
 * Formats one byte as two uppercase hex digits; a negative byte such as -1 prints as FF, not as a
 * sign.
 */
package codes.alchemy.oralb.blesdk.data.characteristic

internal object UuidByteFormatter : (Byte) -> CharSequence {
  override fun invoke(byte: Byte): CharSequence {
    return "%02X".format(byte)
  }
}
