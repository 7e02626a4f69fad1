/*
 * Lists how often the gum bleeding question is asked: daily or weekly.
 */
package com.pg.oralb.oralbapp.data.model

enum class GumBleedingAskFrequency {
    DAILY,
    WEEKLY
}
