/*
 * Contract for producing a list of trophies from a given TrophyManager.
 */
package com.pg.oralb.oralbapp.data.trophies

interface TrophyList {
    fun listTrophies(trophyManager: TrophyManager): List<Trophy>
}
