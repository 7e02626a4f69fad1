/*
 * Both public fields must be assigned before invoke is called. context is only null-checked, so a
 * null context throws NullPointerException, while codec is passed to the parser together with the
 * payload. The parser's result is returned unchanged.
 */
package unnamed;

/**
 * Hands a characteristic payload to one of two parsers, picked by {@link #kind}.
 */
public final class SecretCodec implements ValueTransform {
    public final int kind;

    public SecretCodec(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        // A kind of 0 selects parseDeviceUuid; every other value, negatives included, falls to the
        // default parser.
        switch (kind) {
            case 0: {
                final AnchorRef c = this.context;
                final CharacteristicDescriptor descriptor = this.codec;

                // An argument that is not a byte array throws ClassCastException here, before
                // either parser runs.
                final byte[] payload = (byte[])p1;

                c.getClass();
                return BleCharacteristicParser.parseDeviceUuid(descriptor, payload);
            }

            default: {
                final AnchorRef c = this.context;
                final CharacteristicDescriptor descriptor = this.codec;

                final byte[] value = (byte[])p1;

                c.getClass();
                return BleCharacteristicParser.parseSonosMetadata(descriptor, value);
            }
        }
    }

    public AnchorRef context;

    public CharacteristicDescriptor codec;
}
