/*
 * Trims PCM audio by dropping trimStartFrames frames from the start and holding back the most
 * recent trimEndFrames frames in endBuffer. onConfigure marks the processor active, and the next
 * onFlush turns the frame counts into byte counts and sizes endBuffer. queueInput then skips start
 * bytes and emits only bytes pushed out past the held tail. trimmedFrameCount adds up the frames
 * dropped at either end.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor$UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends AudioProcessorBase {
   public int trimStartFrames;
   public int trimEndFrames;
   public boolean active;
   public int remainingStartBytes;
   /**
    * Count of valid bytes at the front of endBuffer; it never exceeds endBuffer.length.
    */
   public int pendingEndBytes;
   public byte[] endBuffer;
   public long trimmedFrameCount;

   @Override
   public final boolean isEnded() {
      // Reports not ended while held bytes remain, so the caller keeps calling getOutput until
      // they are emitted.
      return super.isEnded() && this.pendingEndBytes == 0;
   }

   @Override
   public final ByteBuffer getOutput() {
      if (super.isEnded() && this.pendingEndBytes > 0) {
         ((Buffer) this.replaceOutputBuffer(this.pendingEndBytes).put(this.endBuffer, 0, this.pendingEndBytes)).flip();
         this.pendingEndBytes = 0;
      }

      return super.getOutput();
   }

   @Override
   public final void queueInput(ByteBuffer inputBuffer) {
      int position = inputBuffer.position();
      int limit = inputBuffer.limit();
      int remaining = limit - position;
      if (remaining != 0) {
         int remainingFrontBytes = Math.min(remaining, this.remainingStartBytes);
         this.trimmedFrameCount += remainingFrontBytes / this.activeInputAudioFormat.bytesPerFrame;
         this.remainingStartBytes -= remainingFrontBytes;
         inputBuffer.position(position + remainingFrontBytes);
         int frontBytesLeft = remaining - remainingFrontBytes;
         if (this.remainingStartBytes <= 0) {
            // Output is whatever spills past the tail. With 4-byte frames, 2 start frames and 1
            // end frame, a 20-byte input drops 8 bytes and writes 12 + 0 - 4 = 8 bytes, keeping
            // the last 4 in endBuffer.
            int bytesToWrite = frontBytesLeft + this.pendingEndBytes - this.endBuffer.length;
            ByteBuffer buffer = this.replaceOutputBuffer(bytesToWrite);
            // Older held bytes go out before new input, which keeps the stream in order.
            int bytesEndToWrite = Constants2.clamp(bytesToWrite, 0, this.pendingEndBytes);
            buffer.put(this.endBuffer, 0, bytesEndToWrite);
            int bytesInputToWrite = Constants2.clamp(bytesToWrite - bytesEndToWrite, 0, frontBytesLeft);
            // The limit is narrowed so put copies only bytesInputToWrite bytes, then restored so
            // the rest can go into endBuffer.
            inputBuffer.limit(inputBuffer.position() + bytesInputToWrite);
            buffer.put(inputBuffer);
            inputBuffer.limit(limit);
            int remainingFrontBytes2 = frontBytesLeft - bytesInputToWrite;
            this.pendingEndBytes -= bytesEndToWrite;
            // Moves unsent held bytes to the front of endBuffer; the rest of the input is appended
            // after them.
            System.arraycopy(this.endBuffer, bytesEndToWrite, this.endBuffer, 0, this.pendingEndBytes);
            inputBuffer.get(this.endBuffer, this.pendingEndBytes, remainingFrontBytes2);
            this.pendingEndBytes += remainingFrontBytes2;
            ((Buffer)buffer).flip();
         }
      }
   }

   @Override
   public final void onFlush() {
      if (this.active) {
         this.active = false;
         // Sizes are set once per configuration because active is cleared here; later flushes only
         // clear pending bytes.
         this.endBuffer = new byte[this.trimEndFrames * this.activeInputAudioFormat.bytesPerFrame];
         this.remainingStartBytes = this.trimStartFrames * this.activeInputAudioFormat.bytesPerFrame;
      }

      this.pendingEndBytes = 0;
   }

   @Override
   public final void onReset() {
      this.endBuffer = Constants2.EMPTY_BUFFER;
   }

   @Override
   public final void onQueueEndOfStream() {
      // While active, held bytes are counted as trimmed and dropped; otherwise they stay pending
      // and getOutput emits them.
      if (this.active) {
         if (this.pendingEndBytes > 0) {
            this.trimmedFrameCount += this.pendingEndBytes / this.activeInputAudioFormat.bytesPerFrame;
         }

         this.pendingEndBytes = 0;
      }
   }

   @Override
   public final AudioFormat2 onConfigure(AudioFormat2 inputAudioFormat) throws AudioProcessor$UnhandledAudioFormatException {
      if (!Constants2.isEncodingSupported(inputAudioFormat.encoding)) {
         throw new AudioProcessor$UnhandledAudioFormatException(inputAudioFormat);
      } else {
         this.active = true;
         // The trim counts must be set before this call, since zero for both returns
         // AudioFormat2.NOT_SET.
         return this.trimStartFrames == 0 && this.trimEndFrames == 0 ? AudioFormat2.NOT_SET : inputAudioFormat;
      }
   }
}
