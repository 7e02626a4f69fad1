/*
 * CominoError subclass whose message defaults to a fixed text when none is given.
 */
package com.pg.oralb.comino.data.interfaces

class NoModelFilesFoundError(
    message: String = "Could not CominoPredict load asset files"
) : CominoError(
    message = message
)
