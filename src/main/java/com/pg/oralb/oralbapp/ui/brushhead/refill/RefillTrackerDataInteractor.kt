/*
 * Declares the refill tracker data interactor type as an interface with no members.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

interface RefillTrackerDataInteractor
