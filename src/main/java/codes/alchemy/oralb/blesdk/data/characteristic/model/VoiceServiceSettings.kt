/*
 * Mutable holder for start and stop toggles and a language string; it is not parcelable.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

public data class VoiceServiceSettings(
    public var startEnabled: Boolean,
    public var stopEnabled: Boolean,
    public var language: String,
)
