/*
 * Parses a raw MPEG audio byte stream into frames and passes them to a track output. parseSeekMap
 * runs a three-state machine: find the frame sync, read and check the 4-byte header, then copy the
 * payload and write the frame's metadata. The state is kept between calls, so frames may be split
 * over any number of input chunks. addTrackFormat must run first to create the output, and seek
 * must set a time before any frame finishes.
 */
package unnamed;

public final class MpegAudioReader implements ExtractorOutputSink {
    public String trackId;
    public boolean formatWritten;
    public int frameSize;
    public int frameBytesRead;
    /**
     * Carries an unmatched 0xFF from the end of one input chunk into the next, so a sync split
     * across two calls is still found.
     */
    public boolean lastByteWasSync;
    public long timeUs;
    public TrackOutput trackOutput;
    public final int roleFlags;
    public int state;

    public final String trackLanguage;
    public final String containerMime;
    public final ParsableByteArray scratch;
    public final Mp3FrameHeader header;

    /**
     * Computed once, from the first valid header, and added to timeUs after every frame.
     */
    public long frameDurationUs;

    public MpegAudioReader(String trackLanguage, int roleFlags, String containerMime) {
        this.state = 0;
        this.scratch = new ParsableByteArray(4);
        // Presets the first header byte to 0xFF, because a sync match only stores the second byte,
        // at index 1.
        this.scratch.data[0] = -1;
        this.header = new Mp3FrameHeader();
        // Long.MIN_VALUE + 1 marks that no time has been set; frames cannot be completed until
        // seek replaces it.
        this.timeUs = -9223372036854775807L;
        this.trackLanguage = trackLanguage;
        this.roleFlags = roleFlags;
        this.containerMime = containerMime;
    }

    @Override
    public final void parseSeekMap(ParsableByteArray input) {
        // Fails if addTrackFormat has not yet supplied the track output.
        ComposeUtils4.checkNotNull(this.trackOutput);
        readLoop:
        while (input.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    // Look for the start of the next frame.
                    byte[] data = input.data;
                    int startOffset = input.position;
                    int endOffset = input.limit;
                    for (int i = startOffset; i < endOffset; i++) {
                        // A sync is a 0xFF byte followed by a byte whose top three bits are all
                        // set. For example, 0xFF then 0xFB matches, while 0xFF then 0x7B does not.
                        boolean byteIsFirstSync = (data[i] & 0xFF) == 0xFF;
                        boolean byteIsSecondSync = lastByteWasSync && (data[i] & 0xE0) == 0xE0;
                        lastByteWasSync = byteIsFirstSync;
                        if (byteIsSecondSync) {
                            // Frame sync found; keep its second byte in the header scratch.
                            input.setPosition(i + 1);
                            lastByteWasSync = false;
                            scratch.data[1] = data[i];
                            frameBytesRead = 2;
                            state = 1;
                            continue readLoop;
                        }
                    }
                    // With no sync in this chunk, every byte is consumed; lastByteWasSync
                    // remembers whether the chunk ended on 0xFF.
                    input.setPosition(endOffset);
                    break;
                case 1:
                    // Read the rest of the 4-byte frame header.
                    ParsableByteArray scratchHeader = this.scratch;
                    // Reads only what is still missing from the header, so a header split as 1
                    // byte now and 1 byte later still ends with 4 bytes.
                    int toRead = Math.min(input.bytesLeft(), 4 - frameBytesRead);
                    input.readBytes(scratchHeader.data, frameBytesRead, toRead);
                    frameBytesRead += toRead;
                    if (frameBytesRead < 4) {
                        // We haven't read the whole header yet.
                        break;
                    }
                    scratchHeader.setPosition(0);
                    int headerData = scratchHeader.readInt();
                    Mp3FrameHeader externalHeader = this.header;
                    // The bytes of a rejected header stay consumed; the sync search starts again
                    // after them.
                    if (!externalHeader.parseHeader(headerData)) {
                        // Not a valid header; go back to searching for sync.
                        frameBytesRead = 0;
                        state = 0;
                        break;
                    }
                    frameSize = externalHeader.frameSize;
                    if (!formatWritten) {
                        // With 1152 samples per frame at 44100 Hz, the result is 1152000000 /
                        // 44100 = 26122 µs, because integer division drops the fraction.
                        frameDurationUs =
                                externalHeader.samplesPerFrame * 1000000L / externalHeader.sampleRate;
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = trackId;
                        formatBuilder.containerMimeType = MimeTypes.normalizeMimeType(containerMime);
                        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(externalHeader.layerName);
                        // The format is built only once, so a later header with a different rate
                        // or channel count does not change it.
                        formatBuilder.maxInputSize = 4096;
                        formatBuilder.channelCount = externalHeader.channelCount;
                        formatBuilder.sampleRate = externalHeader.sampleRate;
                        formatBuilder.language = trackLanguage;
                        formatBuilder.roleFlags = roleFlags;
                        MediaFormat2 format = formatBuilder.build();
                        trackOutput.format(format);
                        formatWritten = true;
                    }
                    scratchHeader.setPosition(0);
                    // The 4 header bytes are sent as the start of the sample, so frameBytesRead
                    // already counts 4 when the payload begins.
                    trackOutput.sampleData(scratchHeader, 4, 0);
                    state = 2;
                    break;
                case 2:
                    // Copy the frame payload to the track output.
                    int bytesToOutput = Math.min(input.bytesLeft(), frameSize - frameBytesRead);
                    trackOutput.sampleData(input, bytesToOutput, 0);
                    frameBytesRead += bytesToOutput;
                    if (frameBytesRead < frameSize) {
                        // We haven't finished reading the frame yet.
                        break;
                    }
                    // Throws if no seek has set a time since construction or since the last
                    // endTracks.
                    ComposeUtils4.checkState(timeUs != -9223372036854775807L);
                    trackOutput.sampleMetadata(timeUs, 1, frameSize, 0, null);
                    // Timestamps advance by the fixed frame duration; for example, 0, then 26122,
                    // then 52244.
                    timeUs += frameDurationUs;
                    frameBytesRead = 0;
                    state = 0;
                    break;
                default:
                    StateErrors.unexpected();
                    return;
            }
        }
    }

    /**
     * Creates the track output and records the format id. generateNewId must run before the ids
     * are read.
     */
    @Override
    public final void addTrackFormat(ExtractorOutput output, TrackOutputConfig trackOutputConfig) {
        trackOutputConfig.generateNewId();
        trackOutputConfig.checkInitialized();
        this.trackId = trackOutputConfig.formatId;
        trackOutputConfig.checkInitialized();
        this.trackOutput = output.track(trackOutputConfig.trackId, 1);
    }

    /**
     * Only the time is kept, as the timestamp of the next finished frame; flags are ignored.
     */
    @Override
    public final void seek(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    /**
     * Discards any partial header or frame and clears the time. formatWritten stays set, so the
     * format is not sent again.
     */
    @Override
    public final void endTracks() {
        this.state = 0;
        this.frameBytesRead = 0;
        this.lastByteWasSync = false;
        this.timeUs = -9223372036854775807L;
    }

    /**
     * End of stream needs no action: any partly read frame is simply left unfinished.
     */
    @Override
    public final void setEndOfStream(boolean keep) {

    }
}
