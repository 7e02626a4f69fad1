package com.pg.oralb.comino.data.interfaces

/**
 * Declares no members of its own.
 */
interface CompositeCominoPredictFactory
