/*
 * Two-state enum with integer codes 0 and 1; its empty companion lets callers add extensions.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

public enum class VoiceEnabledStatus(
    public val value: Int,
) {
    None(0),
    Configured(1),
    ;

    public companion object
}
