/*
 * Samples the process's share of total CPU time every 100 ms from /proc/stat and /proc/<pid>/stat,
 * and records in a timestamped map each moment usage crosses the 0.7 threshold in either
 * direction. Each sample compares the change in process CPU time with the change in total CPU time
 * since the previous sample. getCpuCriticalIntervals turns the high-usage entries into time spans.
 * If either file cannot be opened, the service closes itself at construction and records nothing.
 */
package io.embrace.android.embracesdk;

import io.embrace.android.embracesdk.utils.exceptions.Unchecked;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

final class EmbraceCpuService implements CpuService {
    /**
     * Totals from the previous sample; null until the first sample succeeds, which only sets this
     * baseline.
     */
    private volatile Long lastUptime;
    private volatile Long lastCpuTime;
    private static final double HIGH_CPU_USAGE_THRESHOLD = 0.7d;
    private final AtomicInteger failureCount = new AtomicInteger(0);
    private final ScheduledWorker cpuWorker = ScheduledWorker.ofSingleThread("CPU Service");
    /**
     * Holds only transitions: each key is the wall-clock millis when usage became high (true) or
     * dropped back (false).
     */
    private final NavigableMap<Long, Boolean> cpuPegging;

    private RandomAccessFile procFile;
    private RandomAccessFile pidProcFile;

    EmbraceCpuService() {
        cpuPegging = new TreeMap<>();

        try {
            procFile = new RandomAccessFile("/proc/stat", "r");
            pidProcFile = new RandomAccessFile("/proc/"
                + android.os.Process.myPid() +
                "/stat", "r");
            // Sampling starts once both files are open, every 100 ms.
            cpuWorker.scheduleAtFixedRate(this::onScheduledSample, 0L, 100L, TimeUnit.MILLISECONDS);
        } catch (FileNotFoundException fnfe) {
            EmbraceLogger.logInfo("CPU monitoring is currently not supported on this device.");
            // Releases whatever opened before the failure; close checks each file for null.
            close();
        } catch (Exception ex) {
            EmbraceLogger.logDebug("EmbraceCpuService failed to start. CPU monitoring unavailable.", ex);
            close();
        }
    }

    private void cpuSample() {
        try {
            final long totalUpTime = getTotalUpTime();
            final long totalProcessCpuTime = getTotalProcessCpuTime();

            if (lastUptime != null && lastCpuTime != null) {
                final long uptimeDiff = totalUpTime - lastUptime;
                final long cpuDiff = totalProcessCpuTime - lastCpuTime;
                // Skips the result when total time has not advanced, avoiding a division by zero;
                // the baseline still moves on.
                if (uptimeDiff > 0) {
                    // Share capped at 1.0; e.g. cpuDiff 30 over uptimeDiff 40 gives 0.75, which
                    // counts as high.
                    saveResult(Math.min(1.0d, (double) cpuDiff / uptimeDiff));
                }
            }
            lastUptime = totalUpTime;
            lastCpuTime = totalProcessCpuTime;
        } catch (Exception ex) {
            // Failures need not be consecutive: the counter never resets on success, only after
            // the 51st failure is logged.
            int failures = failureCount.incrementAndGet();
            if (failures > 50) {
                EmbraceLogger.logDebug("Failed to sample CPU usage", ex);
                failureCount.set(0);
            }
        }
    }

    private void onScheduledSample() {
        cpuSample();
    }

    private long getTotalProcessCpuTime() {
        // Fails with IllegalStateException when the file was never opened; cpuSample catches it as
        // a failed sample.
        RandomAccessFile localProcFile = pidProcFile;

        if (localProcFile == null) {
            throw new IllegalStateException("PID proc file reader not initialized");
        }

        try {
            localProcFile.seek(0);
            final String load = pidProcFile.readLine();
            // Splits on runs of spaces into at most 18 pieces; indexes 13 to 16 are the four
            // process time fields summed below.
            final String[] toks = load.split("[ ]+", 18);
            long utime = Long.parseLong(toks[13]);
            long stime = Long.parseLong(toks[14]);
            long cutime = Long.parseLong(toks[15]);
            long cstime = Long.parseLong(toks[16]);
            return utime + stime + cutime + cstime;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private long getTotalUpTime() {
        RandomAccessFile localProcFile = procFile;

        if (localProcFile == null) {
            throw new IllegalStateException("proc file reader not initialized");
        }

        try {
            localProcFile.seek(0);
            final String load = localProcFile.readLine();
            // Reads the first line of /proc/stat and sums its seven leading counters after the
            // label token.
            final String[] toks = load.split("[ ]+", 9);
            long user = Long.parseLong(toks[1]);
            long nice = Long.parseLong(toks[2]);
            long system = Long.parseLong(toks[3]);
            long idle = Long.parseLong(toks[4]);
            long iowait = Long.parseLong(toks[5]);
            long irq = Long.parseLong(toks[6]);
            long softirq = Long.parseLong(toks[7]);
            return user + nice + system + idle + iowait + irq + softirq;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void saveResult(final double result) {
        synchronized (this) {
            boolean criticalCPUUsage = result > HIGH_CPU_USAGE_THRESHOLD;

            // A result is stored only when the map is empty or the state differs from the last
            // entry, so repeated highs or lows add nothing.
            if (cpuPegging.isEmpty() || cpuPegging.lastEntry().getValue() != criticalCPUUsage) {
                cpuPegging.put(System.currentTimeMillis(), criticalCPUUsage);
            }
        }
    }

    private void closeProcFile() throws Throwable {
        procFile.close();
    }

    private void closePidProcFile() throws Throwable {
        pidProcFile.close();
    }

    @Override
    public void close() {
        // Stops the scheduled sampling before the files are closed.
        cpuWorker.close();

        if (procFile != null) {
            Unchecked.wrap(this::closeProcFile);
        }

        if (pidProcFile != null) {
            Unchecked.wrap(this::closePidProcFile);
        }
    }

    @Override
    public List<Interval> getCpuCriticalIntervals(final long startTime, final long endTime) {
        synchronized (this) {
            List<Interval> result = new ArrayList<>();
            // subMap includes startTime and excludes endTime; each high entry spans to the next
            // key, or to endTime if none follows.
            for (Map.Entry<Long, Boolean> entry : cpuPegging.subMap(startTime, endTime).entrySet()) {
                if (entry.getValue()) {
                    long time = entry.getKey();
                    Long nextTime = cpuPegging.higherKey(time);
                    result.add(new Interval(time, nextTime != null ? nextTime : endTime));
                }
            }
            return result;
        }
    }
}
