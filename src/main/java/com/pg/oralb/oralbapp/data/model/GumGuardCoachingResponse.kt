/*
 * Maps each gum guard coaching state to an integer code from 0 to 2.
 */
package com.pg.oralb.oralbapp.data.model

enum class GumGuardCoachingResponse(val response: Int) {
    NOT_APPLICABLE(0),
    SHOW(1),
    USER_ACCEPTED(2)
}
