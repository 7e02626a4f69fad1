/*
 * Only IotAuthState.SignedIn counts as signed in; every other state counts as signed out.
 */
package com.pg.oralb.oralbapp.util

import codes.alchemy.awskit.iot.IotAuthState

fun IotAuthState.isSignedOut(): Boolean = !isSignedIn()

fun IotAuthState.isSignedIn(): Boolean = this == IotAuthState.SignedIn
