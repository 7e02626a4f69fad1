/*
 * Turns messages and envelopes into byte buffers and back, and encodes error replies from a code,
 * a message and details.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface MessageCodec {
	Object decodeMessage(ByteBuffer buffer);
	ByteBuffer encodeMessage(Object message);
	NamedValue4 decodeEnvelope(ByteBuffer data);
	ByteBuffer encodeEnvelope(NamedValue4 envelope);
	ByteBuffer encodeErrorMessage(String code, String message) throws IOException;
	ByteBuffer encodeErrorEnvelope(String code, String message, Object details);
}
