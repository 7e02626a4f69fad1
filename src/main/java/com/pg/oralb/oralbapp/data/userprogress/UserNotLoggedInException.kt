/*
 * Exception with no message, signalling an operation that needs a logged-in user.
 */
package com.pg.oralb.oralbapp.data.userprogress

class UserNotLoggedInException : Exception()
