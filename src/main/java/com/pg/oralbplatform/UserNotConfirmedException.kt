/*
 * Exception subclass with no message or cause, told apart from other failures only by its type.
 */
package com.pg.oralbplatform

class UserNotConfirmedException: Exception()
