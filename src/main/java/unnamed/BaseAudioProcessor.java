package unnamed;

import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** A base {@link AudioProcessor} implementation. */
public abstract class BaseAudioProcessor implements AudioProcessor {

  public AudioFormat inputAudioFormat;
  public AudioFormat outputAudioFormat;

  /**
   * The active formats change only on flush(); configure() updates just the pending input and
   * output formats, so a new configuration takes effect at the next flush.
   */
  public AudioFormat activeInputAudioFormat;
  public AudioFormat activeOutputAudioFormat;

  public ByteBuffer buffer;
  public ByteBuffer pendingOutput;

  public boolean inputEnded;

  public BaseAudioProcessor() {
    inputAudioFormat = AudioFormat.NOT_SET;
    outputAudioFormat = AudioFormat.NOT_SET;
    activeInputAudioFormat = AudioFormat.NOT_SET;
    activeOutputAudioFormat = AudioFormat.NOT_SET;
    buffer = EMPTY_BUFFER;
    pendingOutput = EMPTY_BUFFER;
  }

  /**
   * Configures the processor for the given input format and returns the resulting output format,
   * or {@link AudioFormat#NOT_SET} if the processor stays inactive.
   */
  public abstract AudioFormat onConfigure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException;

  /**
   * Returns whether the processor is configured and will process input buffers.
   *
   * @see AudioProcessor#isActive()
   */
  @Override
  public boolean isActive() {
    return outputAudioFormat != AudioFormat.NOT_SET;
  }

  @Override
  public boolean isEnded() {
    // Ended only once end of stream is queued and the last output has been taken; getOutput()
    // swaps EMPTY_BUFFER in, and this test compares by identity.
    return inputEnded && pendingOutput == EMPTY_BUFFER;
  }

  @Override
  public ByteBuffer getOutput() {
    ByteBuffer outputBuffer = pendingOutput;
    pendingOutput = EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public final AudioFormat configure(AudioFormat inputAudioFormat)
      throws UnhandledAudioFormatException {
    // The input format is stored before onConfigure runs, so if it throws, the new input format is
    // kept while the old output format stays.
    this.inputAudioFormat = inputAudioFormat;
    outputAudioFormat = onConfigure(inputAudioFormat);
    return isActive() ? outputAudioFormat : AudioFormat.NOT_SET;
  }

  @Override
  public final void queueEndOfStream() {
    // Set before the hook so onQueueEndOfStream() already sees the input as ended.
    inputEnded = true;
    onQueueEndOfStream();
  }

  @Override
  public final void flush() {
    pendingOutput = EMPTY_BUFFER;
    inputEnded = false;
    // Promotes the pending configuration to the active one before the subclass hook runs.
    activeInputAudioFormat = inputAudioFormat;
    activeOutputAudioFormat = outputAudioFormat;
    onFlush();
  }

  @Override
  public final void reset() {
    pendingOutput = EMPTY_BUFFER;
    inputEnded = false;
    // Unlike flush(), reset drops the buffer, so the next replaceOutputBuffer() allocates a new
    // one.
    buffer = EMPTY_BUFFER;
    inputAudioFormat = AudioFormat.NOT_SET;
    outputAudioFormat = AudioFormat.NOT_SET;
    activeInputAudioFormat = AudioFormat.NOT_SET;
    activeOutputAudioFormat = AudioFormat.NOT_SET;
    onReset();
  }

  /** Called when the end-of-stream is queued to the processor. Does nothing by default. */
  public void onQueueEndOfStream() {}

  /** Called when the processor is flushed. Does nothing by default. */
  public void onFlush() {}

  /** Called when the processor is reset. Does nothing by default. */
  public void onReset() {}

  /**
   * Replaces the current {@link ByteBuffer} whose contents are returned by {@link #getOutput()}
   * before returning.
   *
   * @param size The size of the replacement {@link ByteBuffer}.
   * @return The replacement {@link ByteBuffer}, which will match the {@link ByteOrder#nativeOrder()
   *     native order}.
   */
  public final ByteBuffer replaceOutputBuffer(int size) {
    // A big enough buffer is reused. clear() sets the limit to capacity, not size: asking for 1024
    // bytes from a 4096-byte buffer gives limit 4096.
    if (buffer.capacity() < size) {
      buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
    } else {
      buffer.clear();
    }
    pendingOutput = buffer;
    return buffer;
  }
}
