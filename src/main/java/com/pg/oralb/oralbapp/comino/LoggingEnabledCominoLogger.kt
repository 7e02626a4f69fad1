/*
 * Records comino inputs, results and errors in memory as comma-separated rows that begin with a
 * millisecond timestamp, and also sends each one to Timber. logResult stores the predicted zone,
 * adds the calculation time to the timing log and to a rolling window, and from the second result
 * on also logs the gap since the previous result as a refresh time. The four string logs grow with
 * every call, while calculationTimes is capped.
 */
package com.pg.oralb.oralbapp.comino

import android.content.Context
import com.pg.oralb.comino.data.model.input.CominoInput
import com.pg.oralb.comino.data.model.output.CominoResultData
import timber.log.Timber

class LoggingEnabledCominoLogger(
    context: Context,
): CominoLogger {

    private val timingLog: ArrayList<String> = ArrayList()
    private val errorLog : ArrayList<String> = ArrayList()
    private val resultLog : ArrayList<String> = ArrayList()
    private val inputLog : ArrayList<String> = ArrayList()
    /**
     * Rolling window of calculation times, oldest first, trimmed in logResult.
     */
    private val calculationTimes = ArrayList<Long>()
    private val logDirectory : String? = context.getExternalFilesDir(null)?.absolutePath + "/oralb"
    private var errorCount: Int = 0
    /**
     * Zero means no result has been seen yet, so logResult skips the refreshTime entry on the
     * first result.
     */
    private var lastResultTimeMillis : Long = 0
    private var inputCount: Int = 0

    companion object {}

    override fun logResult(timeTakenMillis: Long, cominoResultData: CominoResultData){
        val predictedZone = cominoResultData.predictedZone
        Timber.tag("COMINO").i("Got Result $predictedZone in $timeTakenMillis millis")
        logTiming("calculationTime", timeTakenMillis)

        // Only the most recent 100 calculation times are kept
        calculationTimes.add(timeTakenMillis)
        if (calculationTimes.size > 100) {
            // Index 0 is the oldest entry, so the 101st add brings the list back to 100 values.
            calculationTimes.removeAt(0)
        }
        val millis = System.currentTimeMillis()
        if (lastResultTimeMillis > 0) {
            logTiming("refreshTime", millis - lastResultTimeMillis)
        }
        lastResultTimeMillis = millis

        // Each row holds the timestamp, the zone name and the zone ordinal.
        resultLog.add("$millis,${predictedZone.name},${predictedZone.ordinal}")
        Timber.i(millis.toString() + "," + predictedZone.name + "," + predictedZone.ordinal)
    }

    override fun logInput(cominoInput: CominoInput){
        Timber.tag("COMINO").i("Got CominoInput $cominoInput")
        // The row holds the timestamp, then accelerometer x, y, z, then gyroscope x, y, z.
        inputCount++
        inputLog.add("${System.currentTimeMillis()},${cominoInput.accelerometerData.x},${cominoInput.accelerometerData.y},${cominoInput.accelerometerData.z},${cominoInput.gyroscopeData.x},${cominoInput.gyroscopeData.y},${cominoInput.gyroscopeData.z}")
    }

    override fun logError(throwable: Throwable) {
        val errorMsg = throwable.message
        Timber.tag("COMINO").d(errorMsg)
        // A null message is written as the text null.
        errorLog.add("${System.currentTimeMillis()},${errorMsg}")
        errorCount++
    }

    private fun logTiming(title: String, ms: Long) {
        // The timestamp is taken when the entry is written, not when the measured interval began.
        timingLog.add("${System.currentTimeMillis()},${title},${ms}")
    }
}
