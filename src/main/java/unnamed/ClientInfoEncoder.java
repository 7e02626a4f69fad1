/*
 * Encodes a client-info value into an object encoder context. It writes the client type and the
 * Android client details under two named field descriptors, which are held as shared static
 * singletons.
 */
package unnamed;

import java.io.IOException;

public final class ClientInfoEncoder implements Disposable3 {
    public static final ClientInfoEncoder INSTANCE = new ClientInfoEncoder();
    public static final FieldDescriptor CLIENT_TYPE_KEY = FieldDescriptor.of("clientType");
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY = FieldDescriptor.of("androidClientInfo");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfoData clientInfo = (ClientInfoData) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
        // Both fields are read through a cast to ClientInfoImpl, so any other ClientInfoData
        // implementation makes encoding throw ClassCastException.
        ClientKind clientType = ((ClientInfoImpl) clientInfo).clientType;
        encoderContext.add(CLIENT_TYPE_KEY, clientType);
        AndroidClientDetails androidClientInfo = ((ClientInfoImpl) clientInfo).androidClientInfo;
        encoderContext.add(ANDROID_CLIENT_INFO_KEY, androidClientInfo);
    }
}
