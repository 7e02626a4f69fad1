/*
 * Creates a CodecAdapter for a BLE session state; creation may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface StreamFactory {
    CodecAdapter create(BleSessionState gattSession) throws IOException;
}
