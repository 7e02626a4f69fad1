/*
 * Declares the operations of a codec wrapper shaped after android.media.MediaCodec, where buffers
 * are handled by integer index. Input is fetched with getInputBuffer and submitted with
 * queueInputBuffer or queueSecureInputBuffer. Output is read with getOutputBuffer and returned
 * with releaseOutputBuffer. Lifecycle calls, track selection, surface, parameters, callback and
 * format queries sit alongside.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecAdapter {
    void flush();

    MediaFormat getOutputFormat();

    void queueInputBuffer(int index, int offset, int size, long timeUs);

    void queueSecureInputBuffer(int index, SecureBufferInfo info, long timeUs, int flags);

    void release();

    void releaseInputBuffer(int index);

    void releaseOutputBuffer(int index, long renderTime);

    void selectTrack(int index);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle params);

    void start();

    boolean supportsFormat(Dispatcher3 format);

    int dequeueInputBufferIndex();

    void setCallback(CodecListener listener, Handler handler);

    ByteBuffer getInputBuffer(int index);

    int dequeueOutputBufferIndex(MediaCodec.BufferInfo info);

    ByteBuffer getOutputBuffer(int index);
}
