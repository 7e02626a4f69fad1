/*
 * Splits an MPEG-2 video stream into samples for a TrackOutput. parseSeekMap first forwards every
 * byte to the track, then scans for start codes. Until the format is known it collects header
 * bytes and derives width, height, pixel aspect ratio and frame duration from them. If a caption
 * reader was given, it also feeds it user data units. Sample boundaries and timestamps are
 * reported at start codes 0 and 179. addTrackFormat must run before parseSeekMap or
 * setEndOfStream, since both need trackOutput; seek sets the next frame's time and endTracks
 * clears scan state.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Mpeg2VideoReader implements ExtractorOutputSink {
    /**
     * Frames per second, indexed by the header's frame-rate code minus one. Codes 1 to 8 land in
     * the table; any other code leaves frameDurationUs at 0.
     */
    public static final double[] FRAME_RATES;
    public final IncludedLayouts closedCaptionReader;
    public long frameDurationUs;
    public String formatId;
    public boolean isKeyframe;
    public final String language;
    /**
     * Absolute byte offset, on the same count as bytesRead, where the current frame's data begins.
     */
    public long lastFrameStartByte;
    /**
     * -9223372036854775807L means no time is known. A time set here is used for the next frame
     * that starts and then cleared.
     */
    public long pendingTimeUs;
    public boolean prevWasPictureStart;
    public final ByteSink sequenceHeaderBuffer;
    public boolean startedFrame;
    /**
     * Prefix-match state that findStartCode carries across calls, so a start code split over two
     * buffers is still found.
     */
    public final boolean[] startCodePrefix;
    public TrackOutput trackOutput;
    public final NalUnitReader userDataReader;
    public final ParsableByteArray userDataBuffer;
    public boolean formatParsed;
    public long currentTimeUs;
    public long bytesRead;

    public Mpeg2VideoReader(IncludedLayouts model, String language) {
        this.closedCaptionReader = model;
        this.language = language;
        this.startCodePrefix = new boolean[4];
        this.sequenceHeaderBuffer = new ByteSink();
        this.sequenceHeaderBuffer.buffer = new byte[128];
        if (model != null) {
            // The user data reader is built only when a caption reader exists; later code treats a
            // null reader as "no captions".
            this.userDataReader = new NalUnitReader(178);
            this.userDataBuffer = new ParsableByteArray();
        } else {
            this.userDataReader = null;
            this.userDataBuffer = null;
        }
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void parseSeekMap(ParsableByteArray buffer) {
        Sink.checkNotNull(this.trackOutput);
        int offset = buffer.position;
        int dataLimit = buffer.limit;
        byte[] data = buffer.data;
        // The whole buffer is counted up front. Subtracting the bytes from a start code to
        // dataLimit therefore gives that start code's absolute offset.
        this.bytesRead += (long) buffer.bytesLeft();
        this.trackOutput.sampleData(buffer, buffer.bytesLeft(), 0);
        ByteSink byteSink = this.sequenceHeaderBuffer;
        NalUnitReader nalUnitReader = this.userDataReader;
        while (true) {
            // Returns dataLimit when no complete start code is left in this buffer, which ends the
            // scan.
            int startCodeOffset = CoroutineLauncher.findStartCode(data, offset, dataLimit, this.startCodePrefix);
            if (startCodeOffset == dataLimit) {
                break;
            }
            byte[] bArr = buffer.data;
            int valueOffset = startCodeOffset + 3;
            int startCodeValue = bArr[valueOffset] & 255;
            // Negative when the prefix began in an earlier buffer and its bytes were already
            // appended. atBytesOffset then strips those bytes from the captured header.
            int bytesToStartCode = startCodeOffset - offset;
            if (!this.formatParsed) {
                if (bytesToStartCode > 0) {
                    byteSink.append(data, offset, startCodeOffset);
                }
                int atBytesOffset = bytesToStartCode < 0 ? -bytesToStartCode : 0;
                if (byteSink.enabled) {
                    int remainingPrefix = byteSink.size - atBytesOffset;
                    byteSink.size = remainingPrefix;
                    // The first start code 181 after the header is kept: capacity records where it
                    // begins and capture goes on. Any other code, or a second 181, ends capture
                    // and parses the header.
                    if (byteSink.capacity != 0 || startCodeValue != 181) {
                        byteSink.enabled = false;
                        String formatId = this.formatId;
                        Objects.requireNonNull(formatId);
                        byte[] copyOf = Arrays.copyOf(byteSink.buffer, byteSink.size);
                        int linesPerSecond = copyOf[4] & 255;
                        // Width is 12 bits from byte 4 and the high nibble of byte 5; height is
                        // the low nibble of byte 5 and byte 6. Bytes 0x2D, 0x02, 0x40 give 720 by
                        // 576.
                        int widthMsb = ((copyOf[5] & 255) >> 4) | (linesPerSecond << 4);
                        int heightMsb = ((copyOf[6] & 255) | ((copyOf[5] & 15) << 8));
                        // Aspect ratio code from the sequence header
                        int widthHeightRatio = (copyOf[7] & 240) >> 4;
                        // Aspect code 2, 3 or 4 selects display ratio 4:3, 16:9 or 2.21:1 and
                        // turns it into a pixel ratio. At 720x576 with code 3 that is
                        // 576*16/(720*9), about 1.422; other codes give 1.0.
                        float displayAspectRatio = widthHeightRatio != 2 ? widthHeightRatio != 3 ? widthHeightRatio != 4 ? 1.0f : (heightMsb * 121) / (float) (widthMsb * 100) : (heightMsb * 16) / (float) (widthMsb * 9) : (heightMsb * 4) / (float) (widthMsb * 3);
                        FormatBuilder formatBuilderWidth = new FormatBuilder();
                        formatBuilderWidth.id = formatId;
                        formatBuilderWidth.containerMimeType = MimeTypes.getMimeType(this.language);
                        formatBuilderWidth.sampleMimeType = MimeTypes.getMimeType("video/mpeg2");
                        formatBuilderWidth.width = widthMsb;
                        formatBuilderWidth.height = heightMsb;
                        formatBuilderWidth.pixelWidthHeightRatio = displayAspectRatio;
                        List<byte[]> listSingletonList = Collections.singletonList(copyOf);
                        formatBuilderWidth.initializationData = listSingletonList;
                        MediaFormat2 format = formatBuilderWidth.build();
                        // Frame rate code, scaled by the extension's ratio when one is present
                        int frameRate = (copyOf[7] & 15) - 1;
                        long frameDurationUs = 0;
                        if (frameRate >= 0) {
                            double[] dArr = FRAME_RATES;
                            if (frameRate < dArr.length) {
                                double d = dArr[frameRate];
                                int limit = this.sequenceHeaderBuffer.capacity;
                                // Reads the byte at capacity + 9: bits 5 and 6 hold a numerator
                                // minus one and bits 0 to 4 a denominator minus one. Example: 0x20
                                // gives 2/1, so 25 fps becomes 50.
                                int frameRateInt = copyOf[limit + 9] & 255;
                                int frameRateInt2 = ((frameRateInt & 96) >> 5) & 31;
                                frameRateInt &= 31;
                                if (frameRateInt2 != frameRateInt) {
                                    d *= ((double) (frameRateInt2 + 1)) / (frameRateInt + 1);
                                }
                                // Example: 25 fps gives 40000 µs, and 29.97 fps gives 33366 after
                                // truncation.
                                frameDurationUs = (long) (1000000 / d);
                            }
                        }
                        Pair pair = Pair.create(format, Long.valueOf(frameDurationUs));
                        MediaFormat2 mediaFormat2 = (MediaFormat2) pair.first;
                        this.trackOutput.format(mediaFormat2);
                        this.frameDurationUs = ((Long) pair.second).longValue();
                        this.formatParsed = true;
                    } else {
                        // capacity is now nonzero, so the next start code ends capture.
                        byteSink.capacity = remainingPrefix;
                        byteSink.append(ByteSink.HEADER, 0, 3);
                    }
                } else if (startCodeValue == 179) {
                    byteSink.enabled = true;
                    byteSink.append(ByteSink.HEADER, 0, 3);
                } else {
                    byteSink.append(ByteSink.HEADER, 0, 3);
                }
            }
            if (nalUnitReader != null) {
                int startCodeNegatedOffset = 0;
                if (bytesToStartCode > 0) {
                    nalUnitReader.append(data, offset, startCodeOffset);
                } else {
                    startCodeNegatedOffset = -bytesToStartCode;
                }
                // When trimTail reports a finished unit, its buffer is cut to trimmedLength. It is
                // then passed to the caption reader with the current frame's time.
                if (nalUnitReader.trimTail(startCodeNegatedOffset)) {
                    int unescapedDataLength = CoroutineLauncher.trimmedLength(nalUnitReader.buffer, nalUnitReader.length);
                    String managedMimeType = Constants2.UNDETERMINED;
                    byte[] bufferToUnescape = nalUnitReader.buffer;
                    ParsableByteArray userDataBuffer = this.userDataBuffer;
                    userDataBuffer.reset(bufferToUnescape, unescapedDataLength);
                    this.closedCaptionReader.handleBox(this.currentTimeUs, userDataBuffer);
                }
                // A new user data unit starts only for value 178 whose prefix byte right before
                // the value is 1.
                if (startCodeValue == 178 && buffer.data[startCodeOffset + 2] == 1) {
                    nalUnitReader.startFor(startCodeValue);
                }
            }
            // Start codes 0 and 179 end the frame in progress. The sample is written only after a
            // picture start, once the format and a time are known.
            if (startCodeValue == 0 || startCodeValue == 179) {
                int bytesLeftFromStartCode = dataLimit - startCodeOffset;
                if (this.prevWasPictureStart && this.formatParsed) {
                    long sampleTimeUs = this.currentTimeUs;
                    if (sampleTimeUs != -9223372036854775807L) {
                        int sampleFlags = this.isKeyframe ? 1 : 0;
                        // The sample runs from lastFrameStartByte up to this start code; bytes
                        // already passed beyond it are given as the offset. Example: bytesRead
                        // 10000, frame start 6000 and 500 bytes left give size 3500, offset 500.
                        int size = ((int) (this.bytesRead - this.lastFrameStartByte)) - bytesLeftFromStartCode;
                        this.trackOutput.sampleMetadata(sampleTimeUs, sampleFlags, size, bytesLeftFromStartCode, null);
                    }
                }
                // A new frame begins at the first such code or right after a picture start. A 179
                // that is followed by 0 therefore shares one sample with its picture.
                if (!this.startedFrame || this.prevWasPictureStart) {
                    this.lastFrameStartByte = this.bytesRead - bytesLeftFromStartCode;
                    long j = this.pendingTimeUs;
                    if (j == -9223372036854775807L) {
                        long j2 = this.currentTimeUs;
                        // Without a seek time, the time advances by one frame, for example 0 to
                        // 40000 at 25 fps. It stays unknown if no time was known before.
                        j = j2 != -9223372036854775807L ? j2 + this.frameDurationUs : -9223372036854775807L;
                    }
                    this.currentTimeUs = j;
                    this.isKeyframe = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.startedFrame = true;
                }
                this.prevWasPictureStart = startCodeValue == 0;
            } else if (startCodeValue == 184) {
                // A 184 start code marks the frame in progress as a keyframe.
                this.isKeyframe = true;
            }
            // The next search starts at this value byte, so bytes appended later begin there.
            offset = valueOffset;
        }
        if (!this.formatParsed) {
            // Bytes after the last start code go on to the header sink while the format is still
            // unknown.
            byteSink.append(data, offset, dataLimit);
        }
        if (nalUnitReader != null) {
            nalUnitReader.append(data, offset, dataLimit);
        }
    }

    @Override
    public final void endTracks() {
        // Clears the scan, header capture, caption unit, byte count and times. formatParsed and
        // frameDurationUs are kept, so the format is not parsed again.
        CoroutineLauncher.clearPrefixState(this.startCodePrefix);
        ByteSink byteSink = this.sequenceHeaderBuffer;
        byteSink.enabled = false;
        byteSink.size = 0;
        byteSink.capacity = 0;
        NalUnitReader nalUnitReader = this.userDataReader;
        if (nalUnitReader != null) {
            nalUnitReader.reset();
        }
        this.bytesRead = 0L;
        this.startedFrame = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.currentTimeUs = -9223372036854775807L;
    }

    @Override
    public final void setEndOfStream(boolean endOfStream) {
        Sink.checkNotNull(this.trackOutput);
        if (endOfStream) {
            // Writes the last frame, using every byte since lastFrameStartByte and offset 0.
            this.trackOutput.sampleMetadata(this.currentTimeUs, this.isKeyframe ? 1 : 0, (int) (this.bytesRead - this.lastFrameStartByte), 0, null);
        }
    }

    @Override
    public final void seek(int trackId, long timeUs) {
        // Used only when the next frame starts, where it replaces the computed time.
        this.pendingTimeUs = timeUs;
    }

    @Override
    public final void addTrackFormat(ExtractorOutput extractorOutput, TrackOutputConfig idGenerator) {
        idGenerator.validate();
        idGenerator.lock();
        // The format id is the config's language value, read after validation and locking.
        this.formatId = idGenerator.language;
        idGenerator.lock();
        // Opens the output as track type 2 under the config's track id; the caption reader then
        // adds its own tracks.
        this.trackOutput = extractorOutput.track(idGenerator.trackId, 2);
        IncludedLayouts model = this.closedCaptionReader;
        if (model != null) {
            model.applyCaptionTracks(extractorOutput, idGenerator);
        }
    }

    static {
        double[] dArr = new double[8];
        dArr[0] = 23.976023976023978d;
        dArr[1] = 24.0d;
        dArr[2] = 25.0d;
        dArr[3] = 29.97002997002997d;
        dArr[4] = 30.0d;
        dArr[5] = 50.0d;
        dArr[6] = 59.94005994005994d;
        dArr[7] = 60.0d;
        FRAME_RATES = dArr;
    }
}
