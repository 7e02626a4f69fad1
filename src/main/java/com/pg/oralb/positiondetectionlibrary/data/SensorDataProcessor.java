package com.pg.oralb.positiondetectionlibrary.data;

import com.pg.oralb.positiondetectionlibrary.util.DebugLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Turns batches of raw toothbrush samples into a running millisecond timer, dropping samples
 * already seen in the previous batch.
 */
public class SensorDataProcessor {
    private static final long TOOTHBRUSH_START_TIMESTAMP_NOT_SET = Long.MIN_VALUE;
    DzmSensorData[] oldData = new DzmSensorData[0];

    // toothbrush start timestamp - used as the first step timestamp
    private long toothbrushStartTimestamp = TOOTHBRUSH_START_TIMESTAMP_NOT_SET;
    // previous toothbrush timestamp - used for calculation of the next timestamp increment
    private long previousToothbrushTimestamp = TOOTHBRUSH_START_TIMESTAMP_NOT_SET;
    private long timer;
    private static final int MAX_TIMESTAMP_ON_TOOTHBRUSH = 0xFFFF;
    /**
     * A backwards step under 1000 is treated as a stale sample and returns -1. A larger one is
     * treated as a wrap: previous 65000 and current 300 give 836.
     */
    private long getIncrement(long currentToothbrushTimestamp) {
        DebugLog.i("SDP current tb: " + currentToothbrushTimestamp);
        DebugLog.i("SDP previous tb: " + previousToothbrushTimestamp);

        if (currentToothbrushTimestamp >= previousToothbrushTimestamp) {
            return currentToothbrushTimestamp - previousToothbrushTimestamp;
        }
        else {
            if (Math.abs(previousToothbrushTimestamp - currentToothbrushTimestamp) < 1000) {
                return -1;
            }
            return (MAX_TIMESTAMP_ON_TOOTHBRUSH + 1L - previousToothbrushTimestamp) + currentToothbrushTimestamp;
        }
    }

    // The data is only accepted when the range of its timestamps (max minus min) is at most one second,
    // or when the range is large enough to come from the toothbrush timestamp wrapping around.
    private boolean isSensorDataValid(DzmSensorData[] newData) {
        final int maxTimestamp = MAX_TIMESTAMP_ON_TOOTHBRUSH;
        long minSensorTimestampOnToothbrush = maxTimestamp;
        long maxSensorTimestampOnToothbrush = 0;
        long sensorTimestampDiff = 0;

        for (DzmSensorData data: newData) {
            maxSensorTimestampOnToothbrush = Math.max(maxSensorTimestampOnToothbrush, data.timestamp);
            minSensorTimestampOnToothbrush = Math.min(minSensorTimestampOnToothbrush, data.timestamp);
        }

        // An empty array leaves the range at -65535, which counts as valid.
        sensorTimestampDiff = maxSensorTimestampOnToothbrush - minSensorTimestampOnToothbrush;

        // A range above 64000 is taken as a wrap; for example, timestamps 65400 and 200 give
        // 65200.
        return (sensorTimestampDiff <= 1000) || (sensorTimestampDiff > 64000);
    }

    private void processAndAddMotionData(List<DzmSensorData> dataList, DzmSensorData data) {
        final long incrementInMilliseconds = getIncrement(data.timestamp);
        if (incrementInMilliseconds < 0) {
            return;
        }
        // Wraps at 1,000,000 like the image timestamps in PositionDetectionManager; for example,
        // 999900 plus 200 gives 100.
        timer = (timer + incrementInMilliseconds) % 1000000L;
        previousToothbrushTimestamp = data.timestamp;
        dataList.add(new DzmSensorData(data.x, data.y, data.z, timer));
    }

    /**
     * The timestamps are raw values from the toothbrush and wrap around, so they
     * are converted to a running timer based on the increment to the previous timestamp.
     */
    public List<DzmSensorData> process(DzmSensorData[] newData) {
        final List<DzmSensorData> outputList = new ArrayList<>();

        if ((newData == null) || ((newData != null) && (!isSensorDataValid(newData)))) {
            // data is corrupted - return empty list
            return outputList;
        }

        if (toothbrushStartTimestamp == TOOTHBRUSH_START_TIMESTAMP_NOT_SET) {
            if (newData.length == 0) {
                // no sample to use as the onset yet
                return outputList;
            }
            // set brush start timestamp to the current time
            toothbrushStartTimestamp = System.currentTimeMillis();
            // this is also used to set the timer.
            timer = toothbrushStartTimestamp;
            // The onset sample then gets increment 0, so its timer is the wall clock modulo
            // 1,000,000.
            previousToothbrushTimestamp = newData[newData.length - 1].timestamp;

            // add the last item only as the onset
            processAndAddMotionData(outputList, newData[newData.length - 1]);
            // set the new data
            oldData = newData;
            return outputList;
        }

        // only add samples not seen in the previous data and not repeated within the new data
        for (DzmSensorData data : newData) {
            if (!Arrays.asList(oldData).contains(data)) {
                List<DzmSensorData> newDataList = Arrays.asList(newData);
                // A sample appearing more than once in the batch is skipped entirely, not kept
                // once.
                if (newDataList.indexOf(data) == newDataList.lastIndexOf(data)) {
                    processAndAddMotionData(outputList,data);
                }
            }
        }
        // set the new data
        oldData = newData;
        return outputList;
    }

    /**
     * timer is left as is, since the next batch sets it again from the wall clock.
     */
    public void reset() {
        toothbrushStartTimestamp = TOOTHBRUSH_START_TIMESTAMP_NOT_SET;
        previousToothbrushTimestamp = TOOTHBRUSH_START_TIMESTAMP_NOT_SET;
        oldData = new DzmSensorData[0];
    }

}
