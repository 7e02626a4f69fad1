/*
 * Declares a password validator type on TextValidator, adding no members.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import com.pg.oralb.oralbapp.util.TextValidator

class GenericPasswordValidator protected constructor() : TextValidator(emptyList())
