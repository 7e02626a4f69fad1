/*
 * Declares the brush-head tracker data repository type as an interface with no members.
 */
package com.pg.oralb.oralbapp.ui.brushhead.refill

interface BrushHeadTrackerDataRepository
