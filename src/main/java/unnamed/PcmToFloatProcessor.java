/*
 * Converts packed integer PCM audio to 32-bit float samples. onConfigure accepts four integer
 * encodings and maps each to a format with the same rate and channel count and encoding 4. It also
 * accepts encoding 4 itself, which yields NOT_SET. queueInput then reads each sample by its byte
 * order and width and rebuilds a signed 32-bit value. It writes that value's scaled float through
 * writeFloatSample.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmToFloatProcessor extends BaseAudioProcessor {
    /**
     * Held so converted samples can be compared bitwise against NaN before they are written.
     */
    public static final int FLOAT_NAN_BITS = Float.floatToIntBits(Float.NaN);

    // Scales a signed 32-bit sample to a float; a NaN result is written as 0.
    public static void writeFloatSample(int pcm32BitInt, ByteBuffer buffer) {
        // The factor is 1/2^31, so Integer.MIN_VALUE becomes -1.0 and 2^30 becomes 0.5.
        int floatToIntBits = Float.floatToIntBits((float) (pcm32BitInt * 4.6566128752457969E-10d));
        if (floatToIntBits == FLOAT_NAN_BITS) {
            floatToIntBits = Float.floatToIntBits(0.0f);
        }
        buffer.putInt(floatToIntBits);
    }

    @Override
    public final void queueInput(ByteBuffer inputBuffer) {
        ByteBuffer byteBufferReplaceOutputBuffer;
        int iPosition = inputBuffer.position();
        int iLimit = inputBuffer.limit();
        int i = iLimit - iPosition;
        int encoding = this.activeInputAudioFormat.encoding;
        if (encoding != 21) {
            if (encoding != 22) {
                if (encoding != 1342177280) {
                    if (encoding == 1610612736) {
                        // 32-bit big endian
                        byteBufferReplaceOutputBuffer = replaceOutputBuffer(i);
                        while (iPosition < iLimit) {
                            writeFloatSample((inputBuffer.get(iPosition + 3) & 255) | ((inputBuffer.get(iPosition) & 255) << 24) | ((inputBuffer.get(iPosition + 1) & 255) << 16) | ((inputBuffer.get(iPosition + 2) & 255) << 8), byteBufferReplaceOutputBuffer);
                            iPosition += 4;
                        }
                    } else {
                        // Reached only when the active input encoding is none of the four integer
                        // encodings handled above.
                        Assertions.fail();
                        return;
                    }
                } else {
                    // 24-bit big endian
                    byteBufferReplaceOutputBuffer = replaceOutputBuffer((i / 3) * 4);
                    while (iPosition < iLimit) {
                        // The 24 bits fill the top three bytes of the int with a zero low byte, so
                        // sign and scale match 32-bit input. Bytes 40 00 00 give 0x40000000, which
                        // scales to 0.5.
                        writeFloatSample(((inputBuffer.get(iPosition + 2) & 255) << 8) | ((inputBuffer.get(iPosition + 1) & 255) << 16) | ((inputBuffer.get(iPosition) & 255) << 24), byteBufferReplaceOutputBuffer);
                        iPosition += 3;
                    }
                }
            } else {
                // 32-bit little endian
                byteBufferReplaceOutputBuffer = replaceOutputBuffer(i);
                while (iPosition < iLimit) {
                    writeFloatSample((inputBuffer.get(iPosition) & 255) | ((inputBuffer.get(iPosition + 1) & 255) << 8) | ((inputBuffer.get(iPosition + 2) & 255) << 16) | ((inputBuffer.get(iPosition + 3) & 255) << 24), byteBufferReplaceOutputBuffer);
                    iPosition += 4;
                }
            }
        } else {
            // 24-bit little endian
            byteBufferReplaceOutputBuffer = replaceOutputBuffer((i / 3) * 4);
            while (iPosition < iLimit) {
                writeFloatSample(((inputBuffer.get(iPosition) & 255) << 8) | ((inputBuffer.get(iPosition + 1) & 255) << 16) | ((inputBuffer.get(iPosition + 2) & 255) << 24), byteBufferReplaceOutputBuffer);
                iPosition += 3;
            }
        }
        ((Buffer) inputBuffer).position(inputBuffer.limit());
        ((Buffer) byteBufferReplaceOutputBuffer).flip();
    }

    @Override
    public final AudioFormat2 onConfigure(AudioFormat2 inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
        int i = inputAudioFormat.encoding;
        // Any encoding other than the five listed is refused with an exception.
        if (i != 21 && i != 1342177280 && i != 22 && i != 1610612736 && i != 4) {
            throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
        }
        if (i != 4) {
            return new AudioFormat2(inputAudioFormat.sampleRate, inputAudioFormat.channelCount, 4);
        }
        return AudioFormat2.NOT_SET;
    }
}
