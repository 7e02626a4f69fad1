/*
 * Tells whether a nullable User is a real user, rather than null or NO_USER.
 */
@file:JvmName("UserKt")

package com.pg.oralb.usermanagement.data

fun User?.exists(): Boolean = this != User.NO_USER && this != null
