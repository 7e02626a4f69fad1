/*
 * Creates a new RxBLEBackgroundScanner bound to the given context on every createScanner call.
 */
package com.pg.oralb.oralbapp.bluetooth

import android.content.Context
import codes.alchemy.oralb.blesdk.scan.RxBLEBackgroundScanner

class BackgroundScanFactory: RxBleBackgroundScanFactory {
    override fun createScanner(context: Context): RxBLEBackgroundScanner {
        return RxBLEBackgroundScanner(context)
    }
}
