/*
 * Turns accelerometer and magnetometer readings into device orientation angles in degrees. Each
 * event copies its three values into a stored array, but only accelerometer events trigger a
 * recompute, which builds a rotation matrix from both arrays and posts azimuth, pitch and roll to
 * LiveData.
 */
package com.pg.oralb.oralbapp.sensors

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.MutableLiveData

class SensorInteractor(private val sensorManager: SensorManager) : SensorEventListener {
    private val accelerometerValues = FloatArray(3)
    private val geomagneticValues = FloatArray(3)

    private val rotationMatrix = FloatArray(9)
    private val orientationAngles = FloatArray(3)

    private val azimuth = MutableLiveData<Double>()
    private val pitch = MutableLiveData<Double>()
    private val roll = MutableLiveData<Double>()

    private fun updateOrientation() {
        val success = SensorManager.getRotationMatrix(
            rotationMatrix,
            null,
            accelerometerValues,
            geomagneticValues
        )
        // getRotationMatrix returns false when the readings give no usable frame, such as near
        // free fall; the previously posted angles then stay.
        if (!success) return
        SensorManager.getOrientation(rotationMatrix, orientationAngles)

        // Radians to degrees, so an azimuth of π/2 posts 90.0; postValue lets this run off the
        // main thread.
        azimuth.postValue((orientationAngles[0] * 180 / Math.PI))
        pitch.postValue((orientationAngles[1] * 180 / Math.PI))
        roll.postValue((orientationAngles[2] * 180 / Math.PI))
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, accelerometerValues, 0, accelerometerValues.size)
            updateOrientation()
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagneticValues, 0, geomagneticValues.size)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
}
