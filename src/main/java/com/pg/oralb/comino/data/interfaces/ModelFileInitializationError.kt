/*
 * CominoError subclass with a protected constructor and null message and cause.
 */
package com.pg.oralb.comino.data.interfaces

class ModelFileInitializationError protected constructor() : CominoError(null, null)
