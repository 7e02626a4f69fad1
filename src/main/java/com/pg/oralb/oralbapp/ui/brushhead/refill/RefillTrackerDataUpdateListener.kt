/*
 * Declares the refill tracker data update listener type as an interface with no members.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

interface RefillTrackerDataUpdateListener
