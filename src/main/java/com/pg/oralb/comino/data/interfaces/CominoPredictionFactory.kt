/*
 * A marker type for factories; it declares no members of its own.
 */
package com.pg.oralb.comino.data.interfaces

interface CominoPredictionFactory
