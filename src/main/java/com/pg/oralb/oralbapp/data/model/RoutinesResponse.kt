/*
 * Tri-state answer, with an integer code stored on each constant.
 */
package com.pg.oralb.oralbapp.data.model

enum class RoutinesResponse(val response: Int) {
    NO(0),
    YES(1),
    UNANSWERED(2)
}
