/*
 * An exception with no message or cause, identified only by its class.
 */
package com.pg.oralbplatform

class ResendCodeFailedException: Exception()
