package com.pg.oralb.oralbapp.ui.history

/**
 * State of the swipe action
 */
enum class SwipeState {
    /** Content is in default position */
    Closed,
    /** Action is revealed */
    Revealed,
    /** Action is triggered */
    Triggered
}
