/*
 * Holds an empty LocationPermission object with no members.
 */
package com.pg.oralb.oralbapp.util.permissions

object LocationPermission
