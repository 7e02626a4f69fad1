/*
 * A callback that receives one reply message as a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ReplyHandler {

    void reply(ByteBuffer message);

}
