/*
 * Declares an empty listener interface with no members to implement.
 */
package com.pg.oralbplatform.lightyear

interface AuthStateListener {

}
