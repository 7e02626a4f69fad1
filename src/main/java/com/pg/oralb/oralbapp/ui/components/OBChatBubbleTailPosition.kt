/*
 * Five tail placements for a chat bubble, declared as plain constants.
 */
package com.pg.oralb.oralbapp.ui.components

enum class OBChatBubbleTailPosition {
    START,
    END,
    CENTER,
    CENTER_START,
    CENTER_END
}
