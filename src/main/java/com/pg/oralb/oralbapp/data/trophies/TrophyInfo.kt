/*
 * Declares TrophyInfo as an empty abstract class with no members.
 */
package com.pg.oralb.oralbapp.data.trophies

abstract class TrophyInfo
