/*
 * Media extractor that treats the whole input as a single sample of mimeType. sniff compares a
 * value taken from the first headerLength bytes against headerType. init creates one track and
 * enters the reading state. read moves input to the track until it reaches end of input, then
 * records one sample sized by the total and stops. seek restarts the count.
 */
package unnamed;

public final class RawHeaderExtractor implements Extractor {

    private static final int STATE_READING_SAMPLE = 1;
    private static final int STATE_ENDED = 2;

    public final int headerType;
    public final int headerLength;
    public final String mimeType;

    public int sampleCount;
    /**
     * 0 before init, 1 while reading, 2 after end of input. Calling read before init reaches the
     * assertion failure.
     */
    public int state;
    public ExtractorOutput seekMap;
    public TrackOutput trackOutput;

    public RawHeaderExtractor(String mimeType, int headerType, int headerLength) {
        this.headerType = headerType;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) {
        int currentState = this.state;
        if (currentState == STATE_ENDED) {
            return -1;
        } else {
            if (currentState != STATE_READING_SAMPLE) {
                AssertionHelper.fail();
                return 0;
            }
            TrackOutput output = this.trackOutput;
            output.getClass();
            // Takes up to 1024 bytes per call, and the running total becomes the sample size.
            // Chunks of 1024, 1024 and 300 followed by -1 give a sampleCount of 2348.
            int bytesRead = output.c(input, 1024, true);
            if (bytesRead == -1) {
                this.state = STATE_ENDED;
                this.trackOutput.a(0L, 1, this.sampleCount, 0, null);
                // Resetting to zero means a later seek or read starts counting from nothing.
                this.sampleCount = 0;
            } else {
                this.sampleCount += bytesRead;
            }
            return 0;
        }
    }

    /**
     * headerType and headerLength must both be set (not -1); a sniff without them fails the
     * assertion.
     */
    @Override
    public final boolean sniff(ExtractorInput input) {
        int length = this.headerLength;
        int type = this.headerType;
        ComposeUtils4.requireAssertion(type != -1 && length != -1);
        ParsableByteArray scratch = new ParsableByteArray(length);
        byte[] data = scratch.a;
        ((PeekableInput) input).peekFully(data, 0, length, false);
        return scratch.C() == type;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.seekMap = output;
        TrackOutput track = this.trackOutput = output.D0(1024, 4);
        FormatBuilder builder = new FormatBuilder();
        String type = this.mimeType;
        builder.containerMimeType = MimeTypes.m(type);
        builder.sampleMimeType = MimeTypes.m(type);
        track.d(builder.build());
        this.seekMap.a0();
        this.seekMap.I0(new SentinelQueueFactory());
        this.state = STATE_READING_SAMPLE;
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Position 0 always restarts reading. Any other position restarts only while reading is in
        // progress, so an ended extractor stays ended unless it is rewound to the start.
        if (position == 0L || this.state == STATE_READING_SAMPLE) {
            this.state = STATE_READING_SAMPLE;
            this.sampleCount = 0;
        }
    }

    @Override
    public final void release() {
    }
}
