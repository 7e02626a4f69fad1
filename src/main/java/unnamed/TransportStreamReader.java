/*
 * Extracts an MPEG transport stream. Packets of 188 bytes that begin with sync byte 71 are sent by
 * PID to payload readers, and PID 0 is preset to a section reader. Once the stream is initialized
 * and the input length is known, a() scans the head and tail of the input for timestamps on pcrPid
 * to find the duration. It then publishes a seeker, or an UnseekableSeekMap if no duration was
 * found. The caller calls a() repeatedly: 0 means continue, 1 means positionHolder holds a
 * position to move to, -1 means end of input. f() resets state for a seek, and e() sniffs for five
 * aligned sync bytes.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.AssetDataSource;
import androidx.media3.datasource.ContentDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;
import androidx.media3.datasource.UdpDataSource;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;

public final class TransportStreamReader implements hh4 {
    /**
     * When bit 1 is set, k() uses the given output directly; when it is clear, k() wraps the
     * output in an EditorSession.
     */
    public final int flags;

    public final fgb timestampSource;
    public final List timestampAdjusters;
    /**
     * 9400 bytes holds exactly 50 packets of 188 bytes.
     */
    public final i39 packetBuffer;
    public final SparseBooleanArray seenPids;
    /**
     * Until initialized is true, packets on these PIDs are skipped instead of being passed to
     * their reader.
     */
    public final SparseBooleanArray pendingPids;
    public final SparseArray payloadReaders;
    /**
     * Last continuity counter seen per PID. It is used to drop duplicate packets and to reset a
     * reader after a gap.
     */
    public final SparseIntArray continuityCounters;
    /**
     * Holds the duration scan state. g and h hold the first and last timestamps found and i holds
     * the duration. e and f record whether the head and tail have been scanned, and d whether the
     * scan is finished. The three times start at the unset sentinel -9223372036854775807.
     */
    public final fo9 durationSeeker;
    public ln4 seeker;
    public jh4 extractorOutput;
    /**
     * Stays -1 until a timestamp PID is known. A value of 0 or less makes the duration scan hand
     * off to durationSeeker.a at once.
     */
    public int pcrPid;
    public int trackCount;
    /**
     * Once true, each a() call runs the duration scan and seek setup before it reads packets.
     */
    public boolean initialized;
    public boolean seekStarted;
    /**
     * Set when initialization happens during a read with a known input length. The next a() call
     * then resets and rewinds to position 0.
     */
    public boolean pendingSeek;

    public final zk1 payloadReaderFactory;

    public TransportStreamReader(int flags, fgb timestampSource, wwb timestampAdjuster, zk1 payloadReaderFactory) {
        this.payloadReaderFactory = payloadReaderFactory;
        this.flags = flags;
        this.timestampSource = timestampSource;
        // A list of one, so f() resets exactly this adjuster.
        this.timestampAdjusters = Collections.singletonList(timestampAdjuster);
        this.packetBuffer = new i39(new byte[9400], 0);
        this.seenPids = new SparseBooleanArray();
        this.pendingPids = new SparseBooleanArray();
        this.payloadReaders = new SparseArray();
        this.continuityCounters = new SparseIntArray();
        fo9 durationSeeker = new fo9(1);
        durationSeeker.b = new wwb(0L);
        durationSeeker.g = -9223372036854775807L;
        durationSeeker.h = -9223372036854775807L;
        durationSeeker.i = -9223372036854775807L;
        durationSeeker.c = new i39();
        VarHandle.storeStoreFence();
        this.durationSeeker = durationSeeker;
        // jh4.X3 is the output until k() supplies a real one.
        this.extractorOutput = jh4.X3;
        this.pcrPid = -1;
        this.seenPids.clear();
        this.payloadReaders.clear();
        SparseArray initialPayloadReaders = new SparseArray();
        int size = initialPayloadReaders.size();
        for (int i = 0; i < size; i++) {
            this.payloadReaders.put(initialPayloadReaders.keyAt(i), (m4c) initialPayloadReaders.valueAt(i));
        }
        // PID 0 gets a section reader with a 4-byte bit reader and a back-reference to this
        // extractor.
        ListenerRegistry sectionSetup = new ListenerRegistry(14);
        sectionSetup.c = this;
        byte[] bArr = new byte[4];
        sectionSetup.b = new BitReader2(bArr, bArr.length);
        VarHandle.storeStoreFence();
        this.payloadReaders.put(0, new vja(sectionSetup));
    }

    @Override
    public final int a(ih4 extractorInput, nj7 positionHolder) throws ParserException, AssetDataSource.AssetDataSourceException, ContentDataSource.ContentDataSourceException, FileDataSource.FileDataSourceException, HttpDataSource.HttpDataSourceException, RawResourceDataSource.RawResourceDataSourceException, UdpDataSource.UdpDataSourceException {
        long length = extractorInput.getLength();
        if (this.initialized) {
            fo9 pcrDurationReader = this.durationSeeker;
            // The duration scan runs only when the input length is known and the scan has not
            // finished. Each step returns 0 or 1, so the scan spreads over several calls.
            if (length != -1L && !pcrDurationReader.d) {
                int pcrPid = this.pcrPid;
                wwb timestampAdjuster = pcrDurationReader.b;
                i39 durationBuffer = pcrDurationReader.c;
                if (pcrPid <= 0) {
                    pcrDurationReader.a(extractorInput);
                    return 0;
                }
                if (!pcrDurationReader.f) {
                    // Read the tail of the input to find the last timestamp
                    long inputLength = extractorInput.getLength();
                    // 112800 bytes is 600 packets. For example, a 50,000-byte input is searched
                    // from 0, and a 1,000,000-byte input from 887,200.
                    int bytesToSearch = (int) Math.min(112800L, inputLength);
                    long searchStart = inputLength - bytesToSearch;
                    // Asks the caller to move to searchStart. The next call finds the position
                    // matches and does the read.
                    if (extractorInput.getPosition() != searchStart) {
                        positionHolder.a = searchStart;
                        return 1;
                    }
                    // Sizes durationBuffer to bytesToSearch and fills it from the input.
                    durationBuffer.F(bytesToSearch);
                    extractorInput.l();
                    extractorInput.p(durationBuffer.a, 0, bytesToSearch);
                    int start = durationBuffer.b;
                    int limit = durationBuffer.c;
                    long lastTimestamp = -9223372036854775807L;
                    searchLoop:
                    for (int syncPosition = limit - 188; syncPosition >= start; syncPosition--) {
                        byte[] data = durationBuffer.a;
                        int syncCount = 0;
                        for (int offset = -4; offset <= 4; offset++) {
                            int position = offset * 188 + syncPosition;
                            if (position < start || position >= limit || data[position] != 71) {
                                syncCount = 0;
                                continue;
                            }
                            // If the timestamp is unset, only the inner loop ends, and the next
                            // earlier candidate is tried.
                            if (++syncCount == 5) {
                                long timestamp = UiHelpers.readTimestamp(durationBuffer, syncPosition, pcrPid);
                                if (timestamp != -9223372036854775807L) {
                                    lastTimestamp = timestamp;
                                    break searchLoop;
                                }
                                break;
                            }
                        }
                    }
                    // h can stay unset if nothing was found. The next call then sees that and ends
                    // the scan.
                    pcrDurationReader.h = lastTimestamp;
                    pcrDurationReader.f = true;
                    return 0;
                }
                if (pcrDurationReader.h == -9223372036854775807L) {
                    pcrDurationReader.a(extractorInput);
                    return 0;
                }
                if (!pcrDurationReader.e) {
                    // Read the head of the input to find the first timestamp
                    int bytesToSearch = (int) Math.min(112800L, extractorInput.getLength());
                    if (extractorInput.getPosition() != 0L) {
                        positionHolder.a = 0L;
                        return 1;
                    }
                    durationBuffer.F(bytesToSearch);
                    extractorInput.l();
                    extractorInput.p(durationBuffer.a, 0, bytesToSearch);
                    int position = durationBuffer.b;
                    int limit = durationBuffer.c;
                    long firstTimestamp = -9223372036854775807L;
                    for (; position < limit; position++) {
                        if (durationBuffer.a[position] == 71) {
                            firstTimestamp = UiHelpers.readTimestamp(durationBuffer, position, pcrPid);
                            if (firstTimestamp != -9223372036854775807L) {
                                break;
                            }
                        }
                    }
                    pcrDurationReader.g = firstTimestamp;
                    pcrDurationReader.e = true;
                    return 0;
                }
                long startTimestamp = pcrDurationReader.g;
                if (startTimestamp == -9223372036854775807L) {
                    pcrDurationReader.a(extractorInput);
                    return 0;
                }
                // The duration is the last timestamp minus the first, with the start passed
                // through timestampAdjuster.b and the end through c.
                long adjustedStart = timestampAdjuster.b(startTimestamp);
                pcrDurationReader.i = timestampAdjuster.c(pcrDurationReader.h) - adjustedStart;
                pcrDurationReader.a(extractorInput);
                return 0;
            }
            // The seek map is published only once. Without a duration, an UnseekableSeekMap with
            // the unset duration is published instead.
            if (!this.seekStarted) {
                this.seekStarted = true;
                long durationUs = pcrDurationReader.i;
                if (durationUs != -9223372036854775807L) {
                    wwb timestampAdjuster = pcrDurationReader.b;
                    int pcrPid = this.pcrPid;
                    EmptyTracker tracker = new EmptyTracker(20);
                    ResponseHolder timestampSeeker = new ResponseHolder(8);
                    timestampSeeker.b = pcrPid;
                    timestampSeeker.c = timestampAdjuster;
                    timestampSeeker.d = new i39();
                    VarHandle.storeStoreFence();
                    // The seeker gets the duration, the input length, the 188-byte packet size and
                    // 940, which is five packets.
                    ln4 newSeeker = this.seeker = new ln4(tracker, timestampSeeker, durationUs, 1L + durationUs, 0L, length, 188L, 940);
                    this.extractorOutput.I0(newSeeker.a);
                } else {
                    this.extractorOutput.I0(new UnseekableSeekMap(durationUs));
                }
            }
            // The stream became initialized part way through, so all state is reset and reading
            // restarts from position 0.
            if (this.pendingSeek) {
                this.pendingSeek = false;
                f(0L, 0L);
                if (extractorInput.getPosition() != 0L) {
                    positionHolder.a = 0L;
                    return 1;
                }
            }
            ln4 activeSeeker = this.seeker;
            // While the seeker has a pending seek (c non-null), the seeker drives reading instead
            // of the packet loop.
            if (activeSeeker != null && activeSeeker.c != null) {
                return activeSeeker.a(extractorInput, positionHolder);
            }
        }
        i39 buffer = this.packetBuffer;
        byte[] data = buffer.a;
        // When fewer than 188 bytes of room remain after the read position, the unread bytes move
        // to the front of the buffer.
        if (9400 - buffer.b < 188) {
            int bytesLeft = buffer.a();
            if (bytesLeft > 0) {
                System.arraycopy(data, buffer.b, data, 0, bytesLeft);
            }
            buffer.G(data, bytesLeft);
        }
        SparseArray sparseArray;
        // Reads until at least one full packet is buffered.
        while (true) {
            int available = buffer.a();
            sparseArray = this.payloadReaders;
            if (available >= 188) {
                break;
            }
            int limit = buffer.c;
            int read = extractorInput.read(data, limit, 9400 - limit);
            // At end of input, each t79 reader in state 3 with j == -1 gets one last empty call
            // with flag 1 before -1 is returned.
            if (read == -1) {
                for (int index = 0; index < sparseArray.size(); index++) {
                    m4c reader = (m4c) sparseArray.valueAt(index);
                    if (reader instanceof t79) {
                        t79 pesReader = (t79) reader;
                        if (pesReader.c == 3 && pesReader.j == -1) {
                            pesReader.a(1, new i39());
                        }
                    }
                }
                return -1;
            }
            buffer.H(limit + read);
        }
        int syncPosition = buffer.b;
        int limit = buffer.c;
        byte[] bytes = buffer.a;
        // 71 (0x47) is the packet sync byte
        while (syncPosition < limit && bytes[syncPosition] != 71) {
            syncPosition++;
        }
        // Bytes before the next sync byte are dropped.
        buffer.I(syncPosition);
        int endOfPacket = syncPosition + 188;
        int bufferLimit = buffer.c;
        // The packet is incomplete. The read position is already at the sync byte, so the next
        // call reads more and retries.
        if (endOfPacket > bufferLimit) {
            return 0;
        }
        // The masks follow the 4-byte transport stream header. 0x800000 is the transport error
        // flag, 0x400000 marks a payload unit start, 0x1FFF00 holds the 13-bit PID, 0x20 and 0x10
        // flag an adaptation field and a payload, and the low 4 bits hold the continuity counter.
        int header = buffer.j();
        // Packets flagged with a transport error are dropped whole.
        if ((8388608 & header) != 0) {
            buffer.I(endOfPacket);
            return 0;
        }
        int packetFlags = (4194304 & header) != 0 ? 1 : 0;
        int pid = (2096896 & header) >> 8;
        boolean adaptationFieldExists = (header & 32) != 0;
        boolean payloadExists = (header & 16) != 0;
        m4c payloadReader = payloadExists ? (m4c) sparseArray.get(pid) : null;
        // Packets with no payload, or on a PID with no reader, are skipped.
        if (payloadReader == null) {
            buffer.I(endOfPacket);
            return 0;
        }
        int continuityCounter = header & 15;
        SparseIntArray counters = this.continuityCounters;
        // The default is counter minus 1, so the first packet on a PID counts as in sequence. For
        // example, a first counter of 0 gives a previous value of -1, and (-1 + 1) & 15 == 0.
        int previousCounter = counters.get(pid, continuityCounter - 1);
        counters.put(pid, continuityCounter);
        // A repeated counter means a duplicate packet, which is dropped.
        if (previousCounter == continuityCounter) {
            buffer.I(endOfPacket);
            return 0;
        }
        // Any gap resets the reader. For example, after 15 only 0 is expected, because of the & 15
        // wraparound.
        if (continuityCounter != ((previousCounter + 1) & 15)) {
            payloadReader.b();
        }
        if (adaptationFieldExists) {
            // Reads the length byte, then the flags byte, where bit 64 adds packet flag 2. It then
            // skips the remaining length minus 1 bytes.
            int adaptationFieldLength = buffer.w();
            packetFlags |= (buffer.w() & 64) != 0 ? 2 : 0;
            buffer.J(adaptationFieldLength - 1);
        }
        boolean wasInitialized = this.initialized;
        if (wasInitialized || !this.pendingPids.get(pid, false)) {
            // The limit is set to the end of the packet so the reader consumes only this payload,
            // and the old limit is restored afterwards.
            buffer.H(endOfPacket);
            payloadReader.a(packetFlags, buffer);
            buffer.H(bufferLimit);
        }
        // Detects that this packet made the stream initialized.
        if (!wasInitialized && this.initialized && length != -1L) {
            this.pendingSeek = true;
        }
        buffer.I(endOfPacket);
        return 0;
    }

    @Override
    public final boolean e(ih4 extractorInput) {
        // Fills the buffer with 940 bytes, which is five packets. The input is accepted if some
        // offset i from 0 to 187 has byte 71 at i, i+188 and so on up to i+752, and input.e is
        // then called with that offset.
        i39 buffer = this.packetBuffer;
        byte[] data = buffer.a;
        b23 input = (b23) extractorInput;
        input.f(data, 0, 940, false);
        candidates:
        for (int i = 0; i < 188; i++) {
            for (int i2 = 0; i2 < 5; i2++) {
                if (data[(i2 * 188) + i] != 71) {
                    continue candidates;
                }
            }
            input.e(i, false);
            return true;
        }
        return false;
    }

    @Override
    public final void f(long position, long timeUs) {
        SparseArray sparseArray = this.payloadReaders;
        List list = this.timestampAdjusters;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            wwb timestampAdjuster = (wwb) list.get(i);
            long baseTimestamp;
            synchronized (timestampAdjuster) {
                baseTimestamp = timestampAdjuster.b;
            }
            // An adjuster is reset when its base is unset, or when its offset from d() is set,
            // nonzero and different from timeUs.
            boolean resetAdjuster = baseTimestamp == -9223372036854775807L;
            if (!resetAdjuster) {
                long offset = timestampAdjuster.d();
                resetAdjuster = offset != -9223372036854775807L && offset != 0L && offset != timeUs;
            }
            if (resetAdjuster) {
                timestampAdjuster.e(timeUs);
            }
        }
        // The seeker is given the target only for a nonzero time.
        if (timeUs != 0L) {
            ln4 activeSeeker = this.seeker;
            if (activeSeeker != null) {
                activeSeeker.d(timeUs);
            }
        }
        // Empties the packet buffer, forgets all continuity counters and resets every payload
        // reader, so reading restarts by searching for a sync byte.
        this.packetBuffer.F(0);
        this.continuityCounters.clear();
        for (int i3 = 0; i3 < sparseArray.size(); i3++) {
            ((m4c) sparseArray.valueAt(i3)).b();
        }
    }

    @Override
    public final void k(jh4 output) {
        // The output is wrapped in an EditorSession with timestampSource unless bit 1 of flags is
        // set.
        this.extractorOutput = (this.flags & 1) == 0 ? new EditorSession(output, this.timestampSource) : output;
    }

    @Override
    public final void release() {}
}
