/*
 * Declares an empty singleton object with no members, reachable as Keys.
 */
package com.pg.oralbplatform.lightyear

object Keys {

}
