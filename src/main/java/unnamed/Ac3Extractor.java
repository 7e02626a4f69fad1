/*
 * Detects and reads a raw AC-3 stream. sniff only peeks: it steps over any leading ID3 tags, then
 * looks for four sync headers in a row, using each header to jump to where the next one should
 * start. init exposes one track, ends track setup and installs an unseekable seek map. read fills
 * the reused sampleData buffer from the input and hands it to the Ac3Reader. The startedPacket
 * flag is shared with seek: the first read after construction or a seek resets the reader's
 * firstSampleTimeUs to 0.
 */
package unnamed;

import androidx.media3.datasource.AssetDataSource$AssetDataSourceException;
import androidx.media3.datasource.ContentDataSource$ContentDataSourceException;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.RawResourceDataSource$RawResourceDataSourceException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;

public final class Ac3Extractor implements Extractor {
    /**
     * Parses the bytes; it is created with the "audio/ac3" label and reset on every seek.
     */
    public final Ac3Reader reader;
    /**
     * Reused for every read, so its contents are only valid up to the limit set in read.
     */
    public final ParsableByteArray sampleData;
    public boolean startedPacket;

    public Ac3Extractor() {
        Ac3Reader ac3Reader = new Ac3Reader("audio/ac3");
        this.reader = ac3Reader;
        this.sampleData = new ParsableByteArray(2786);
    }

    @Override // unnamed.Extractor
    public final boolean sniff(ExtractorInput input) {
        // Holds up to 10 peeked bytes: the whole ID3 header, or the 6 bytes of a frame header.
        ParsableByteArray headerScratchBytes = new ParsableByteArray(10);
        // Byte offset at which the search for sync frames begins; it grows past each ID3 tag
        // found.
        int startOffset = 0;
        while (true) {
            byte[] bArr = headerScratchBytes.data;
            ExtractorPeekInput extractorPeekInput = (ExtractorPeekInput) input;
            extractorPeekInput.peekFully(bArr, 0, 10, false);
            headerScratchBytes.setPosition(0);
            // 4801587 is the "ID3" tag marker; any ID3 tags are skipped before searching for sync frames.
            if (headerScratchBytes.readUnsignedInt24() != 4801587) {
                // Rewinds the peek and skips only the ID3 tags, so the sync search starts right
                // after them.
                extractorPeekInput.peekPosition = 0;
                extractorPeekInput.advancePeekPosition(startOffset, false);
                int validFramesCount = 0;
                int headerPosition = startOffset;
                while (true) {
                    extractorPeekInput.peekFully(headerScratchBytes.data, 0, 6, false);
                    headerScratchBytes.setPosition(0);
                    // 2935 is the AC-3 sync word.
                    if (headerScratchBytes.readUnsignedShort() != 2935) {
                        // On a mismatch, rewinds and retries one byte further on; the frame count
                        // restarts, so only consecutive frames count.
                        extractorPeekInput.peekPosition = 0;
                        headerPosition++;
                        // Gives up, falling through to return false, once the candidate start has
                        // moved 8192 bytes past startOffset.
                        if (headerPosition - startOffset < 8192) {
                            extractorPeekInput.advancePeekPosition(headerPosition, false);
                            validFramesCount = 0;
                            continue;
                        }
                    } else {
                        if (++validFramesCount >= 4) {
                            return true;
                        }
                        byte[] bArr2 = headerScratchBytes.data;
                        int bytesToSkip;
                        if (bArr2.length < 6) {
                            bytesToSkip = -1;
                        } else if (((bArr2[5] & 248) >> 3) > 10) {
                            // Size comes from an 11-bit word count: low 3 bits of byte 2 and all
                            // of byte 3, plus one, times two. For example, low bits 1 and byte 127
                            // give (256 + 127 + 1) * 2 = 768 bytes.
                            bytesToSkip = ((((bArr2[2] & 7) << 8) | (bArr2[3] & 255)) + 1) * 2;
                        } else {
                            byte fscod = bArr2[4];
                            // The top two bits and low six bits of byte 4 index Ac3Util's frame
                            // size table.
                            bytesToSkip = Ac3Util.lookupFrameSize((fscod & 192) >> 6, fscod & 63);
                        }
                        if (bytesToSkip != -1) {
                            // The 6 header bytes have already been peeked, so only the rest of the
                            // frame is skipped to reach the next header.
                            bytesToSkip -= 6;
                            extractorPeekInput.advancePeekPosition(bytesToSkip, false);
                            continue;
                        }
                    }
                    return false;
                }
            }
            // Skips the 3 bytes that follow the marker, leaving the 4-byte synchsafe size at
            // offset 6.
            headerScratchBytes.skipBytes(3);
            int sizeWithoutHeader = headerScratchBytes.readSynchSafeInt();
            // The tag occupies its 10-byte header plus its size. For example, a size of 1000 moves
            // startOffset forward by 1010.
            startOffset += sizeWithoutHeader + 10;
            // Only the body is skipped here, since the 10 header bytes were already peeked.
            extractorPeekInput.advancePeekPosition(sizeWithoutHeader, false);
        }
    }

    @Override // unnamed.Extractor
    public final void init(ExtractorOutput output) {
        TrackOutputConfig trackOutputConfig = new TrackOutputConfig(0, 1);
        this.reader.createTrack(output, trackOutputConfig);
        output.endTracks();
        output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
    }

    @Override // unnamed.Extractor
    public final void seek(long position, long timeUs) {
        this.startedPacket = false;
        this.reader.reset();
    }

    @Override // unnamed.Extractor
    public final int read(ExtractorInput input, PositionHolder seekPosition) throws AssetDataSource$AssetDataSourceException,
            ContentDataSource$ContentDataSourceException, FileDataSource$FileDataSourceException,
            HttpDataSource$HttpDataSourceException, RawResourceDataSource$RawResourceDataSourceException,
            UdpDataSource$UdpDataSourceException {
        ParsableByteArray buffer = this.sampleData;
        // A return of -1 means the input has ended, and it is passed straight back to the caller.
        int bytesRead = input.read(buffer.data, 0, 2786);
        if (bytesRead == -1) {
            return -1;
        }
        buffer.setPosition(0);
        // Limits consume to the bytes actually read in this call, not stale data left over from an
        // earlier, longer read.
        buffer.setLimit(bytesRead);
        if (!this.startedPacket) {
            this.reader.firstSampleTimeUs = 0L;
            this.startedPacket = true;
        }
        this.reader.consume(buffer);
        // 0 tells the caller to keep calling read.
        return 0;
    }

    @Override // unnamed.Extractor
    public final void release() {
    }
}
