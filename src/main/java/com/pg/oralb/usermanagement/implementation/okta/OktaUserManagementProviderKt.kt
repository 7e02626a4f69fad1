/*
 * Fixes the JVM facade class name and holds the consumerId extra key.
 */
@file:JvmName("OktaUserManagementProviderKt")

package com.pg.oralb.usermanagement.implementation.okta

private const val CONSUMER_ID_EXTRA = "consumerId"
