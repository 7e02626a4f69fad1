/*
 * Pairs each sync kind with the string held in its value.
 */
package com.pg.oralb.oralbapp.data.model

enum class SyncType(val value: String){
    MANUAL("synced"),
    BACKGROUND("background_sync")
}
