/*
 * Shares one java.util.Random, seeded from OBTime.nowMillis() when the class loads, to produce
 * bounded random ints.
 */
package com.pg.oralb.oralbapp.util

import com.pg.oralb.oralbapp.util.obtime.OBTime
import java.util.Random

abstract class OBRandom {

  companion object {
    private val random = Random(OBTime.nowMillis())
    /**
     * Returns a value from 0 to max - 1, and max must be positive.
     */
    fun nextInt2(max: Int = Int.MAX_VALUE) = random.nextInt(max)
  }
}
