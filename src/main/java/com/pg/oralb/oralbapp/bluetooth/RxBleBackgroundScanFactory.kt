/*
 * Declares a factory that builds an RxBLEBackgroundScanner for a given Android Context.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.content.Context
import codes.alchemy.oralb.blesdk.scan.RxBLEBackgroundScanner

interface RxBleBackgroundScanFactory {
    fun createScanner(context: Context): RxBLEBackgroundScanner
}
