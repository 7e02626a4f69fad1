/*
 * Declares a singleton object with no members or state.
 */
package com.pg.oralb.oralbapp.data

object InvalidSessionData
