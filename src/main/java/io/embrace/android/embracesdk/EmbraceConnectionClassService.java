/*
 * Averages download throughput samples and turns the average into a connection quality band,
 * keeping a timestamped history of band changes and telling listeners about each change.
 * logBandwidth feeds samples; the band is decided at the second sample while still UNKNOWN and
 * again at every fifth, after which the average starts over. getQualityIntervals reads the history
 * back as spans over a time window. The average, sample count and history are guarded by lock,
 * while listeners sit in a copy-on-write set that the memory cleaner may empty.
 */
package io.embrace.android.embracesdk;

import e.b.a.a.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArraySet;

import java9.util.stream.StreamSupport;

/**
 * Responsible for maintaining the connection quality state.
 */
final class EmbraceConnectionClassService implements ConnectionClassService, MemoryCleanerListener {

    /**
     * Samples needed for the first classification, and the count at which the band is recomputed
     * and the average reset.
     */
    private static final int MINIMUM_SAMPLES_THRESHOLD = 2;
    private static final int MINIMUM_SAMPLES_CONNECTION_CHANGE = 5;
    /**
     * Samples below this content length, or slower than MINIMUM_BANDWIDTH, are ignored.
     */
    private static final long MINIMUM_CONTENT_LENGTH = 5000;
    private static final int MINIMUM_BANDWIDTH = 10;

    /**
     * Exclusive upper bounds of the POOR, MODERATE and GOOD bands; an average at or above
     * GOOD_BANDWIDTH is EXCELLENT.
     */
    private static final int POOR_BANDWIDTH = 150;
    private static final int MODERATE_BANDWIDTH = 550;
    private static final int GOOD_BANDWIDTH = 2000;

    private volatile ConnectionQuality connectionQuality = ConnectionQuality.UNKNOWN;
    private volatile int currentBandwidthSampling = 0;
    private volatile int numberOfSamples = 0;

    private final Object lock = new Object();
    private final Set<ConnectionQualityListener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Band changes keyed by wall-clock millis, each holding the new band and the average that
     * caused it.
     */
    private final NavigableMap<Long, ConnectionStat> qualityIntervals = new TreeMap<>();

    EmbraceConnectionClassService(final MemoryCleanerService memoryCleanerService) {
        a_2.b(memoryCleanerService);
        memoryCleanerService.addListener(this);
    }

    @Override
    public void cleanCollections() {
        // Empties only the listener set; the quality history and running average are kept.
        listeners.clear();
    }

    @Override
    public List<ConnectionQualityInterval> getQualityIntervals(long startTime, long endTime) {
        synchronized (lock) {
            List<ConnectionQualityInterval> intervals = new ArrayList<>();

            // The entry in force at startTime, which may begin before it; e.g. changes at 100 and
            // 300 with startTime 200 give a first span of 100 to 300.
            Map.Entry<Long, ConnectionStat> floorEntry = qualityIntervals.floorEntry(startTime);
            if (floorEntry != null) {
                Long higherTime = qualityIntervals.higherKey(startTime);
                ConnectionStat stat = floorEntry.getValue();
                intervals.add(new ConnectionQualityInterval(floorEntry.getKey(),
                        higherTime != null ? higherTime : endTime,
                        stat.connectionQuality, stat.bandwidth));
            }

            // subMap excludes startTime, whose entry is the floor entry above, and excludes
            // endTime. Each interval ends at the next change, or at endTime for the last one.
            for (Map.Entry<Long, ConnectionStat> entry : qualityIntervals.subMap(startTime, false, endTime, false).entrySet()) {
                long time = entry.getKey();
                Long higherTime = qualityIntervals.higherKey(time);
                ConnectionStat stat = entry.getValue();
                intervals.add(new ConnectionQualityInterval(time,
                        higherTime != null ? higherTime : endTime,
                        stat.connectionQuality, stat.bandwidth));
            }

            return intervals;
        }
    }

    @Override
    public void logBandwidth(final long contentLength, final long time) {
        // Short transfers and non-positive durations are dropped before dividing, so time is never
        // zero below.
        if (contentLength < MINIMUM_CONTENT_LENGTH || time <= 0) {
            return;
        }

        // Bytes per time unit times 8; e.g. 10000 over 100 gives 800.0.
        double rate = (1.0 * contentLength / time) * 8.0;

        if (rate < MINIMUM_BANDWIDTH) {
            return;
        }

        synchronized (lock) {
            // Running mean truncated to int: after 800, a second sample of 400 gives (800*1+400)/2
            // = 600, which classifies as GOOD.
            currentBandwidthSampling = (int) ((currentBandwidthSampling * numberOfSamples + rate) / (numberOfSamples + 1));
            numberOfSamples++;

            // True only while the band is still UNKNOWN and this is the second sample, giving an
            // early first estimate.
            boolean reachedFirstSample = connectionQuality == ConnectionQuality.UNKNOWN &&
                    numberOfSamples == MINIMUM_SAMPLES_THRESHOLD;
            if (numberOfSamples == MINIMUM_SAMPLES_CONNECTION_CHANGE || reachedFirstSample) {
                ConnectionQuality previousQuality = connectionQuality;
                // Holds the average that produced this classification, read before the reset below
                // clears it.
                int previousBandwidth = currentBandwidthSampling;

                if (currentBandwidthSampling <= 0) {
                    connectionQuality = ConnectionQuality.UNKNOWN;
                } else if (currentBandwidthSampling < POOR_BANDWIDTH) {
                    connectionQuality = ConnectionQuality.POOR;
                } else if (currentBandwidthSampling < MODERATE_BANDWIDTH) {
                    connectionQuality = ConnectionQuality.MODERATE;
                } else if (currentBandwidthSampling < GOOD_BANDWIDTH) {
                    connectionQuality = ConnectionQuality.GOOD;
                } else if (currentBandwidthSampling >= GOOD_BANDWIDTH) {
                    connectionQuality = ConnectionQuality.EXCELLENT;
                }

                // Only the fifth sample starts a new averaging window; after the second-sample
                // estimate the average keeps accumulating.
                if (numberOfSamples == MINIMUM_SAMPLES_CONNECTION_CHANGE) {
                    currentBandwidthSampling = 0;
                    numberOfSamples = 0;
                }

                if (connectionQuality != previousQuality) {
                    // History and listeners are updated only when the band actually changes.
                    qualityIntervals.put(System.currentTimeMillis(), new ConnectionStat(connectionQuality, previousBandwidth));
                    EmbraceLogger.logDebug("Connection quality change to " + connectionQuality);
                    notifyListeners(previousQuality, connectionQuality, previousBandwidth);
                }
            }
        }
    }

    private void notifyListeners(final ConnectionQuality previousQuality,
                                 final ConnectionQuality currentQuality,
                                 final int previousBandwidth) {
        // Runs while lock is held; each listener's exception is caught and logged so the rest
        // still get notified.
        StreamSupport.stream(listeners).forEach(listener -> {
            try {
                listener.onConnectionQualityChange(previousQuality, currentQuality, previousBandwidth);
            } catch (Exception ex) {
                EmbraceLogger.logDebug("Failed to notify ConnectionQualityListener", ex);
            }
        });
    }

    @Override
    public void addListener(final ConnectionQualityListener listener) {
        listeners.add(listener);
        try {
            // A new listener is called once straight away with the current band as both old and
            // new, plus the in-progress average.
            listener.onConnectionQualityChange(connectionQuality, connectionQuality, currentBandwidthSampling);
        } catch (Exception e) {
            EmbraceLogger.logDebug("Failed to notify ConnectionQualityListener", e);
        }
    }

    @Override
    public void removeListener(final ConnectionQualityListener listener) {
        listeners.remove(listener);
    }

    private class ConnectionStat {
        private final ConnectionQuality connectionQuality;
        private final int bandwidth;

        private ConnectionStat(ConnectionQuality connectionQuality, int bandwidth) {
            this.connectionQuality = connectionQuality;
            this.bandwidth = bandwidth;
        }
    }
}
