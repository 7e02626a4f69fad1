/*
 * Lists the four possible login states as a plain enum.
 */
package com.pg.oralb.oralbapp.data.userprogress

enum class LoginState {
	NEVER,
	LOGGED_IN,
	LOGGED_OUT,
	PASSIVELY_LOGGED_OUT
}
