/*
 * Implements RefillTrackerDataInteractor with an empty class body, adding no state or behavior.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

class OBRefillTrackerDataInteractor : RefillTrackerDataInteractor
