/*
 * Lists the zones that a score is given for. CominoResultData builds its maps in this declaration
 * order, so on a tied score the earlier constant wins.
 */
package com.pg.oralb.comino.data.model.output

enum class CominoZone {
    OUT_OF_MOUTH,

    TOP_RIGHT_OUTSIDE,
    TOP_RIGHT_ONSIDE,
    BOTTOM_RIGHT_ONSIDE,
    TOP_RIGHT_INSIDE,

    TOP_LEFT_OUTSIDE,
    TOP_LEFT_ONSIDE,
    BOTTOM_LEFT_ONSIDE,
    TOP_LEFT_INSIDE,

    TOP_CENTER_OUTSIDE,
    BOTTOM_CENTER_OUTSIDE,
    TOP_CENTER_INSIDE,
    BOTTOM_CENTER_INSIDE,

    // Lower Right (LR)
    BOTTOM_RIGHT_OUTSIDE,
    BOTTOM_RIGHT_INSIDE,

    // Lower Left (LL)
    BOTTOM_LEFT_OUTSIDE,
    BOTTOM_LEFT_INSIDE,

    /**
     * CominoResultData treats these three as combined zones, each made of the matching top and
     * bottom outside zones.
     */
    CENTER_OUTSIDE,
    RIGHT_OUTSIDE,
    LEFT_OUTSIDE
}
