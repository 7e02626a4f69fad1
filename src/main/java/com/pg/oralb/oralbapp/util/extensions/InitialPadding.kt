/*
 * Holds four integer padding values: left, top, right and bottom.
 */
package com.pg.oralb.oralbapp.util.extensions

data class InitialPadding(val left: Int, val top: Int, val right: Int, val bottom: Int)
