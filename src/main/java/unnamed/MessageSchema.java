/*
 * The operations a schema gives one protobuf-style message type: creating, merging, parsing,
 * checking initialisation, comparing, sizing, freezing and writing. parseFrom reads buffer from
 * position up to limit and throws zzmq when it fails.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmq;

public interface MessageSchema {
    void makeImmutable(Object message);
    boolean isInitialized(Object message);
    void mergeFrom(Object message, Object other);
    void parseFrom(Object message, byte[] buffer, int position, int limit, ParseContext context) throws zzmq;
    boolean equalsMessage(ProtoMessage first, ProtoMessage second);
    int getSerializedSize(ProtoMessage message);
    ProtoMessage newInstance();
    void writeTo(Object message, ProtoWriter writer) throws ProtoWriteException;
    int getTagSize(LazyMessage lazyMessage);
}
