/*
 * Exception with no message, signalling that a user record could not be found.
 */
package com.pg.oralb.oralbapp.data.userprogress

class UserNotFoundException : Exception()
