/*
 * Reads a raw ADTS AAC stream and feeds it to an AdtsReader that emits a single audio track. sniff
 * first skips any leading ID3 tags. It then accepts the input only after finding several
 * back-to-back ADTS frames within an 8192-byte window. init must run before read, because read
 * requires the output set there; each read then pushes up to 2048 bytes into the reader. seek
 * resets the reader and stores a start time, which the next read hands to the reader before its
 * first consume.
 */
package unnamed;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

public final class AdtsExtractor implements Extractor {
    public final AdtsReader adtsReader;
    public final ParsableByteArray readBuffer;
    public ExtractorOutput output;
    /**
     * Time given to the last seek; it is copied into the reader's timeUs once per seek, on the
     * next read.
     */
    public long firstTimestamp;
    /**
     * Byte offset just past the ID3 tags found by the first sniff; it stays -1 until then, and
     * later sniffs leave it unchanged.
     */
    public long firstFramePosition;
    /**
     * Ten bytes hold one ID3 header; during the frame scan the same array also receives ADTS
     * header bytes.
     */
    public final ParsableByteArray id3HeaderBuffer;
    /**
     * Wraps the same array as id3HeaderBuffer, so bytes peeked into that buffer can be read at bit
     * offsets.
     */
    public final BitReader2 bitReader;
    public boolean outputInitialized;
    public boolean firstFrameWritten;

    public AdtsExtractor() {
        this.adtsReader = new AdtsReader(null, 0, "audio/mp4a-latm", true);
        this.readBuffer = new ParsableByteArray(2048);
        this.firstFramePosition = -1L;
        this.id3HeaderBuffer = new ParsableByteArray(10);
        byte[] data = this.id3HeaderBuffer.data;
        this.bitReader = new BitReader2(data, data.length);
    }

    /**
     * Loops once per leading ID3 tag, adding each tag's full size to startPosition, then scans for
     * ADTS frames from there. It returns true at the fourth consecutive frame if the earlier
     * frames total more than 188 bytes. It returns false once the scan start has moved 8192 bytes
     * past startPosition without that happening.
     */
    @Override
    public final boolean sniff(ExtractorInput input) {
        int startPosition = 0;
        while (true) {
            ParsableByteArray id3HeaderBuffer = this.id3HeaderBuffer;
            input.peekFully(id3HeaderBuffer.data, 0, 10);
            id3HeaderBuffer.setPosition(0);
            // 4801587 is "ID3" as a 24-bit value
            if (id3HeaderBuffer.readUnsignedInt24() != 4801587) {
                input.resetPeekPosition();
                input.advancePeekPosition(startPosition);
                if (this.firstFramePosition == -1L) {
                    this.firstFramePosition = startPosition;
                }
                int validFrames = 0;
                int validFramesSize = 0;
                int currentPosition = startPosition;
                do {
                    byte[] data = id3HeaderBuffer.data;
                    DefaultExtractorInput stream = (DefaultExtractorInput) input;
                    stream.peekFully(data, 0, 2, false);
                    id3HeaderBuffer.setPosition(0);
                    // ADTS sync word
                    if ((id3HeaderBuffer.readUnsignedShort() & 0xfff6) == 65520) {
                        // Example: three frames of 200 bytes give validFramesSize 600, so the
                        // fourth sync word returns true; the total excludes the frame whose sync
                        // was just found.
                        if (++validFrames >= 4 && validFramesSize > 188) {
                            return true;
                        }
                        // Peeks header bytes 2 to 5 into the start of the shared array; bit 14 of
                        // those bytes is bit 30 of the header, where the 13-bit frame length
                        // begins.
                        stream.peekFully(id3HeaderBuffer.data, 0, 4, false);
                        BitReader2 bitReader = this.bitReader;
                        bitReader.setPosition(14);
                        int frameSize = bitReader.readBits(13);
                        // A length of 6 or less cannot cover the header, so it counts as a miss.
                        // Otherwise the peek jumps the frameSize - 6 bytes still unread, to where
                        // the next header should start; continue keeps the counts and skips the
                        // reset below.
                        if (frameSize > 6) {
                            stream.advancePeekPosition(frameSize - 6, false);
                            validFramesSize += frameSize;
                            continue;
                        }
                        // On a miss, the peek rewinds to the input start and moves one byte past
                        // the last candidate, and the run of frames starts over.
                        currentPosition++;
                        stream.peekBufferPosition = 0;
                        stream.advancePeekPosition(currentPosition, false);
                    } else {
                        currentPosition++;
                        stream.peekBufferPosition = 0;
                        stream.advancePeekPosition(currentPosition, false);
                    }
                    validFrames = 0;
                    validFramesSize = 0;
                } while (currentPosition - startPosition < 8192);
                return false;
            }
            // Skips the version and flag bytes after the marker; the synch-safe size uses seven
            // bits per byte and excludes the 10-byte header.
            id3HeaderBuffer.skipBytes(3);
            int tagLength = id3HeaderBuffer.readSynchSafeInt();
            startPosition += tagLength + 10;
            // The 10 header bytes were already peeked, so only the tag body is skipped before
            // checking for another tag.
            input.advancePeekPosition(tagLength);
        }
    }

    @Override
    public final void seek(long position, long timeUs) {
        // Clearing this flag makes the next read apply timeUs to the reader; the position argument
        // is not used.
        this.firstFrameWritten = false;
        this.adtsReader.seek();
        this.firstTimestamp = timeUs;
    }

    @Override
    public final void init(ExtractorOutput output) {
        this.output = output;
        TrackOutputConfig trackOutputConfig = new TrackOutputConfig(0, 1);

        this.adtsReader.createTracks(output, trackOutputConfig);
        // endTracks after createTracks declares the track set complete.
        output.endTracks();
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws ParserException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException {
        // Fails if init has not yet supplied an output.
        ComposeUtils4.checkNotNull(this.output);
        input.getLength();
        int bytesRead = input.read(this.readBuffer.data, 0, 2048);
        boolean endOfInput = bytesRead == -1;

        // Publishes a seek map that cannot seek, with duration set to media3's unset-time value,
        // once, on the first read.
        if (!this.outputInitialized) {
            this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
            this.outputInitialized = true;
        }

        // -1 reports end of input; 0 asks the caller to call read again.
        if (endOfInput) {
            return -1;
        } else {
            ParsableByteArray readBuffer = this.readBuffer;
            readBuffer.setPosition(0);
            readBuffer.setLimit(bytesRead);

            if (!this.firstFrameWritten) {
                this.adtsReader.timeUs = this.firstTimestamp;
                this.firstFrameWritten = true;
            }

            // The reader sees bytes 0 to bytesRead of the buffer, as set by the limit above.
            this.adtsReader.consume(readBuffer);
            return 0;
        }
    }

    @Override
    public final void release() {
    }

}
