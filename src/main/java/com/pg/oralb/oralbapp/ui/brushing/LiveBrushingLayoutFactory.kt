/*
 * Declares an interface with no members, so only the type itself is available to implementers.
 */
package com.pg.oralb.oralbapp.ui.brushing

interface LiveBrushingLayoutFactory
