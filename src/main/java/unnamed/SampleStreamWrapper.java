/*
 * Exposes one track of a BatchExecutor's entries as a readable sample stream. It reports
 * readiness, raises DRM and loading errors, skips samples up to a time, and reads the next sample
 * or format into a buffer. Each call looks up its entry by track index and locks that entry while
 * it touches the read position. skipData and readData call beforeRead first and call
 * afterEmptyRead when they produce nothing.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import java.io.IOException;

public final class SampleStreamWrapper implements ReadableStream {
    public int track;
    public BatchExecutor owner;

    @Override
    public final boolean isReady() {
        BatchExecutor owner = this.owner;
        int track = this.track;
        return !owner.isReadSuppressed() && owner.entries[track].isReady(owner.loadingFinished);
    }

    @Override
    public final void maybeThrowError() throws IOException {
        BatchExecutor owner = this.owner;
        int track = this.track;
        BatchEntry entry = owner.entries[track];
        NavigationEventListener drmSession = entry.session;
        // A DRM session in state 1 throws its stored error before any loader error is checked.
        if (drmSession != null && drmSession.getState() == 1) {
            DrmSession$DrmSessionException error = entry.session.getError();
            error.getClass();
            throw error;
        }
        ParamsHolder loader = owner.loader;
        int retryLimit = owner.errorPolicy.getRetryLimit(owner.dataKind);
        // A fatal loader error is thrown first. Otherwise the current task's last error is thrown
        // only once its error count exceeds the retry limit, and Integer.MIN_VALUE means the
        // task's default limit applies. With a limit of 3, four errors throw and three do not.
        IOException fatalError = (IOException) loader.fatalError;
        if (fatalError != null) {
            throw fatalError;
        }
        LoadTask task = (LoadTask) loader.currentTask;
        if (task != null) {
            int limit = retryLimit == Integer.MIN_VALUE ? task.defaultRetryLimit : retryLimit;
            IOException lastError = task.lastError;
            if (lastError != null && task.errorCount > limit) {
                throw lastError;
            }
        }
    }

    @Override
    public final int skipData(long timeUs) {
        BatchExecutor owner = this.owner;
        int track = this.track;
        if (owner.isReadSuppressed()) {
            return 0;
        }
        owner.beforeRead(track);
        BatchEntry entry = owner.entries[track];
        boolean finished = owner.loadingFinished;
        int skipCount = 0;
        synchronized (entry) {
            int relativeIndex = entry.relativeIndex(entry.readPosition);
            int readPosition = entry.readPosition;
            int length = entry.length;
            // Nothing is skipped when the queue is drained or when timeUs falls before the next
            // unread sample.
            if (readPosition != length && timeUs >= entry.timesUs[relativeIndex]) {
                // Past the largest queued time with loading finished, every remaining sample is
                // skipped: read position 3 of length 10 skips 7.
                if (timeUs > entry.largestTime && finished) {
                    skipCount = length - readPosition;
                } else {
                    skipCount = entry.findSampleBefore(relativeIndex, length - readPosition, timeUs, true);
                    if (skipCount == -1) {
                        skipCount = 0;
                    }
                }
            }
        }
        synchronized (entry) {
            // The position moves in a second locked step, after checking that it stays within the
            // queue length.
            Validation.check(skipCount >= 0 && entry.readPosition + skipCount <= entry.length);
            entry.readPosition += skipCount;
        }
        if (skipCount == 0) {
            owner.afterEmptyRead(track);
        }
        return skipCount;
    }

    @Override
    public final int readData(AnchorRef holder, SampleBuffer buffer, int flags) {
        BatchExecutor owner = this.owner;
        int track = this.track;
        if (owner.isReadSuppressed()) {
            return -3;
        }
        owner.beforeRead(track);
        BatchEntry entry = owner.entries[track];
        boolean finished = owner.loadingFinished;
        entry.getClass();
        // Flag bit 2 forces a format result, bit 1 reads without advancing, and bit 4 leaves the
        // sample data uncopied.
        boolean formatRequired = (flags & 2) != 0;
        SampleExtras extras = entry.extrasHolder;
        int result;
        synchronized (entry) {
            buffer.waitingForKeys = false;
            int readPosition = entry.readPosition;
            if (readPosition != entry.length) {
                TrackFormat format = ((FormatEntry) entry.formats.get(entry.absoluteFirstIndex + readPosition)).format;
                // A sample is returned only when its format matches the current one; otherwise the
                // new format goes to holder with result -5.
                if (!formatRequired && format == entry.currentFormat) {
                    int relativeIndex = entry.relativeIndex(entry.readPosition);
                    if (entry.mayReadSample(relativeIndex)) {
                        buffer.flags = entry.flags[relativeIndex];
                        // The last queued sample gets an extra flag once loading has finished or
                        // upstream has ended.
                        if (entry.readPosition == entry.length - 1 && (finished || entry.upstreamEnded)) {
                            buffer.addFlag(536870912);
                        }
                        buffer.timeUs = entry.timesUs[relativeIndex];
                        extras.size = entry.sizes[relativeIndex];
                        extras.offset = entry.offsets[relativeIndex];
                        extras.cryptoData = entry.cryptoData[relativeIndex];
                        result = -4;
                    } else {
                        // A sample that may not be read yet marks the buffer as waiting for keys
                        // and returns -3.
                        buffer.waitingForKeys = true;
                        result = -3;
                    }
                } else {
                    entry.onFormatResult(format, holder);
                    result = -5;
                }
            } else if (finished || entry.upstreamEnded) {
                buffer.flags = 4;
                buffer.timeUs = Long.MIN_VALUE;
                result = -4;
            } else {
                TrackFormat upstreamFormat = entry.upstreamFormat;
                // With the queue drained but input still going, a pending upstream format is still
                // reported when it is required or new.
                if (upstreamFormat != null && (formatRequired || upstreamFormat != entry.currentFormat)) {
                    entry.onFormatResult(upstreamFormat, holder);
                    result = -5;
                } else {
                    result = -3;
                }
            }
        }
        // Sample data is copied outside the lock, and only for -4 results without flag 4.
        if (result == -4 && !buffer.hasFlag(4)) {
            boolean peek = (flags & 1) != 0;
            if ((flags & 4) == 0) {
                SampleReader reader = entry.sampleReader;
                SampleExtras readerExtras = entry.extrasHolder;
                if (peek) {
                    SampleReader.readSampleData(reader.readNode, buffer, readerExtras, reader.allocationLength);
                } else {
                    // A peek reads from the current node but keeps readNode, so the next read sees
                    // the same data.
                    reader.readNode = SampleReader.readSampleData(reader.readNode, buffer, readerExtras, reader.allocationLength);
                }
            }
            if (!peek) {
                entry.readPosition++;
            }
        }
        if (result == -3) {
            owner.afterEmptyRead(track);
        }
        return result;
    }
}
