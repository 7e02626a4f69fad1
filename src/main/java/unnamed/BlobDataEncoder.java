/*
 * Writes a blob payload into the given encoder context as two byte-array entries, clearBlob first
 * and then encryptedBlob, each under its own static key; INSTANCE has no instance fields.
 */
package unnamed;

import java.io.IOException;

public final class BlobDataEncoder implements rj8 {
    public static final BlobDataEncoder INSTANCE = new BlobDataEncoder();
    public static final gj4 clearBlobKey = gj4.b("clearBlob");
    public static final gj4 encryptedBlobKey = gj4.b("encryptedBlob");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        BlobPayload payload = (BlobPayload) obj;
        sj8 objectEncoderContext = (sj8) obj2;
        // The payload is cast to BlobPayloadImpl, so any other BlobPayload implementation throws
        // ClassCastException here.
        byte[] clearBlob = ((BlobPayloadImpl) payload).clearBlob;
        objectEncoderContext.a(BlobDataEncoder.clearBlobKey, clearBlob);
        byte[] encryptedBlob = ((BlobPayloadImpl) payload).encryptedBlob;
        objectEncoderContext.a(encryptedBlobKey, encryptedBlob);
    }
}
