/*
 * Encoder that writes a ConfigHolder2's config as the single field "storageMetrics", with protobuf
 * tag 1. The field descriptor is built once when the class loads and is shared by all encode
 * calls.
 */
package unnamed;

import java.io.IOException;

/** StorageMetrics Encoder. */
public final class StorageMetricsEncoder implements ProtoEncoder {
  public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();
  public static final EncodedField STORAGE_METRICS_DESCRIPTOR;

  static {
    EncodedFieldBuilder builder = EncodedField.of("storageMetrics");
    ProtobufTagBuilder tag = ProtobufTagBuilder.builder();
    tag.tag = 1;
    builder.putBinding(tag.build());
    STORAGE_METRICS_DESCRIPTOR = builder.build();
  }

  @Override
  public void encode(Object storageMetrics, Object objectEncoderContext) throws IOException {
    // The casts throw ClassCastException if the encoder is given anything other than a
    // ConfigHolder2 and an EncoderContext.
    ConfigHolder2 metrics = (ConfigHolder2) storageMetrics;
    ((EncoderContext) objectEncoderContext).add(STORAGE_METRICS_DESCRIPTOR, metrics.config);
  }
}
